/*
 * Loads settings through the settings syncer each time the account authentication state changes
 * and the account is authenticated afterwards; changes that leave it unauthenticated do nothing.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.element.BaseElement;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.kona_companion.settings.ISettingsSyncer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadSettingsConnector extends BaseElement implements IAppElement {
    private final IAccountAuthenticationState mAuthenticationState;
    private final ISettingsSyncer mSettingsSyncer;

    LoadSettingsConnector(final IAccountAuthenticationState authenticationState, final ISettingsSyncer settingsSyncer) {
        mAuthenticationState = authenticationState;
        mSettingsSyncer = settingsSyncer;

        setEventBusSubscriber(mAuthenticationState.getEventBus(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountChanged(IAccountAuthenticationState.AuthenticationStateChangedEvent event) {
        // The event itself is not read; the current state is queried instead, so two sign-in
        // events in a row load settings twice.
        if (mAuthenticationState.isAuthenticated()) {
            execute();
        }
    }

    private void execute() {
        mSettingsSyncer.loadSettings();
    }
}
