/*
 * Holds the Uber sign-in state as LiveData for the UI. The constructor sets the initial auth state
 * from whether the AccessTokenManager has a token, then registers with the default EventBus.
 * Auth-changed events recompute that state on the main thread, login-failed events post an error,
 * and onCleared unregisters. logout goes straight to the IUberLogoutHandler, and the state changes
 * only when an auth-changed event arrives.
 */
package co.galvarix.kona_companion.ui.uber;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import co.galvarix.arch.SingleLiveEvent;
import co.galvarix.uber.IUberLogoutHandler;
import co.galvarix.uber.UberAuthChangedEvent;
import co.galvarix.uber.UberLoginFailedEvent;

import com.uber.sdk.android.core.auth.AccessTokenManager;
import com.uber.sdk.android.core.auth.LoginCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UberViewModel extends ViewModel {

    /**
     * Error signal that is set to true on each login failure; nothing here ever sets it to false.
     */
    private final SingleLiveEvent<Boolean> mAuthStateError = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> mAuthState = new MutableLiveData<>();
    private LoginCallback mLoginHandler;
    private AccessTokenManager mAccessTokenManager;
    private IUberLogoutHandler mUberLogoutHandler;


    public UberViewModel(LoginCallback loginHandler,
                         AccessTokenManager accessTokenManager,
                         IUberLogoutHandler uberLogoutHandler) {
        mLoginHandler = loginHandler;
        mAccessTokenManager = accessTokenManager;
        mUberLogoutHandler = uberLogoutHandler;
        // LiveData.setValue must run on the main thread, so the ViewModel has to be built there.
        // The value is set before registering, so an event arriving right after registration
        // recomputes it from the same token check.
        mAuthState.setValue(isAuthenticated());
        EventBus.getDefault().register(this);
    }

    public LiveData<Boolean> getAuthState() {
        return mAuthState;
    }

    public LiveData<Boolean> getAuthStateError() {
        return mAuthStateError;
    }

    public LoginCallback getLoginHandler() {
        return mLoginHandler;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUberAuthChangedEvent(UberAuthChangedEvent event) {
        // The event's contents are ignored and the state is re-read from the token manager: true
        // if a token is present, false if it is absent.
        mAuthState.setValue(isAuthenticated());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUberLoginFailed(UberLoginFailedEvent event) {
        // postValue queues the update to the main thread instead of setting it at once, even
        // though this handler already runs there.
        mAuthStateError.postValue(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // This matches the register call in the constructor. Without it, the default EventBus
        // would keep a reference to this ViewModel after it is cleared.
        EventBus.getDefault().unregister(this);
    }

    private boolean isAuthenticated() {
        return mAccessTokenManager.getAccessToken() != null;
    }

    /**
     * mAuthState is not changed here; the UI sees the logged-out state only when an
     * UberAuthChangedEvent follows.
     */
    public void logout() {
        mUberLogoutHandler.logout();
    }
}
