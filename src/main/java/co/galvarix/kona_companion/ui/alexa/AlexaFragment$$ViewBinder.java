/*
 * Binds an AlexaFragment's views to its fields and click handlers, and returns an unbinder that
 * undoes it. bind looks up each view by id in source through the Finder, stores three of them on
 * the target and attaches debounced click listeners that call the fragment's login, logout and
 * Alexa-app launch methods. The clicked views are also kept on InnerUnbinder, so unbind can detach
 * their listeners and clear the target's view fields.
 */
package co.galvarix.kona_companion.ui.alexa;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galvarix.companion.R;

public final class AlexaFragment$$ViewBinder<T extends AlexaFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
        View view;
        // The description string names the field and method that need this view, so the error
        // raised when the view is absent says what wanted it.
        view = finder.findRequiredView(source, R.id.alexaLoginButton, "field 'alexaLoginButton' and method 'loginWithAmazon$Kona_productionRelease'");
        target.alexaLoginButton = finder.castView(view, R.id.alexaLoginButton, "field 'alexaLoginButton'");
        // Kept on the unbinder because unbind needs the view to remove its listener after the
        // target's field has been cleared.
        unbinder.view2131296305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.loginWithAmazon$Kona_productionRelease();
            }
        });
        target.alexaLoginView = finder.castView(finder.findRequiredView(source, R.id.alexaLoginView, "field 'alexaLoginView'"), R.id.alexaLoginView, "field 'alexaLoginView'");
        target.alexaLogoutView = finder.castView(finder.findRequiredView(source, R.id.alexaLogoutView, "field 'alexaLogoutView'"), R.id.alexaLogoutView, "field 'alexaLogoutView'");
        // The logout and footer buttons have no field on the target, so only the unbinder holds
        // them.
        unbinder.view2131296307 = finder.findRequiredView(source, R.id.alexaLogoutButton, "method 'logoutOfAmazon$Kona_productionRelease'");
        unbinder.view2131296307.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.logoutOfAmazon$Kona_productionRelease();
            }
        });
        unbinder.view2131296303 = finder.findRequiredView(source, R.id.alexaFooterButton, "method 'launchAlexaApp$Kona_productionRelease'");
        unbinder.view2131296303.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.launchAlexaApp$Kona_productionRelease();
            }
        });
        return unbinder;
    }

    protected static final class InnerUnbinder<T extends AlexaFragment> implements Unbinder {
        private T target;
        View view2131296305;
        View view2131296307;
        View view2131296303;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled at the end of unbind, so a second unbind call throws here instead
            // of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            view2131296305.setOnClickListener(null);
            target.alexaLoginButton = null;
            target.alexaLoginView = null;
            target.alexaLogoutView = null;
            view2131296307.setOnClickListener(null);
            view2131296303.setOnClickListener(null);
            target = null;
        }
    }
}
