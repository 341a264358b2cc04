/*
 * Runs onboarding as a ViewPager of fragments whose set and order the view model decides once in
 * onCreate, then steps forward one page when a page reports completion or a permission result is
 * handled. One ArrayList is shared by the adapter, the page checks and the restore logic, so
 * fragments restored after recreation are swapped into it in place. Leaving the last page records
 * onboarding as seen and then either opens MainActivity or only finishes, depending on whether a
 * caller started it for a result. A service binding is held from onCreate until onDestroy.
 */
package co.galvarix.kona_companion.ui.onboarding

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.ViewGroup
import android.widget.Toast

import co.galvarix.companion.R
import co.galvarix.kona.KonaService
import co.galvarix.kona_companion.KonaCompanionApplication
import co.galvarix.kona_companion.ui.BaseActivityComponent
import co.galvarix.kona_companion.ui.DaggerBaseActivityComponent
import co.galvarix.kona_companion.ui.MainActivity
import co.galvarix.kona_companion.ui.alexa.AlexaFragment
import co.galvarix.kona_companion.ui.pairing.PairingFragment
import co.galvarix.kona_companion.ui.troubleshooting.TroubleshootingPresenterFragment
import co.galvarix.logger.IExceptionLogger

import com.google.android.gms.location.SettingsClient

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class OnboardingActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun getCallingIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)
    }

    /**
     * Filled by component().inject in onCreate, so nothing may read these before that call.
     */
    @Inject internal lateinit var factory: ViewModelProvider.Factory
    @Inject internal lateinit var settingsClient: SettingsClient
    @Inject internal lateinit var exceptionLogger: IExceptionLogger

    /**
     * Both callbacks are empty, so the connection serves only to keep the service bound.
     */
    private val konaServiceConnection = KonaServiceConnection()
    private val fragments = ArrayList<Fragment>()
    /**
     * Declared var so the adapter can point it at a restored instance after recreation.
     */
    private var pairingFragment = PairingFragment()
    private var alexaFragment = AlexaFragment()
    private val pageListener = PageListener()

    private lateinit var onboardingViewModel: OnboardingViewModel
    private lateinit var onboardingOrder: List<Fragment>
    private lateinit var promptShower: AdditionalPromptShower

    private var component: BaseActivityComponent? = null
    /**
     * Looked up on every access instead of being cached in a field.
     */
    private val viewPager get() = findViewById<ViewPager>(R.id.viewPager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        // Must come before the view model lookup, because factory is set by this injection.
        component()?.inject(this)

        onboardingViewModel = ViewModelProviders.of(this, factory).get(OnboardingViewModel::class.java)

        // The list can still be empty here, since createFragmentList may trigger the prompts
        // before any page is added, and fragments[currentItem] would then throw.
        promptShower = AdditionalPromptShower(settingsClient, exceptionLogger, this, onboardingViewModel, {
            if (fragments.isNotEmpty() && isCurrentPagePairingPermissions()) {
                goToNextPageOrMainActivity()
            }
        })

        supportActionBar?.hide()

        // Must run before the adapter is set, because getItem and getCount read onboardingOrder.
        onboardingOrder = createFragmentList()

        viewPager.adapter = OnboardingPagerAdapter(supportFragmentManager)

        // Paired with unbindService in onDestroy.
        bindService(Intent(this, KonaService::class.java), konaServiceConnection, Context.BIND_AUTO_CREATE)

        // These observe the fresh instances; restored instances get their observers in
        // instantiateItem.
        pairingFragment.completeFlow.observe(this, Observer { goToNextPageOrMainActivity() })
        alexaFragment.completeFlow.observe(this, Observer { goToNextPageOrMainActivity() })

        TroubleshootingPresenterFragment.showHeadless(supportFragmentManager)
    }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so page scrolls are handled only while the activity is
        // started.
        viewPager.addOnPageChangeListener(pageListener)
    }

    override fun onStop() {
        super.onStop()
        viewPager.removeOnPageChangeListener(pageListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(konaServiceConnection)
    }

    //region Getting things ready
    private fun createFragmentList(): List<Fragment> {
        // Each optional page is appended only if the view model runs its callback, so order is
        // fixed: permissions, pairing, optional, notification, Alexa. The location check's second
        // callback shows prompts instead of adding a page.
        onboardingViewModel.shouldShowLocationPermissionPage({
            fragments.add(PairingPermissionsFragment())
        }, {
            promptShower.showAdditionalPrompts()
        })
        fragments.add(pairingFragment)
        onboardingViewModel.shouldShowOptionalPermissionPage({ fragments.add(OptionalPermissionsFragment()) })
        onboardingViewModel.shouldShowNotificationPermissionPage({
            fragments.add(NotificationPermissionFragment())
        })
        onboardingViewModel.shouldShowAlexaOnboardingPage({ fragments.add(alexaFragment) })

        // Returns the fragments list itself, so onboardingOrder and fragments are the same object.
        return fragments

    }

    private fun component(): BaseActivityComponent? {
        // Builds the component once and reuses it on later calls.
        if (null == component) {
            component = DaggerBaseActivityComponent.builder()
                    .applicationComponent(KonaCompanionApplication.from(this).component)
                    .build()
        }
        return component
    }
    //endregion

    //region Code for handling onboarding actions
    fun permissionGranted() {
        // On the permissions page advancing is left to the prompt shower, whose callback moves on
        // after its prompts.
        if (isCurrentPagePairingPermissions()) {
            promptShower.showAdditionalPrompts()
        } else {
            goToNextPageOrMainActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the prompt shower; none reaches the superclass.
        promptShower.onActivityResult(requestCode, resultCode, data)
    }

    fun permissionDenied() {
        if (isCurrentPagePairingPermissions()) {
            // Keeps the user on this page, since pairing needs location permission.
            Toast.makeText(this, getString(R.string.location_permission_required), Toast.LENGTH_LONG).show()
        } else {
            goToNextPageOrMainActivity()
        }
    }

    /**
     * Indexes the shared list by the pager's current position.
     */
    private fun isCurrentPagePairingPermissions() = fragments[viewPager.currentItem] is PairingPermissionsFragment

    private fun isCurrentFragmentPairingFragment() = fragments[viewPager.currentItem] == pairingFragment

    private fun goToNextPageOrMainActivity() {
        // With three pages, currentItem 2 equals 3 - 1, so the last page finishes onboarding
        // rather than paging.
        if (isLastPage()) {
            OnboardingPreferences(this).setOnboardingAsSeen()
            startMainActivity()
        } else {
            goToNextPage()
        }
    }

    private fun isLastPage(): Boolean {
        return viewPager.currentItem == onboardingOrder.size - 1
    }

    private fun goToNextPage() {
        viewPager.currentItem = viewPager.currentItem + 1
    }

    private fun startMainActivity() {
        // A null callingActivity means no one started this for a result, so MainActivity is
        // opened; otherwise finish returns to the caller.
        if (callingActivity == null) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun onBackPressed() {
        // On the pairing page, back is handed to that fragment instead of closing the activity.
        if (fragments[viewPager.currentItem] is PairingFragment) {
            pairingFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
    //endregion

    inner class OnboardingPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int) = onboardingOrder[position]

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After recreation the pager returns restored fragments, so the page list tracks those.
            val fragment = super.instantiateItem(container, position) as Fragment
            // Identity comparison: a different instance means the pager restored a saved fragment.
            if (fragment !== fragments[position]) {
                fragments[position] = fragment
                if (fragment is PairingFragment) {
                    pairingFragment = fragment
                    // The restored fragment is a new LiveData source, so it needs its own observer
                    // to advance the pager.
                    fragment.completeFlow.observe(this@OnboardingActivity, Observer { goToNextPageOrMainActivity() })
                } else if (fragment is AlexaFragment) {
                    alexaFragment = fragment
                    fragment.completeFlow.observe(this@OnboardingActivity, Observer { goToNextPageOrMainActivity() })
                }
            }
            return fragment
        }

        /**
         * Page count comes from the shared list fixed in onCreate.
         */
        override fun getCount() = onboardingOrder.size
    }

    private class KonaServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {}

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    private inner class PageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // A zero offset in both units means the pager has settled on this page rather than
            // being mid-swipe.
            if (positionOffset == 0f && positionOffsetPixels == 0 && isCurrentFragmentPairingFragment()) {
                pairingFragment.onVisible()
            }
        }

        override fun onPageSelected(position: Int) {}
    }
}
