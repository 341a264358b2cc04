/*
 * Builds the troubleshooting ViewModel for dependency injection from a device state repository, an
 * account authentication state and an analytics manager. The constructor or the static create
 * keeps the module and three providers. get forwards them to provideInstance, which takes one
 * value from each provider in that order and passes them to proxyProvideTroubleshootingViewModel.
 * That method calls the module's provideTroubleshootingViewModel and turns a null result into an
 * error. No instance is kept, so each get yields whatever the module returns for freshly fetched
 * dependencies.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.kona_companion.repository.IDeviceStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideTroubleshootingViewModelFactory implements Factory<ViewModel> {
    /**
     * Instance whose provideTroubleshootingViewModel method actually builds the ViewModel.
     */
    private final KCViewModelModule module;

    private final Provider<IDeviceStateRepository> deviceStateRepositoryProvider;

    private final Provider<IAccountAuthenticationState> accountAuthenticationStateProvider;

    private final Provider<IAnalyticsManager> analyticsManagerProvider;

    public KCViewModelModule_ProvideTroubleshootingViewModelFactory(
            KCViewModelModule module,
            Provider<IDeviceStateRepository> deviceStateRepositoryProvider,
            Provider<IAccountAuthenticationState> accountAuthenticationStateProvider,
            Provider<IAnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
        this.accountAuthenticationStateProvider = accountAuthenticationStateProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public ViewModel get() {
        return provideInstance(
                module,
                deviceStateRepositoryProvider,
                accountAuthenticationStateProvider,
                analyticsManagerProvider);
    }

    /**
     * Static so other code can build the ViewModel from providers without creating this factory.
     * The three get calls run in parameter order, and a failure in any of them stops the module
     * method from running.
     */
    public static ViewModel provideInstance(
            KCViewModelModule module,
            Provider<IDeviceStateRepository> deviceStateRepositoryProvider,
            Provider<IAccountAuthenticationState> accountAuthenticationStateProvider,
            Provider<IAnalyticsManager> analyticsManagerProvider) {
        return proxyProvideTroubleshootingViewModel(
                module,
                deviceStateRepositoryProvider.get(),
                accountAuthenticationStateProvider.get(),
                analyticsManagerProvider.get());
    }

    public static KCViewModelModule_ProvideTroubleshootingViewModelFactory create(
            KCViewModelModule module,
            Provider<IDeviceStateRepository> deviceStateRepositoryProvider,
            Provider<IAccountAuthenticationState> accountAuthenticationStateProvider,
            Provider<IAnalyticsManager> analyticsManagerProvider) {
        return new KCViewModelModule_ProvideTroubleshootingViewModelFactory(
                module,
                deviceStateRepositoryProvider,
                accountAuthenticationStateProvider,
                analyticsManagerProvider);
    }

    /**
     * Takes values that are already resolved, so it is the one place that invokes the module
     * method and enforces a non-null ViewModel through Preconditions.checkNotNull.
     */
    public static ViewModel proxyProvideTroubleshootingViewModel(
            KCViewModelModule instance,
            IDeviceStateRepository deviceStateRepository,
            IAccountAuthenticationState accountAuthenticationState,
            IAnalyticsManager analyticsManager) {
        return Preconditions.checkNotNull(
                instance.provideTroubleshootingViewModel(
                        deviceStateRepository, accountAuthenticationState, analyticsManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
