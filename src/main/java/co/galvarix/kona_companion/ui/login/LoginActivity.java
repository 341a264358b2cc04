/*
 * Runs the sign-in screen. A user who is already signed in goes straight to MainActivity; anyone
 * else enters an email and password and logs in through the login controller. onCreate injects
 * dependencies, binds the views and subscribes to keyboard state, in that order, since the
 * keyboard subscription uses both. The login button is enabled only while both fields have text.
 * During a login attempt all three action views stay disabled until a callback ends it. Link views
 * open pages in a custom tab, or else a plain browser, or failing both show a toast.
 */
package co.galvarix.kona_companion.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.IBaseUrlProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.cloud.api.AccountCredentials;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.kona_companion.controllers.ILoginRequestController;
import co.galvarix.kona_companion.ui.BaseActivityComponent;
import co.galvarix.kona_companion.ui.DaggerBaseActivityComponent;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.kona_companion.ui.dev_ops.DeveloperOptionsActivity;
import co.galvarix.kona_companion.ui.onboarding.IOnboardingPreferences;
import co.galvarix.kona_companion.ui.onboarding.OnboardingActivity;
import co.galvarix.view.KeyboardManager;
import co.galvarix.view.KeyboardStatus;

import dagger.Lazy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.email)
    EditText mEmailView;

    @BindView(R.id.password)
    EditText mPasswordView;

    @BindView(R.id.login)
    View mLoginButton;

    @BindView(R.id.createAccount)
    TextView createAccount;

    @BindView(R.id.forgotPassword)
    TextView forgotPassword;

    @BindView(R.id.signInBackground)
    ImageView signInBackground;

    @BindView(R.id.loginScroll)
    ScrollView loginScroll;

    /**
     * Holds the keyboard-status subscription; it is cleared in onDestroy so its callback stops
     * touching views once the activity is gone.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    KeyboardManager keyboardManager;

    @Inject
    IHostProvider mHostProvider;
    @Inject
    IOnboardingPreferences onboardingPreferences;
    @Inject
    IBaseUrlProvider mBaseUrlProvider;
    @Inject
    IAccountStore mAccountStore;
    /**
     * Lazy, so the login controller is created only on the first get() in startLogin, never for
     * users who are sent straight on.
     */
    @Inject
    Lazy<ILoginRequestController> mLoginRequestController;

    /**
     * Built on first use by component() and kept for the activity's lifetime.
     */
    private BaseActivityComponent mComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // inject must run before initBackgroundObservable, which reads keyboardManager. bind must
        // run before it too, since the subscriber writes to signInBackground and loginScroll.
        component().inject(this);
        ButterKnife.bind(this);
        initBackgroundObservable();

        //if user is already logged in lets bypass login.
        if (mAccountStore.getAccount() != null) {
            // Returning here skips the form setup, so a user with a stored account never gets the
            // text listeners or the editor action.
            startMainActivity();
            return;
        }

        // Set up the login form.
        TextChangeListener listener = new TextChangeListener();
        // One listener serves both fields, since the button state depends on both.
        mEmailView.addTextChangedListener(listener);
        mPasswordView.addTextChangedListener(listener);
        // The keyboard Done action calls startLogin directly, bypassing the button's enabled
        // state, which is why startLogin checks the fields again.
        mPasswordView.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE) {
                startLogin();
                return true;
            }
            return false;
        });
        // Starts disabled; TextChangeListener enables it once both fields have text.
        mLoginButton.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the keyboard subscription; clear also leaves the same container able to take
        // new subscriptions.
        mCompositeDisposable.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the activity leaves the foreground, including when a browser
        // tab or another activity opens over it.
        hideKeyboard();
    }

    /**
     * With help from Butterknife - launch the Terms & Conditions page.
     */
    @OnClick(R.id.termsConditions)
    public void termsConditions() {
        launchUrlInBrowser("https://company.example/legal/terms-and-conditions");
    }

    /**
     * With help from Butterknife - launch the Privacy Policy page.
     */
    @OnClick(R.id.privacyPolicy)
    public void privacyPolicy() {
        launchUrlInBrowser("https://company.example/legal/privacy-policy");
    }

    /**
     * Attempts to sign in with the account specified by the login form.
     * If either field is empty, no login attempt is made.
     */
    @OnClick(R.id.login)
    public void startLogin() {
        // Store values at the time of the login attempt.
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();

        boolean cancel = false;

        // Both the email and the password are required.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            // TextUtils.isEmpty is true only for null or zero length, so a field holding just
            // spaces still counts as filled.
            cancel = true;
        }

        if (!cancel) {
            // Dismissed in onComplete on failure paths, and in onSuccess before the activity
            // finishes.
            ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

            AccountCredentials credentials = new AccountCredentials(email, password);

            // Disabling the buttons stops a second login, account creation or password reset from
            // starting while this request runs; onComplete turns them back on after each failure
            // callback.
            setButtonsEnabled(false);

            mLoginRequestController.get().login(credentials, new ILoginRequestController.LoginCallback() {
                @Override
                public void onSuccess() {
                    // On success the buttons stay disabled, since the activity finishes on either
                    // branch below.
                    progressDialog.dismiss();
                    // A user who has not yet seen onboarding goes there first instead of to
                    // MainActivity.
                    if (onboardingPreferences.hasOnboardingBeenSeen()) {
                        startMainActivity();
                    } else {
                        startActivity(new Intent(LoginActivity.this, OnboardingActivity.class));
                        finish();
                    }
                }

                @Override
                public void onFailure() {
                    showErrorDialog(R.string.something_went_wrong, null);
                    onComplete();
                }

                @Override
                public void onInvalidCredentials() {
                    showErrorDialog(R.string.invalid_credentials_error_title, R.string.invalid_credentials_error_message);
                    onComplete();
                }

                @Override
                public void onNetworkFailure() {
                    showErrorDialog(R.string.connection_unavailable, R.string.check_internet_connection);
                    onComplete();
                }

                // Shared by the three failure callbacks: it re-enables the buttons and dismisses
                // the progress dialog.
                private void onComplete() {
                    setButtonsEnabled(true);
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Integer parameters allow null, which leaves the title or message unset; for example,
     * something_went_wrong with a null message shows a dialog with a title only.
     */
    private void showErrorDialog(Integer titleResId, Integer messageResId) {
        new AlertDialog.Builder(LoginActivity.this)
                .setTitle((titleResId == null) ? null : getString(titleResId))
                .setMessage((messageResId == null) ? null : getString(messageResId))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view in the window supplies the token. The login button is bound in onCreate before
        // any early return, so it is always there.
        imm.hideSoftInputFromWindow(mLoginButton.getWindowToken(), 0);
    }

    /**
     * Wired up with Butterknife - launches the user registration in a Chrome Custom Tab.
     */
    @OnClick(R.id.createAccount)
    public void launchCreateAccount() {
        // The address is the prefix, the host and the path joined directly, with no separator
        // added between prefix and host.
        String url = mBaseUrlProvider.getAccountBaseUrlPrefix() + mHostProvider.getHost() + "/login/create";
        launchUrlInBrowser(url);
    }

    /**
     * Wired up with Butterknife - launches the forgot password page in a Chrome Custom Tab.
     */
    @OnClick(R.id.forgotPassword)
    public void launchForgotPassword() {
        String url = mBaseUrlProvider.getAccountBaseUrlPrefix() + mHostProvider.getHost() + "/login/forgotPassword";
        launchUrlInBrowser(url);
    }

    /**
     * Changes the background image based on whether or not the keyboard is open
     */
    private void initBackgroundObservable() {
        // Each keyboard status switches the background. An open keyboard gives the blurred image
        // and a scroll view that no longer stretches its content to fill the viewport. Any other
        // status restores the normal image and the fill.
        final Disposable disposable = keyboardManager.statusOf(this)
                .doOnNext(status -> {
                    if (status == KeyboardStatus.OPEN) {
                        signInBackground.setImageResource(R.drawable.sign_in_blur);
                        loginScroll.setFillViewport(false);
                    } else {
                        signInBackground.setImageResource(R.drawable.sign_in_background);
                        loginScroll.setFillViewport(true);
                    }
                }).subscribe();

        mCompositeDisposable.add(disposable);
    }

    /**
     * Used by both the login start and the failure path, so the three action views always share
     * the same enabled state.
     */
    private void setButtonsEnabled(boolean enabled) {
        mLoginButton.setEnabled(enabled);
        createAccount.setEnabled(enabled);
        forgotPassword.setEnabled(enabled);
    }

    private void launchUrlInBrowser(String url) {
        // Setting the URI on the tab intent lets resolveActivity look for an app that can open
        // this particular link.
        Uri uri = Uri.parse(url);
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.intent.setData(uri);
        if (customTabsIntent.intent.resolveActivity(getPackageManager()) != null) {
            customTabsIntent.launchUrl(this, uri);
        } else {
            // Fallback when no app handles the custom tab intent: a plain view intent, and if
            // nothing handles that either, a short toast instead of a failed launch.
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
            if (viewIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(viewIntent);
            } else {
                Toast.makeText(LoginActivity.this, R.string.view_intent_failure_toast, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startMainActivity() {
        // finish removes the login screen from the back stack, so pressing back in MainActivity
        // does not return here.
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }

    private void updateButtonForInputState() {
        // For example, an email of "a" and an empty password give lengths 1 and 0, so the button
        // stays disabled.
        mLoginButton.setEnabled(mEmailView.getText().length() > 0 && mPasswordView.getText().length() > 0);
    }

    private class TextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit of either field, before the button state is updated.
            showDevOpsIfSecretStringEntered();
            updateButtonForInputState();
        }
    }

    // Lazily builds this activity's Dagger component from the application component.
    private BaseActivityComponent component() {
        if (mComponent == null) {
            KonaCompanionApplication app = KonaCompanionApplication.from(this);
            mComponent = DaggerBaseActivityComponent.builder()
                    .applicationComponent(app.getComponent())
                    .build();
        }
        return mComponent;
    }

    /**
     * Opens developer options when the email field is empty and the password field holds a fixed
     * phrase, then empties the password. Clearing it fires afterTextChanged again, but the check
     * now fails on the empty password, so the activity starts only once.
     */
    private void showDevOpsIfSecretStringEntered() {
        String email = mEmailView.getText().toString();
        String pwd = mPasswordView.getText().toString();
        if (email.isEmpty() && pwd.equals("sudo ./dev-ops")) {
            startActivity(new Intent(this, DeveloperOptionsActivity.class));
            mPasswordView.setText("");
        }
    }
}
