/*
 * Binds LoginActivity's layout views to its fields and click handlers, and returns an unbinder
 * that undoes this. bind looks up each required view by id in the source. Where the field is not a
 * plain View, it casts the view to the field's type, then stores it on the target. Clickable views
 * get a debouncing listener that calls the matching target method. The unbinder keeps its own
 * reference to each clickable view, so unbind can remove the listeners even from views that have
 * no field, and then it clears the target's fields.
 */
package co.galvarix.kona_companion.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galvarix.companion.R;

public class LoginActivity$$ViewBinder<T extends co.galvarix.kona_companion.ui.login.LoginActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so that each clickable view can be recorded on it as it is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // findRequiredView fails when the id is absent from the layout; the description string
        // names the field and method for that error message.
        target.mEmailView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.email, "field 'mEmailView'"), R.id.email, "field 'mEmailView'");
        target.mPasswordView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.password, "field 'mPasswordView'"), R.id.password, "field 'mPasswordView'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.login, "field 'mLoginButton' and method 'startLogin'");
        // mLoginButton is declared as a plain View, so no cast is needed.
        target.mLoginButton = view;
        unbinder.loginView = view;
        // The debouncing listener ignores repeat clicks that arrive right after one it has already
        // handled, so a quick double tap starts one login, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startLogin();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.createAccount, "field 'createAccount' and method 'launchCreateAccount'");
        target.createAccount = (TextView) finder.castView(view, R.id.createAccount, "field 'createAccount'");
        unbinder.createAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.launchCreateAccount();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.forgotPassword, "field 'forgotPassword' and method 'launchForgotPassword'");
        target.forgotPassword = (TextView) finder.castView(view, R.id.forgotPassword, "field 'forgotPassword'");
        unbinder.forgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.launchForgotPassword();
            }
        });
        target.signInBackground = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.signInBackground, "field 'signInBackground'"), R.id.signInBackground, "field 'signInBackground'");
        target.loginScroll = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.loginScroll, "field 'loginScroll'"), R.id.loginScroll, "field 'loginScroll'");
        // The terms and privacy views have no field on the target, so only the unbinder holds
        // them, for removing their listeners later.
        view = (View) finder.findRequiredView(source, R.id.termsConditions, "method 'termsConditions'");
        unbinder.termsConditionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.termsConditions();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.privacyPolicy, "method 'privacyPolicy'");
        unbinder.privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privacyPolicy();
            }
        });
        return unbinder;
    }

    /**
     * Subclasses can override this to supply an unbinder that clears further bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends co.galvarix.kona_companion.ui.login.LoginActivity> implements Unbinder {
        private T target;

        View loginView;
        View createAccountView;
        View forgotPasswordView;
        View termsConditionsView;
        View privacyPolicyView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the first one set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the views stored at bind time, and the fields are nulled
         * so the activity keeps no views once unbound.
         */
        protected void unbind(T target) {
            target.mEmailView = null;
            target.mPasswordView = null;
            loginView.setOnClickListener(null);
            target.mLoginButton = null;
            createAccountView.setOnClickListener(null);
            target.createAccount = null;
            forgotPasswordView.setOnClickListener(null);
            target.forgotPassword = null;
            target.signInBackground = null;
            target.loginScroll = null;
            termsConditionsView.setOnClickListener(null);
            privacyPolicyView.setOnClickListener(null);
        }
    }
}
