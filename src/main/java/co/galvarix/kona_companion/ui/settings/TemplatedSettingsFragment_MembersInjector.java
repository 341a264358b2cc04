package co.galvarix.kona_companion.ui.settings;

import android.arch.lifecycle.ViewModelProvider;

import co.galvarix.kona_companion.method_channels.NativeSettingsMethodCallHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a TemplatedSettingsFragment's ViewModelProvider.Factory and its
 * NativeSettingsMethodCallHandler, each from its own Provider. injectMembers fetches one value
 * from each provider and passes it to the matching static setter. The setters write exactly what
 * they receive, so a caller with ready values can use them without creating an injector.
 */
public final class TemplatedSettingsFragment_MembersInjector implements MembersInjector<TemplatedSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<NativeSettingsMethodCallHandler> nativeSettingsChannelHandlerProvider;

  public TemplatedSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NativeSettingsMethodCallHandler> nativeSettingsChannelHandlerProvider) {
    this.factoryProvider = factoryProvider;
    this.nativeSettingsChannelHandlerProvider = nativeSettingsChannelHandlerProvider;
  }

  public static MembersInjector<TemplatedSettingsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NativeSettingsMethodCallHandler> nativeSettingsChannelHandlerProvider) {
    return new TemplatedSettingsFragment_MembersInjector(factoryProvider, nativeSettingsChannelHandlerProvider);
  }

  @Override
  public void injectMembers(TemplatedSettingsFragment instance) {
    // The factory is assigned before the handler; a failure in the factory provider's get leaves
    // nativeSettingsChannelHandler unset.
    injectFactory(instance, factoryProvider.get());
    injectNativeSettingsChannelHandler(instance, nativeSettingsChannelHandlerProvider.get());
  }

  public static void injectFactory(TemplatedSettingsFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNativeSettingsChannelHandler(TemplatedSettingsFragment instance,
      NativeSettingsMethodCallHandler nativeSettingsChannelHandler) {
    // The field is named nativeSettingsChannelHandler while its type is
    // NativeSettingsMethodCallHandler, so search for the field name when tracing uses.
    instance.nativeSettingsChannelHandler = nativeSettingsChannelHandler;
  }
}
