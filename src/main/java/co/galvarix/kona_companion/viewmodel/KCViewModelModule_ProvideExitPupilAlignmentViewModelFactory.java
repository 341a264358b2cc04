/*
 * Supplies ExitPupilAlignmentViewModel for Dagger's ViewModel map. It stores the module plus
 * providers for the alignment message handler and the input device manager. Each get() fetches
 * both values and forwards them to the module method. The static provideInstance, create and proxy
 * methods let the same steps run without a factory instance, and the module's result is rejected
 * if null.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.messages.IExitPupilAlignmentMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideExitPupilAlignmentViewModelFactory implements Factory<ViewModel> {
  private final KCViewModelModule module;

  private final Provider<IExitPupilAlignmentMessageHandler> messageHandlerProvider;

  private final Provider<IInputDeviceManager> inputDeviceManagerProvider;

  public KCViewModelModule_ProvideExitPupilAlignmentViewModelFactory(KCViewModelModule module,
      Provider<IExitPupilAlignmentMessageHandler> messageHandlerProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Delegates to the static method with the stored providers, so there is a single construction
    // path.
    return provideInstance(module, messageHandlerProvider, inputDeviceManagerProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<IExitPupilAlignmentMessageHandler> messageHandlerProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider) {
    // The message handler is fetched first, then the input device manager, matching the module
    // method's parameter order; both are requested again on every call.
    return proxyProvideExitPupilAlignmentViewModel(module, messageHandlerProvider.get(), inputDeviceManagerProvider.get());
  }

  public static KCViewModelModule_ProvideExitPupilAlignmentViewModelFactory create(
      KCViewModelModule module,
      Provider<IExitPupilAlignmentMessageHandler> messageHandlerProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider) {
    return new KCViewModelModule_ProvideExitPupilAlignmentViewModelFactory(module, messageHandlerProvider, inputDeviceManagerProvider);
  }

  public static ViewModel proxyProvideExitPupilAlignmentViewModel(KCViewModelModule instance,
      IExitPupilAlignmentMessageHandler messageHandler, IInputDeviceManager inputDeviceManager) {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not @Nullable.
    return Preconditions.checkNotNull(instance.provideExitPupilAlignmentViewModel(messageHandler, inputDeviceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
