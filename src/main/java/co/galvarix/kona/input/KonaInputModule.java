/*
 * Dagger module that builds a single InputDeviceManager under @Singleton scope. It exposes that
 * object both as IInputDeviceManager and, through the @IntoSet binding, as one entry of the
 * IKonaElement set.
 */
package co.galvarix.kona.input;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IInputDeviceMessageHandler;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Module
public class KonaInputModule {

  @Provides
  @Singleton
  IInputDeviceManager provideInputDeviceManager(EventBus eventBus,
                                                IInputDeviceMessageHandler messageHandler,
                                                IKonaDevice konaDevice) {
    return new InputDeviceManager(eventBus, messageHandler, konaDevice);
  }

  @Provides
  @IntoSet
  IKonaElement provideInputDeviceManagerKonaElement(
      IInputDeviceManager inputDeviceManager) {
    // Returns the injected IInputDeviceManager binding, so the element set and direct injection
    // share the same scoped instance.
    return inputDeviceManager;
  }
}
