/*
 * Sets seven fields of a RetailDemoFragment from seven Providers: the demo event producer,
 * exception logger, experience launcher, IKonaDevice, input device manager, ViewModel factory and
 * notification presenter. The constructor and create only keep the providers. injectMembers
 * resolves each provider with get() and passes the value to a static one-field setter, in the
 * order the fields are declared here. The setters write straight into the fragment's fields, so
 * those fields cannot be private, and each setter can be called alone to replace one dependency.
 */
package co.galvarix.retail_demo;

import android.arch.lifecycle.ViewModelProvider;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.launcher.IExperienceLauncher;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailDemoFragment_MembersInjector implements MembersInjector<RetailDemoFragment> {
  /**
   * The fields hold providers rather than values, so lookup waits until injectMembers and one
   * injector can serve any number of fragment instances.
   */
  private final Provider<DemoEventProducer> demoEventProducerProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  private final Provider<IExperienceLauncher> experienceLauncherProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<IInputDeviceManager> inputDeviceManagerProvider;

  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  private final Provider<DemoNotificationPresenter> demoNotificationPresenterProvider;

  /**
   * All seven arguments are stored as given with no null check, so a missing provider only fails
   * when injectMembers calls get() on it.
   */
  public RetailDemoFragment_MembersInjector(
      Provider<DemoEventProducer> demoEventProducerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<IExperienceLauncher> experienceLauncherProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider,
      Provider<ViewModelProvider.Factory> mFactoryProvider,
      Provider<DemoNotificationPresenter> demoNotificationPresenterProvider) {
    this.demoEventProducerProvider = demoEventProducerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.experienceLauncherProvider = experienceLauncherProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
    this.mFactoryProvider = mFactoryProvider;
    this.demoNotificationPresenterProvider = demoNotificationPresenterProvider;
  }

  public static MembersInjector<RetailDemoFragment> create(
      Provider<DemoEventProducer> demoEventProducerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<IExperienceLauncher> experienceLauncherProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider,
      Provider<ViewModelProvider.Factory> mFactoryProvider,
      Provider<DemoNotificationPresenter> demoNotificationPresenterProvider) {
    return new RetailDemoFragment_MembersInjector(
        demoEventProducerProvider,
        exceptionLoggerProvider,
        experienceLauncherProvider,
        konaDeviceProvider,
        inputDeviceManagerProvider,
        mFactoryProvider,
        demoNotificationPresenterProvider);
  }

  @Override
  public void injectMembers(RetailDemoFragment instance) {
    // Each field is assigned independently, so if a provider throws, the fields before it stay set
    // and the ones after it are left untouched.
    injectDemoEventProducer(instance, demoEventProducerProvider.get());
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
    injectExperienceLauncher(instance, experienceLauncherProvider.get());
    injectKonaDevice(instance, konaDeviceProvider.get());
    injectInputDeviceManager(instance, inputDeviceManagerProvider.get());
    injectMFactory(instance, mFactoryProvider.get());
    injectDemoNotificationPresenter(instance, demoNotificationPresenterProvider.get());
  }

  public static void injectDemoEventProducer(
      RetailDemoFragment instance, DemoEventProducer demoEventProducer) {
    // This is a plain field assignment: null is accepted and stored as is.
    instance.demoEventProducer = demoEventProducer;
  }

  public static void injectExceptionLogger(
      RetailDemoFragment instance, IExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectExperienceLauncher(
      RetailDemoFragment instance, IExperienceLauncher experienceLauncher) {
    instance.experienceLauncher = experienceLauncher;
  }

  public static void injectKonaDevice(RetailDemoFragment instance, IKonaDevice konaDevice) {
    instance.konaDevice = konaDevice;
  }

  public static void injectInputDeviceManager(
      RetailDemoFragment instance, IInputDeviceManager inputDeviceManager) {
    instance.inputDeviceManager = inputDeviceManager;
  }

  public static void injectMFactory(RetailDemoFragment instance, ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }

  public static void injectDemoNotificationPresenter(
      RetailDemoFragment instance, DemoNotificationPresenter demoNotificationPresenter) {
    instance.demoNotificationPresenter = demoNotificationPresenter;
  }
}
