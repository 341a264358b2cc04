/*
 * Runs app-wide startup: after field injection it applies every default-value setter, then starts
 * every app element.
 */
package co.galvarix.kona_companion;

import android.content.Context;

import co.galvarix.preference.IDefaultValueSetter;

import java.util.Set;

import javax.inject.Inject;

class AppElementsContainer {

    @Inject
    Set<IAppElement> mAppElements;

    @Inject
    Set<IDefaultValueSetter> mDefaultValueSetters;

    void onCreate(Context context) {
        // Injection must come first, because both sets stay null until it runs.
        KonaCompanionApplication.getComponent(context).inject(this);

        // Defaults are written before any element starts, so an element reading preferences in
        // onStart sees them.
        for (IDefaultValueSetter defaultValueSetter : mDefaultValueSetters) {
            defaultValueSetter.setDefaultValues();
        }

        for (IAppElement appElement : mAppElements) {
            appElement.onStart();
        }
    }
}
