/*
 * Dagger module that wires the settings feature. One SimpleSettings singleton is provided as
 * ISimpleSettings and then contributed twice, into the IDefaultValueSetter set and into the
 * IKonaElement set, so consumers of both sets reach the same object. The SettingsSyncer singleton
 * receives the whole ILoadedSettingsApplier set, whose contributions are bound elsewhere, plus an
 * IValueApplier. The value applier binding has no scope, so each request builds a new
 * ValueApplier.
 */
package co.galvarix.kona_companion.settings;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.cloud.api.SettingsApi;
import co.galvarix.dagger.ForApplication;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.ISettingsMessageHandler;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.preference.IDefaultValueSetter;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Set;

import javax.inject.Singleton;

@dagger.Module
public class KCSettingsModule {

	@Provides
	@Singleton
	ISimpleSettings provideSimpleSettings(final @ForApplication Context context, final SharedPreferences preferences, final ISettingsMessageHandler messageHandler) {
		return new SimpleSettings(context, preferences, messageHandler);
	}

	/**
	 * Returns its argument unchanged; the binding only exposes the settings object under the
	 * default-value-setter multibinding.
	 */
	@Provides
	@IntoSet
	IDefaultValueSetter provideSimpleSettingsDefaultValueSetter(final ISimpleSettings settings) {
		return settings;
	}

	@Provides
	@IntoSet
	IKonaElement provideSimpleSettingsKonaElement(final ISimpleSettings simpleSettings) {
		return simpleSettings;
	}

	@Provides
	@Singleton
	ISettingsSyncer provideSettingsSyncer(final @ForApplication Context context,
	                                      final SharedPreferences prefs,
	                                      final SettingsApi settingsApi,
	                                      final Set<ILoadedSettingsApplier> appliers,
	                                      final IValueApplier valueApplier,
	                                      final IExceptionLogger exceptionLogger) {
		return new SettingsSyncer(context, prefs, settingsApi, appliers, valueApplier, exceptionLogger);
	}

	@Provides
	IValueApplier provideValueApplier(final IExceptionLogger exceptionLogger) {
		return new ValueApplier(exceptionLogger);
	}

}
