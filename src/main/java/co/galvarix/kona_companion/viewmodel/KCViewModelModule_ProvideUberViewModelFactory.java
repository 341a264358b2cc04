/*
 * Produces the Uber ViewModel for dependency injection from a login callback, an access token
 * manager from the Uber Android SDK and a logout handler. Instances come from the constructor or
 * create, which only store the module and the three providers. Each get goes through
 * provideInstance, which resolves the providers in the order login callback, token manager, logout
 * handler. It then goes through proxyProvideUberViewModel, which invokes the module's
 * provideUberViewModel and fails on null.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.uber.IUberLogoutHandler;

import com.uber.sdk.android.core.auth.AccessTokenManager;
import com.uber.sdk.android.core.auth.LoginCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideUberViewModelFactory implements Factory<ViewModel> {
    private final KCViewModelModule module;

    /**
     * Providers are kept unresolved and their values are fetched only when get runs, so building
     * this factory does not yet create a login callback or token manager.
     */
    private final Provider<LoginCallback> loginCallbackProvider;

    private final Provider<AccessTokenManager> accessTokenManagerProvider;

    private final Provider<IUberLogoutHandler> uberLogoutHandlerProvider;

    public KCViewModelModule_ProvideUberViewModelFactory(
            KCViewModelModule module,
            Provider<LoginCallback> loginCallbackProvider,
            Provider<AccessTokenManager> accessTokenManagerProvider,
            Provider<IUberLogoutHandler> uberLogoutHandlerProvider) {
        this.module = module;
        this.loginCallbackProvider = loginCallbackProvider;
        this.accessTokenManagerProvider = accessTokenManagerProvider;
        this.uberLogoutHandlerProvider = uberLogoutHandlerProvider;
    }

    @Override
    public ViewModel get() {
        return provideInstance(
                module, loginCallbackProvider, accessTokenManagerProvider, uberLogoutHandlerProvider);
    }

    public static ViewModel provideInstance(
            KCViewModelModule module,
            Provider<LoginCallback> loginCallbackProvider,
            Provider<AccessTokenManager> accessTokenManagerProvider,
            Provider<IUberLogoutHandler> uberLogoutHandlerProvider) {
        return proxyProvideUberViewModel(
                module,
                loginCallbackProvider.get(),
                accessTokenManagerProvider.get(),
                uberLogoutHandlerProvider.get());
    }

    /**
     * Same as calling the constructor, offered as a static entry point.
     */
    public static KCViewModelModule_ProvideUberViewModelFactory create(
            KCViewModelModule module,
            Provider<LoginCallback> loginCallbackProvider,
            Provider<AccessTokenManager> accessTokenManagerProvider,
            Provider<IUberLogoutHandler> uberLogoutHandlerProvider) {
        return new KCViewModelModule_ProvideUberViewModelFactory(
                module, loginCallbackProvider, accessTokenManagerProvider, uberLogoutHandlerProvider);
    }

    public static ViewModel proxyProvideUberViewModel(
            KCViewModelModule instance,
            LoginCallback loginCallback,
            AccessTokenManager accessTokenManager,
            IUberLogoutHandler uberLogoutHandler) {
        // Whatever the module returns is passed straight out; only null is rejected, with a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                instance.provideUberViewModel(loginCallback, accessTokenManager, uberLogoutHandler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
