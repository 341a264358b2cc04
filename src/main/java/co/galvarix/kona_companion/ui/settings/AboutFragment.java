/*
 * Shows the About settings screen from an XML preference resource and wires up its entries. One
 * entry opens the Instabug new bug flow, several open web pages in a custom tab, the app version
 * gets a fixed summary, and the account type row is shown only for retail demo accounts.
 * Dependencies are injected in onCreate before the base class runs, so they are ready when
 * onCreatePreferences looks up entries. Each setup step assumes its key exists in the resource,
 * since a null from findPreference would make the following call throw.
 */
package co.galvarix.kona_companion.ui.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.PreferenceFragmentCompat;

import co.galvarix.cloud.IAccessTokenClaimsProvider;
import co.galvarix.cloud.IBaseUrlProvider;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.view.FragmentExtension;
import co.galvarix.view.ViewUtil;

import com.instabug.bug.BugReporting;
import com.instabug.bug.invocation.InvocationMode;

import javax.inject.Inject;

/**
 * A {@link PreferenceFragmentCompat} which displays information about the app such as the legal details
 * and support information.
 */
public class AboutFragment extends PreferenceFragmentCompat {

    @Inject
    IBaseUrlProvider mBaseUrlProvider;

    @Inject
    IAccessTokenClaimsProvider mAccessTokenClaimsProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must precede super.onCreate, because the base class builds the preferences
        // during onCreate and setupAccountType then reads mAccessTokenClaimsProvider.
        MainActivity.getComponent(getContext()).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The resource has to be loaded first, because the setup methods below find their entries
        // by key in it.
        addPreferencesFromResource(R.xml.about);

        setupItems();

        setupAppDetails();

        setupAccountType();
    }

    private void setupAccountType() {
        if (mAccessTokenClaimsProvider.isRetailDemoAccount()) {
            // The summary joins the retail demo label and the account type with a spaced hyphen.
            // For example, a type of T gives the label, then " - ", then T.
            String accountType = String.format("%s - %s",
                    getString(R.string.retail_demo),
                    mAccessTokenClaimsProvider.getRetailDemoAccountType());

            findPreference(getString(R.string.key_account_type))
                    .setSummary(accountType);
        } else {
            // Non-demo accounts hide the row entirely rather than showing it with no summary.
            findPreference(getString(R.string.key_account_type))
                    .setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on each resume, so it is restored when the user returns to this screen
        // from another.
        FragmentExtension.setTitle(this, getString(R.string.nav_support));
    }

    private void setupItems() {
        findPreference(getString(R.string.key_feedback_bug_report))
                .setOnPreferenceClickListener(preference -> {

                    // Returning true below marks the click as handled, so the preference takes no
                    // further default action.
                    BugReporting.invoke(InvocationMode.NEW_BUG);

                    return true;
                });

        setupLaunchUrlPreference(
                R.string.key_contact_care,
                "https://support.vendor.example");

        setupLaunchUrlPreference(
                R.string.key_privacy_policy,
                "https://vendor.example/legal/privacy-policy");

        setupLaunchUrlPreference(
                R.string.key_terms_and_conditions,
                "https://vendor.example/legal/terms-and-conditions");

        setupLaunchUrlPreference(
                R.string.key_terms_of_sale,
                "https://vendor.example/legal/terms-of-sale");

        setupLaunchUrlPreference(
                R.string.key_third_party_licenses,
                "https://vendor.example/legal/3rd-party-licenses");
    }

    /**
     * The listener captures url, and the host activity is looked up only when the entry is
     * clicked, not when the listener is set.
     */
    private void setupLaunchUrlPreference(int keyId, String url) {
        findPreference(getString(keyId))
                .setOnPreferenceClickListener(preference -> {

                    FragmentActivity activity = getActivity();
                    ViewUtil.launchUrlOnCustomTabIntent(url, activity);

                    return true;
                });
    }

    private void setupAppDetails() {
        findPreference(getString(R.string.key_app_version))
                .setSummary("1.111.0-2804");

        // The crash reporting row is hidden whatever the account or build state.
        findPreference(getString(R.string.key_crash_reporting))
                .setVisible(false);
    }
}
