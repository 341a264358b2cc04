// Stand-in for io.flutter.facade.Flutter of the Flutter embedding v1 (the registry serves no Flutter
// artifact). No engine or Dart code runs: the view it makes is the platform end of the channels.
package io.flutter.facade;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;

import io.flutter.view.FlutterView;

public final class Flutter {
    private Flutter() {
    }

    /**
     * Makes a view that would show the Dart route {@code initialRoute}; the route is recorded on it.
     */
    public static FlutterView createView(Activity activity, Lifecycle lifecycle, String initialRoute) {
        FlutterView view = new FlutterView(activity);
        view.setInitialRoute(initialRoute);
        return view;
    }
}
