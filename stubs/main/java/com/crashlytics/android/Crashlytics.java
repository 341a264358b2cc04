// Stand-in for com.crashlytics.android.Crashlytics (Fabric's Crashlytics kit, not served by the
// registry); its core records what the app reports.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public final CrashlyticsCore core = new CrashlyticsCore();
}
