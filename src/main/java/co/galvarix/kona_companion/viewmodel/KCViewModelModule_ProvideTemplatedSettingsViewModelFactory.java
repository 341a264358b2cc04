/*
 * Supplies a ViewModel for templated settings to dependency injection by calling the module's
 * provideTemplatedSettingsViewModel with a message handler and a Kona device. The constructor or
 * create stores the module and two providers. Each get passes through provideInstance, which pulls
 * one value from each provider, then through proxyProvideTemplatedSettingsViewModel, which calls
 * the module and rejects a null result. Nothing is cached here, so every get asks the providers
 * again and calls the module again.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.ITemplatedSettingsMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideTemplatedSettingsViewModelFactory implements Factory<ViewModel> {
    private final KCViewModelModule module;

    private final Provider<ITemplatedSettingsMessageHandler> templatedSettingsMessageHandlerProvider;

    private final Provider<IKonaDevice> konaDeviceProvider;

    public KCViewModelModule_ProvideTemplatedSettingsViewModelFactory(
            KCViewModelModule module,
            Provider<ITemplatedSettingsMessageHandler> templatedSettingsMessageHandlerProvider,
            Provider<IKonaDevice> konaDeviceProvider) {
        this.module = module;
        this.templatedSettingsMessageHandlerProvider = templatedSettingsMessageHandlerProvider;
        this.konaDeviceProvider = konaDeviceProvider;
    }

    @Override
    public ViewModel get() {
        // Passes the stored providers rather than values, so they are resolved on this call and
        // not when the factory is built.
        return provideInstance(module, templatedSettingsMessageHandlerProvider, konaDeviceProvider);
    }

    public static ViewModel provideInstance(
            KCViewModelModule module,
            Provider<ITemplatedSettingsMessageHandler> templatedSettingsMessageHandlerProvider,
            Provider<IKonaDevice> konaDeviceProvider) {
        return proxyProvideTemplatedSettingsViewModel(
                module,
                templatedSettingsMessageHandlerProvider.get(),
                konaDeviceProvider.get());
    }

    public static KCViewModelModule_ProvideTemplatedSettingsViewModelFactory create(
            KCViewModelModule module,
            Provider<ITemplatedSettingsMessageHandler>
                    templatedSettingsMessageHandlerProvider,
            Provider<IKonaDevice> konaDeviceProvider) {
        return new KCViewModelModule_ProvideTemplatedSettingsViewModelFactory(
                module, templatedSettingsMessageHandlerProvider, konaDeviceProvider);
    }

    public static ViewModel proxyProvideTemplatedSettingsViewModel(
            KCViewModelModule instance,
            ITemplatedSettingsMessageHandler templatedSettingsMessageHandler,
            IKonaDevice konaDevice) {
        // A null from the module method becomes a NullPointerException carrying this message, so
        // callers never receive null.
        return Preconditions.checkNotNull(
                instance.provideTemplatedSettingsViewModel(
                        templatedSettingsMessageHandler, konaDevice),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
