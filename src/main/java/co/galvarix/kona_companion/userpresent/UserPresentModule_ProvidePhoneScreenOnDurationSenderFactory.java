/*
 * Supplies PhoneScreenOnDurationSender instances to Dagger. It holds the module and two providers,
 * and on each get() it fetches a repository and a formatter and passes them to the module's
 * provide method. The static provideInstance and proxy methods run the same steps without a
 * factory object, and create is the static way to build one. The module must return a non-null
 * sender or the call fails.
 */
package co.galvarix.kona_companion.userpresent;

import co.galvarix.kona_companion.repository.IDigitalHealthRepository;
import co.galvarix.system.ITimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPresentModule_ProvidePhoneScreenOnDurationSenderFactory implements Factory<PhoneScreenOnDurationSender> {
  private final UserPresentModule module;

  private final Provider<IDigitalHealthRepository> digitalHealthRepositoryProvider;

  private final Provider<ITimeFormatter> timeFormatterProvider;

  public UserPresentModule_ProvidePhoneScreenOnDurationSenderFactory(UserPresentModule module,
      Provider<IDigitalHealthRepository> digitalHealthRepositoryProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    this.module = module;
    this.digitalHealthRepositoryProvider = digitalHealthRepositoryProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public PhoneScreenOnDurationSender get() {
    // Delegates to the static path so instance callers and static callers share one sequence of
    // steps.
    return provideInstance(module, digitalHealthRepositoryProvider, timeFormatterProvider);
  }

  public static PhoneScreenOnDurationSender provideInstance(UserPresentModule module,
      Provider<IDigitalHealthRepository> digitalHealthRepositoryProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    // Dependencies are fetched here, at call time, not in the constructor. Java evaluates the two
    // get() calls left to right, so the repository is asked first.
    return proxyProvidePhoneScreenOnDurationSender(module, digitalHealthRepositoryProvider.get(), timeFormatterProvider.get());
  }

  public static UserPresentModule_ProvidePhoneScreenOnDurationSenderFactory create(
      UserPresentModule module, Provider<IDigitalHealthRepository> digitalHealthRepositoryProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    return new UserPresentModule_ProvidePhoneScreenOnDurationSenderFactory(module, digitalHealthRepositoryProvider, timeFormatterProvider);
  }

  public static PhoneScreenOnDurationSender proxyProvidePhoneScreenOnDurationSender(
      UserPresentModule instance, IDigitalHealthRepository digitalHealthRepository,
      ITimeFormatter timeFormatter) {
    // checkNotNull throws NullPointerException with this message if the module returns null, since
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providePhoneScreenOnDurationSender(digitalHealthRepository, timeFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
