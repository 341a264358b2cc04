/*
 * Supplies a BcpChannelHandlerInitializer by taking an IKonaDevice and an IFlutterMessageHandler
 * from their providers and handing both to the module's
 * provideBcpChannelHandlerFactory$Kona_productionRelease method. get() goes through
 * provideInstance, which resolves the providers at call time, and then through the static proxy
 * method, which rejects a null result. Nothing is cached in this class, so each get() asks the
 * module again.
 */
package co.galvarix.kona_companion.method_channels;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IFlutterMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCMethodChannelsModule_ProvideBcpChannelHandlerFactory$Kona_productionReleaseFactory implements Factory<BcpChannelHandlerInitializer> {
  private final KCMethodChannelsModule module;

  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<IFlutterMessageHandler> messageHandlerProvider;

  public KCMethodChannelsModule_ProvideBcpChannelHandlerFactory$Kona_productionReleaseFactory(
      KCMethodChannelsModule module,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IFlutterMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.konaDeviceProvider = konaDeviceProvider;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public BcpChannelHandlerInitializer get() {
    return provideInstance(module, konaDeviceProvider, messageHandlerProvider);
  }

  public static BcpChannelHandlerInitializer provideInstance(KCMethodChannelsModule module,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IFlutterMessageHandler> messageHandlerProvider) {
    // Both providers are resolved on every call, device first and then message handler; if either
    // provider throws, the module method is never reached.
    return proxyProvideBcpChannelHandlerFactory$Kona_productionRelease(module, konaDeviceProvider.get(), messageHandlerProvider.get());
  }

  public static KCMethodChannelsModule_ProvideBcpChannelHandlerFactory$Kona_productionReleaseFactory create(
      KCMethodChannelsModule module,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IFlutterMessageHandler> messageHandlerProvider) {
    return new KCMethodChannelsModule_ProvideBcpChannelHandlerFactory$Kona_productionReleaseFactory(module, konaDeviceProvider, messageHandlerProvider);
  }

  public static BcpChannelHandlerInitializer proxyProvideBcpChannelHandlerFactory$Kona_productionRelease(
      KCMethodChannelsModule instance, IKonaDevice konaDevice,
      IFlutterMessageHandler messageHandler) {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideBcpChannelHandlerFactory$Kona_productionRelease(konaDevice, messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
