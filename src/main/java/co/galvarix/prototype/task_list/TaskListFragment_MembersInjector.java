/*
 * Fills three fields of a TaskListFragment from Providers kept since construction: its
 * ViewModelProvider.Factory, its current-time provider and its IKonaDevice. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. injectMembers
 * calls get() on each provider once and hands the value to the matching static setter. Those
 * setters can also be called on their own to assign a single field without any provider.
 */
package co.galvarix.prototype.task_list;

import android.arch.lifecycle.ViewModelProvider;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListFragment_MembersInjector implements MembersInjector<TaskListFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ICurrentTimeProvider> timeProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  public TaskListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ICurrentTimeProvider> timeProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    this.factoryProvider = factoryProvider;
    this.timeProvider = timeProvider;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  public static MembersInjector<TaskListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ICurrentTimeProvider> timeProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    return new TaskListFragment_MembersInjector(
        factoryProvider, timeProvider, konaDeviceProvider);
  }

  @Override
  public void injectMembers(TaskListFragment instance) {
    // Each injectMembers call asks the providers again, so whether the fragment gets a shared
    // object or a new one depends on each provider's own scoping.
    injectFactory(instance, factoryProvider.get());
    injectTimeProvider(instance, timeProvider.get());
    injectKonaDevice(instance, konaDeviceProvider.get());
  }

  public static void injectFactory(TaskListFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectTimeProvider(
      TaskListFragment instance, ICurrentTimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }

  public static void injectKonaDevice(TaskListFragment instance, IKonaDevice konaDevice) {
    instance.konaDevice = konaDevice;
  }
}
