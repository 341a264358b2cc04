/*
 * Fills a ShowcaseFragment's injectable fields from two providers held since construction.
 * injectMembers takes one BcpChannelHandlerInitializer and one IFlutterMessageHandler, passes the
 * first to the FlutterFragment injector's static setter and assigns the second directly. Both
 * providers are asked again on every injectMembers call.
 */
package co.galvarix.kona_companion.ui.showcase;

import co.galvarix.kona.messages.IFlutterMessageHandler;
import co.galvarix.kona_companion.method_channels.BcpChannelHandlerInitializer;
import co.galvarix.kona_companion.ui.FlutterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowcaseFragment_MembersInjector implements MembersInjector<ShowcaseFragment> {
  private final Provider<BcpChannelHandlerInitializer> bcpChannelInitializerProvider;

  private final Provider<IFlutterMessageHandler> flutterMessageHandlerProvider;

  public ShowcaseFragment_MembersInjector(
      Provider<BcpChannelHandlerInitializer> bcpChannelInitializerProvider,
      Provider<IFlutterMessageHandler> flutterMessageHandlerProvider) {
    this.bcpChannelInitializerProvider = bcpChannelInitializerProvider;
    this.flutterMessageHandlerProvider = flutterMessageHandlerProvider;
  }

  public static MembersInjector<ShowcaseFragment> create(
      Provider<BcpChannelHandlerInitializer> bcpChannelInitializerProvider,
      Provider<IFlutterMessageHandler> flutterMessageHandlerProvider) {
    return new ShowcaseFragment_MembersInjector(
        bcpChannelInitializerProvider, flutterMessageHandlerProvider);
  }

  @Override
  public void injectMembers(ShowcaseFragment instance) {
    // The initializer is set through FlutterFragment_MembersInjector, so whatever that setter does
    // for the parent type also applies here. It runs before the message handler is assigned.
    FlutterFragment_MembersInjector.injectBcpChannelInitializer(
        instance, bcpChannelInitializerProvider.get());
    injectFlutterMessageHandler(instance, flutterMessageHandlerProvider.get());
  }

  public static void injectFlutterMessageHandler(
      ShowcaseFragment instance, IFlutterMessageHandler flutterMessageHandler) {
    instance.flutterMessageHandler = flutterMessageHandler;
  }
}
