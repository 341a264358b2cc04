/*
 * Sets the bcpChannelInitializer field of a FlutterFragment. create or the constructor stores a
 * single provider, and injectMembers takes one BcpChannelHandlerInitializer from it per call and
 * assigns it through the static setter.
 */
package co.galvarix.kona_companion.ui;

import co.galvarix.kona_companion.method_channels.BcpChannelHandlerInitializer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlutterFragment_MembersInjector implements MembersInjector<FlutterFragment> {
  private final Provider<BcpChannelHandlerInitializer> bcpChannelInitializerProvider;

  public FlutterFragment_MembersInjector(
      Provider<BcpChannelHandlerInitializer> bcpChannelInitializerProvider) {
    this.bcpChannelInitializerProvider = bcpChannelInitializerProvider;
  }

  public static MembersInjector<FlutterFragment> create(
      Provider<BcpChannelHandlerInitializer> bcpChannelInitializerProvider) {
    return new FlutterFragment_MembersInjector(bcpChannelInitializerProvider);
  }

  @Override
  public void injectMembers(FlutterFragment instance) {
    injectBcpChannelInitializer(instance, bcpChannelInitializerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible within this package; a null value is stored
   * as is.
   */
  public static void injectBcpChannelInitializer(FlutterFragment instance, BcpChannelHandlerInitializer bcpChannelInitializer) {
    instance.bcpChannelInitializer = bcpChannelInitializer;
  }
}
