/*
 * Forwards an untyped inject call to the typed application inject, casting first; a
 * non-application argument throws ClassCastException.
 */
package co.galvarix.kona_companion;

public final class ApplicationComponent$_CC {
    public static void $default$inject(ApplicationComponent _this, Object instance) {
        _this.inject((KonaCompanionApplication) instance);
    }
}
