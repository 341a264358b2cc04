/*
 * Supplies the task-list ViewModel to Dagger from a note-taker message handler and a time
 * formatter. get() delegates to provideInstance, which resolves both providers with the note-taker
 * first. proxyProvideTaskListViewModel then passes them to
 * KCViewModelModule.provideTaskListViewModel and null-checks the result.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.prototype.task_list.INoteTakerMessageHandler;
import co.galvarix.system.ITimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideTaskListViewModelFactory implements Factory<ViewModel> {
  private final KCViewModelModule module;

  private final Provider<INoteTakerMessageHandler> noteTakerMessageHandlerProvider;

  private final Provider<ITimeFormatter> timeFormatterProvider;

  /**
   * Only stores the module and providers, so no dependency is created until get().
   */
  public KCViewModelModule_ProvideTaskListViewModelFactory(KCViewModelModule module,
      Provider<INoteTakerMessageHandler> noteTakerMessageHandlerProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    this.module = module;
    this.noteTakerMessageHandlerProvider = noteTakerMessageHandlerProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves both providers again and invokes the module again, since nothing is kept
    // between calls.
    return provideInstance(module, noteTakerMessageHandlerProvider, timeFormatterProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<INoteTakerMessageHandler> noteTakerMessageHandlerProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    return proxyProvideTaskListViewModel(module, noteTakerMessageHandlerProvider.get(), timeFormatterProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a factory holding the same three
   * references.
   */
  public static KCViewModelModule_ProvideTaskListViewModelFactory create(KCViewModelModule module,
      Provider<INoteTakerMessageHandler> noteTakerMessageHandlerProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    return new KCViewModelModule_ProvideTaskListViewModelFactory(module, noteTakerMessageHandlerProvider, timeFormatterProvider);
  }

  public static ViewModel proxyProvideTaskListViewModel(KCViewModelModule instance,
      INoteTakerMessageHandler noteTakerMessageHandler, ITimeFormatter timeFormatter) {
    // Throws NullPointerException with this message when the module returns null, so callers see
    // either a non-null ViewModel or an exception.
    return Preconditions.checkNotNull(instance.provideTaskListViewModel(noteTakerMessageHandler, timeFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
