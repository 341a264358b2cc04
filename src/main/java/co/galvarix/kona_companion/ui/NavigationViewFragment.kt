/*
 * Runs the activity's navigation drawer: it binds the drawer, navigation view and header email
 * from the activity layout, then sets which menu items show. Visibility comes from account claims,
 * permission state, a preference and prototype LiveData flags. Selections lead to logout, to a
 * fragment, or to a cloud page opened in a custom tab after a token check. Fields are injected in
 * onCreate and views are bound in onCreateView. onStart subscribes to account events and flag
 * changes, and onStop undoes each subscription.
 */
package co.galvarix.kona_companion.ui

import android.arch.lifecycle.Observer
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.app.Fragment
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.galvarix.cloud.IAccessTokenClaimsProvider
import co.galvarix.cloud.IAccessTokenProvider
import co.galvarix.cloud.IAccountProvider
import co.galvarix.cloud.IAccountStore
import co.galvarix.cloud.IBaseUrlProvider
import co.galvarix.cloud.IHostProvider
import co.galvarix.companion.R
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController
import co.galvarix.kona_companion.ui.alexa.AlexaFragment
import co.galvarix.kona_companion.ui.device.DeviceInformationFragment
import co.galvarix.kona_companion.ui.experimental_features.ExperimentalFeaturesFragment
import co.galvarix.kona_companion.ui.friends.FriendsFragment
import co.galvarix.kona_companion.ui.konacast.KonaCastFragment
import co.galvarix.kona_companion.ui.location.LocationFragment
import co.galvarix.kona_companion.ui.onboarding.needsToRequestPermissions
import co.galvarix.kona_companion.ui.permission.PermissionStatusFragment
import co.galvarix.kona_companion.ui.places.PlacesFragment
import co.galvarix.kona_companion.ui.settings.AboutFragment
import co.galvarix.kona_companion.ui.settings.SimpleSettingsFragment
import co.galvarix.kona_companion.ui.settings.TemplatedSettingsFragment
import co.galvarix.kona_companion.ui.uber.UberFragment
import co.galvarix.prototype.PrototypeManager
import co.galvarix.prototype.screenshot.ScreenshotViewerFragment
import co.galvarix.prototype.task_list.TaskListFragment
import co.galvarix.retail_demo.RetailDemoFragment
import co.galvarix.system.ICurrentTimeProvider
import co.galvarix.view.FragmentExtension.Companion.navigateToFragment
import co.galvarix.view.ViewUtil

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IDrawerLocker so other screens can lock or toggle the drawer; all views it changes
 * belong to the activity layout, not to this fragment.
 */
class NavigationViewFragment : Fragment(), IDrawerLocker {

    @Inject
    internal lateinit var accountStore: IAccountStore
    @Inject
    internal lateinit var defaultPreferences: SharedPreferences
    @Inject
    internal lateinit var prototypeManager: PrototypeManager
    @Inject
    internal lateinit var konaDevice: IKonaDevice
    @Inject
    internal lateinit var mRequestController: IRefreshTokensRequestController
    @Inject
    internal lateinit var mCurrentTimeProvider: ICurrentTimeProvider
    @Inject
    internal lateinit var accessTokenProvider: IAccessTokenProvider
    @Inject
    internal lateinit var accessTokenClaimsProvider: IAccessTokenClaimsProvider
    @Inject
    internal lateinit var mBaseUrlProvider: IBaseUrlProvider
    @Inject
    internal lateinit var mHostProvider: IHostProvider

    private lateinit var accountEmail: TextView
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationView: NavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so every lateinit dependency is set before onCreateView and onStart
        // read them; reading one earlier would throw.
        MainActivity.getComponent(context).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireActivity throws if the fragment is not attached; the email label lives in header
        // view 0, the first header of the navigation view.
        navigationView = requireActivity().findViewById(R.id.nav_view)
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        accountEmail = navigationView.getHeaderView(0).findViewById(R.id.account_email)

        // Must follow the view lookups above, since setupDrawerContent reads navigationView.
        setupDrawerContent()

        // The base support Fragment returns null here, so this fragment adds no layout of its own.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the email once on start, because account changes made while stopped are not
        // delivered to this subscriber.
        updateViews()
        accountStore.eventBus.register(this)

        // Each observer is bound to this fragment's lifecycle; a null value is ignored, so the
        // item keeps the hidden state set by setItemVisibility.
        prototypeManager.screenshotEnabled().observe(this, Observer {
            it?.let { show -> setScreenshotItemVisible(show) }
        })

        prototypeManager.taskListEnabled().observe(this, Observer {
            it?.let { show -> setTaskListItemVisible(show) }
        })

        prototypeManager.featuresVisible().observe(this, Observer {
            it?.let { show -> setExperimentsItemVisible(show) }
        })
    }

    override fun onStop() {
        // Mirrors onStart: unregistering and removing observers here stops the next onStart from
        // registering twice on the event bus and adding duplicate observers.
        accountStore.eventBus.unregister(this)
        prototypeManager.screenshotEnabled().removeObservers(this)
        prototypeManager.taskListEnabled().removeObservers(this)
        prototypeManager.featuresVisible().removeObservers(this)
        super.onStop()
    }

    override fun setDrawerEnabled(enabled: Boolean) {
        // A locked-closed drawer cannot be opened by a swipe; unlocking restores normal gestures.
        drawerLayout.setDrawerLockMode(if (!enabled) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun toggleDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START)
        else
            drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * MAIN thread mode is needed because updateViews writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountChangedEvent(event: IAccountProvider.AccountChangedEvent) {
        updateViews()
    }

    private fun updateViews() {
        // With no account, the label keeps its previous text rather than being cleared.
        accountStore.getAccount()?.let {
            accountEmail.text = it.email
        }
    }

    private fun setupDrawerContent() {
        navigationView.setNavigationItemSelectedListener(object: NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                selectDrawerItem(menuItem)
                // Returns true for every item, including ids that open nothing, so each tap counts
                // as handled.
                return true
            }
        })
        setItemVisibility()
    }

    private fun setItemVisibility() {
        // The retail demo and Kona cast items share one claim, so a single account flag shows or
        // hides both.
        navigationView.menu.findItem(R.id.key_retail_demo)
                .setVisible(accessTokenClaimsProvider.isRetailDemoAccount)

        navigationView.menu.findItem(R.id.key_kona_cast)
                .setVisible(accessTokenClaimsProvider.isRetailDemoAccount)

        navigationView.menu.findItem(R.id.key_permissions)
                .setVisible(needsToRequestPermissions())

        navigationView.menu.findItem(R.id.key_developer_settings)
                .setVisible(isDevSettingsEnabled)

        // These three start hidden; the LiveData observers registered in onStart may show them
        // later.
        navigationView.menu.findItem(R.id.key_screenshot_viewer)
                .setVisible(false)

        navigationView.menu.findItem(R.id.key_task_list)
                .setVisible(false)

        navigationView.menu.findItem(R.id.key_experimental_features)
                .setVisible(false)
    }

    /**
     * The default comes from a bool resource and is used only when the preference key has never
     * been written.
     */
    private val isDevSettingsEnabled: Boolean
        get() = defaultPreferences.getBoolean(getString(R.string.key_show_dev_settings),
                resources.getBoolean(R.bool.default_show_dev_settings))

    private fun selectDrawerItem(menuItem: MenuItem) {

        // Logout, apps and quests return early, so none of them closes the drawer.
        if (menuItem.itemId == R.id.logout) {
            accountStore.clearAccount()
            return
        }

        if (menuItem.itemId == R.id.menu_item_apps) {
            launchAbilitiesTabIntent()
            return
        }

        if (menuItem.itemId == R.id.menu_item_quests) {
            launchQuestsTabIntent()
            return
        }
        // An id not listed here maps to null, so nothing is shown and the drawer stays open.
        val fragment = when (menuItem.itemId) {
            R.id.key_alexa -> AlexaFragment()
            R.id.key_developer_settings -> DeveloperSettingsFragment()
            R.id.key_device_information -> DeviceInformationFragment()
            R.id.key_experimental_features -> ExperimentalFeaturesFragment()
            R.id.key_kona_cast -> KonaCastFragment()
            R.id.key_location_settings -> LocationFragment()
            R.id.key_messages -> FriendsFragment()
            R.id.key_notifications -> NotificationFilterFragment()
            R.id.key_permissions -> PermissionStatusFragment()
            R.id.key_retail_demo -> RetailDemoFragment()
            R.id.key_places -> PlacesFragment()
            R.id.key_screenshot_viewer -> ScreenshotViewerFragment()
            R.id.key_task_list -> TaskListFragment()
            R.id.key_uber -> UberFragment()
            // The settings variant is chosen at tap time from the prototype flag's current value.
            R.id.menu_item_settings -> settingsFragment()
            R.id.menu_item_support -> AboutFragment()
            else -> null
        }
        fragment?.let {
            navigateToFragment(it)
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    private fun launchAbilitiesTabIntent() {
        // Each tap starts a new task; the path is relative and is joined to the cloud host in
        // onPostExecute.
        RefreshTokenAndLaunchURL("v1/integration/apps").execute()
    }

    private fun launchQuestsTabIntent() {
        RefreshTokenAndLaunchURL("v1/quests/ui").execute()
    }

    private fun setScreenshotItemVisible(visible: Boolean) {
        navigationView.menu.findItem(R.id.key_screenshot_viewer).isVisible = visible
    }

    private fun setTaskListItemVisible(visible: Boolean) {
        navigationView.menu.findItem(R.id.key_task_list).isVisible = visible
    }

    private fun setExperimentsItemVisible(visible: Boolean) {
        navigationView.menu.findItem(R.id.key_experimental_features).isVisible = visible
    }

    private fun settingsFragment() : Fragment {
        // Reads the LiveData value directly instead of observing it, so a value not yet set (null)
        // gives the simple variant, as false does.
        val data = prototypeManager.templatedSettingsEnabled()

        return if (data.value == true) {
            TemplatedSettingsFragment()
        } else {
            SimpleSettingsFragment()
        }
    }

    // Refreshes the access token if it has expired, then opens the cloud page in a custom tab
    private inner class RefreshTokenAndLaunchURL(private val baseUrl: String) : AsyncTask<Void, Void, Boolean>() {

        /**
         * Runs on a background thread. The check compares millisecond times: with now 1000 and
         * expiry 900, refreshTokens runs and its result is passed on; with now 800, true is
         * returned and no refresh runs.
         */
        override fun doInBackground(vararg voids: Void): Boolean {
            return if (mCurrentTimeProvider.currentTimeMillis > accessTokenProvider.accessTokenExpiryTime!!) {
                mRequestController.refreshTokens()
            } else
                true
        }

        override fun onPostExecute(tokensUpdated: Boolean?) {
            // Only an explicit true opens the page; false or null ends the task without showing
            // anything.
            if (tokensUpdated != true) return
            // Joined as prefix, host, a slash, then the path: prefix P, host H and path
            // v1/quests/ui give P + H + "/v1/quests/ui".
            val url: String = mBaseUrlProvider.cloudBaseUrlPrefix + mHostProvider.host + "/" + baseUrl
            // The token is read here, after any refresh in doInBackground, so the page receives
            // the newest one; the token and device version are appended as query parameters
            // without encoding.
            ViewUtil.launchUrlOnCustomTabIntent(url + "?token="
                    + accessTokenProvider.accessToken
                    + "&deviceVersion="
                    + konaDevice.softwareVersion, activity)
        }
    }
}
