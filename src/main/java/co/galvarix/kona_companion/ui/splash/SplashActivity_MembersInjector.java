/*
 * Fills a SplashActivity's fields from three providers. injectMembers first sets the
 * support-library and framework fragment injectors through
 * DaggerAppCompatActivity_MembersInjector, then assigns the set of PushNotificationIntent objects
 * directly. Each provider's get is called once per injectMembers call, in that order. If a later
 * provider throws, the fields set before it stay in place.
 */
package co.galvarix.kona_companion.ui.splash;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * This provider yields the whole set in one get; the activity keeps the set the provider
   * returns, not separate elements.
   */
  private final Provider<Set<PushNotificationIntent>> pushNotificationIntentsProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Set<PushNotificationIntent>> pushNotificationIntentsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.pushNotificationIntentsProvider = pushNotificationIntentsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Set<PushNotificationIntent>> pushNotificationIntentsProvider) {
    return new SplashActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        pushNotificationIntentsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The two fragment injectors belong to the DaggerAppCompatActivity part of the activity, so
    // they are written through that type's static setters rather than here.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectPushNotificationIntents(instance, pushNotificationIntentsProvider.get());
  }

  /**
   * Public and static so the intents field can be set without a provider. It stores the given set
   * reference unchanged, with no null check and no copy.
   */
  public static void injectPushNotificationIntents(
      SplashActivity instance, Set<PushNotificationIntent> pushNotificationIntents) {
    instance.pushNotificationIntents = pushNotificationIntents;
  }
}
