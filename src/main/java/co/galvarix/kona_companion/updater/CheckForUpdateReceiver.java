/*
 * Starts a software update check on the injected updater for every broadcast this receiver gets,
 * whatever the intent holds.
 */
package co.galvarix.kona_companion.updater;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.galvarix.kona_companion.KonaCompanionApplication;

import javax.inject.Inject;

public class CheckForUpdateReceiver extends BroadcastReceiver {

    @Inject
    ISoftwareUpdater mSoftwareUpdater;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come before the next line, because mSoftwareUpdater stays null until the
        // application component fills it.
        KonaCompanionApplication.getComponent(context).inject(this);
        mSoftwareUpdater.checkForUpdate();
    }

}
