/*
 * Dagger factory that produces ICalendarDataProvider by delegating to CalendarModule. get resolves
 * each of the four providers and passes the results to proxyProvideCalendarDataProvider, which
 * calls the module method and rejects a null result; create and the constructor only store the
 * module and providers. The factory keeps no instance itself, so whether callers share one
 * instance depends on what wraps it.
 */
package co.galvarix.calendar;

import android.content.Context;
import android.os.Handler;

import co.galvarix.system.ICurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CalendarModule_ProvideCalendarDataProviderFactory
		implements Factory<ICalendarDataProvider> {
	private final CalendarModule module;

	private final Provider<Context> contextProvider;

	private final Provider<Handler> handlerProvider;

	private final Provider<Executor> executorProvider;

	private final Provider<ICurrentTimeProvider> timeProvider;

	public CalendarModule_ProvideCalendarDataProviderFactory(CalendarModule module,
													 Provider<Context> contextProvider,
													 Provider<Handler> handlerProvider,
													 Provider<Executor> executorProvider,
													 Provider<ICurrentTimeProvider> timeProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.handlerProvider = handlerProvider;
		this.executorProvider = executorProvider;
		this.timeProvider = timeProvider;
	}

	@Override
	public ICalendarDataProvider get() {
		// Each call resolves the providers again and builds a new CalendarDataProvider.
		return provideInstance(module, contextProvider, handlerProvider, executorProvider, timeProvider);
	}

	public static ICalendarDataProvider provideInstance(CalendarModule module,
														Provider<Context> contextProvider,
														Provider<Handler> handlerProvider,
														Provider<Executor> executorProvider,
														Provider<ICurrentTimeProvider> timeProvider) {
		// Providers are resolved in parameter order: context, handler, executor, then time
		// provider.
		return proxyProvideCalendarDataProvider(
				module,
				contextProvider.get(),
				handlerProvider.get(),
				executorProvider.get(),
				timeProvider.get());
	}

	/**
	 * Static alternative to the constructor, taking the same arguments and adding no checks.
	 */
	public static CalendarModule_ProvideCalendarDataProviderFactory create(CalendarModule module,
																		   Provider<Context> contextProvider,
																		   Provider<Handler> handlerProvider,
																		   Provider<Executor> executorProvider,
																		   Provider<ICurrentTimeProvider> timeProvider) {
		return new CalendarModule_ProvideCalendarDataProviderFactory(
				module,
				contextProvider,
				handlerProvider, executorProvider,
				timeProvider);
	}

	public static ICalendarDataProvider proxyProvideCalendarDataProvider(CalendarModule instance,
																		 Context context,
																		 Handler handler,
																		 Executor executor,
																		 ICurrentTimeProvider timeProvider) {
		// Throws NullPointerException with this message if the module method returns null.
		return Preconditions.checkNotNull(
				instance.provideCalendarDataProvider(context, handler, executor, timeProvider),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
