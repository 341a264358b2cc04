/*
 * Assigns an ISimpleSettings to a SimpleSettingsFragment's settings field. injectMembers asks the
 * provider for a value on each call, and the static injectSettings performs only the assignment
 * when the caller already holds a settings object.
 */
package co.galvarix.kona_companion.ui.settings;

import co.galvarix.kona_companion.settings.ISimpleSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleSettingsFragment_MembersInjector implements MembersInjector<SimpleSettingsFragment> {
  private final Provider<ISimpleSettings> settingsProvider;

  public SimpleSettingsFragment_MembersInjector(Provider<ISimpleSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SimpleSettingsFragment> create(
      Provider<ISimpleSettings> settingsProvider) {
    return new SimpleSettingsFragment_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(SimpleSettingsFragment instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(SimpleSettingsFragment instance, ISimpleSettings settings) {
    instance.settings = settings;
  }
}
