// Stand-in for io.fabric.sdk.android.Fabric (not served by the registry): with() starts Fabric once
// per process with the kits it is given (null kits are skipped) and records them.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = Collections.unmodifiableList(kits);
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            List<Kit> started = new ArrayList<>();
            for (Kit kit : kits) {
                if (kit != null) {
                    started.add(kit);
                }
            }
            singleton = new Fabric(started);
        }
        return singleton;
    }

    public List<Kit> getKits() {
        return kits;
    }
}
