/*
 * Dagger module for the Alexa authorization objects: one singleton authorization manager, one
 * singleton auth state, and that auth state added to the set of IKonaElement objects.
 */
package co.galvarix.alexa;

import android.content.Context;

import co.galvarix.dagger.ForApplication;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@dagger.Module
public class AlexaModule {

    @Provides
    @Singleton
    IAuthorizationManager provideAuthorizationManagerProxy() {
        // Each call makes a new AuthorizationManagerProxy; the @Singleton scope makes the
        // component reuse the first one.
        return new AuthorizationManagerProxy();
    }

    @Provides
    @Singleton
    IAlexaAuthState provideAlexaAuthState(IServiceAuthorizationMessageHandler authorizationMessageHandler, @ForApplication Context context) {
        return new AlexaAuthState(authorizationMessageHandler, context);
    }

    @Provides
    @IntoSet
    IKonaElement provideAlexaKonaElement(IAlexaAuthState alexaAuthState) {
        // Returns the injected auth state unchanged, so the IKonaElement set holds the same
        // singleton that IAlexaAuthState consumers receive.
        return alexaAuthState;
    }
}
