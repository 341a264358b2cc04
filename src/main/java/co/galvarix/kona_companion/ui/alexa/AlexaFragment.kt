/*
 * Shows the Alexa account screen, with a login view while not authorized, a logout view while
 * authorized, and a footer button that opens the Alexa app. onAttach injects dependencies and
 * obtains AlexaViewModel. onCreateView needs that view model to register observers on its
 * authorizeInProgress and isAuthorized LiveData, which toggle the login button and swap the two
 * views. Login and logout go through the view model, with results shown as a toast or dialogs.
 * When hosted by OnboardingActivity, setUI also shows continue, skip and bug-report buttons, and
 * continue or skip emits a value on completeFlow.
 */
package co.galvarix.kona_companion.ui.alexa

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import co.galvarix.cloud.CloudResponseWrapper
import co.galvarix.companion.R
import co.galvarix.kona_companion.KonaCompanionApplication
import co.galvarix.kona_companion.ui.DaggerBaseActivityComponent
import co.galvarix.kona_companion.ui.onboarding.OnboardingActivity
import co.galvarix.logger.ILogger
import co.galvarix.view.FragmentExtension.Companion.setTitle

import com.amazon.identity.auth.device.api.workflow.RequestContext
import com.instabug.bug.BugReporting
import com.instabug.bug.invocation.InvocationMode

import javax.inject.Inject

class AlexaFragment : Fragment() {

    companion object {
        private const val ALEXA_PACKAGE_ID = "com.amazon.dee.app"
        private const val PLAY_STORE_PREFIX = "market://details?id="
    }

    /**
     * Backing field for the read-only completeFlow. The value carries no data: each new Any() set
     * on it acts as a completion event.
     */
    private val _completeFlow = MutableLiveData<Any>()
    val completeFlow: LiveData<Any>
        get() = _completeFlow

    @BindView(R.id.alexaLoginButton)
    lateinit var alexaLoginButton: Button

    @BindView(R.id.alexaLoginView)
    lateinit var alexaLoginView: RelativeLayout

    @BindView(R.id.alexaLogoutView)
    lateinit var alexaLogoutView: RelativeLayout

    private lateinit var alexaViewModel: AlexaViewModel
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory
    /**
     * Set in onAttach from the host activity's type. setUI reads it to decide whether the
     * onboarding controls are shown and given listeners.
     */
    private var isOnboarding = false
    private lateinit var requestContext: RequestContext
    @Inject
    internal lateinit var logger: ILogger

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        isOnboarding = activity is OnboardingActivity

        inject()
    }

    private fun inject() {
        // Injection fills factory and logger. It has to run before the view model lookup below,
        // which reads factory.
        context?.let { context ->
            DaggerBaseActivityComponent.builder().applicationComponent(
                    KonaCompanionApplication.from(context).component)
                    .build()
                    .inject(this)
        }

        alexaViewModel = ViewModelProviders.of(this, factory).get(AlexaViewModel::class.java)
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(alexaViewModel)

        requestContext = RequestContext.create(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_alexa, container, false)

        // Binding has to come before the observers below, because their callbacks write to the
        // lateinit button and layouts that binding assigns.
        ButterKnife.bind(this, view)

        // onCreateView can run again when the view is recreated. Observers are owned by the
        // fragment rather than its view, so old ones are removed first to avoid stacking
        // duplicates.
        alexaViewModel.authorizeInProgress.removeObservers(this)
        alexaViewModel.authorizeInProgress.observe(this, Observer { authorizationInProgress ->
            authorizationInProgress?.let {
                setLoginButtonByAuthorization(it)
            }
        })

        alexaViewModel.isAuthorized().removeObservers(this)
        alexaViewModel.isAuthorized().observe(this, Observer { authorized ->
            authorized?.let {
                setUIByAuthorization(it)
            }
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUI()
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.alexa))
        // Each resume is forwarded to the request context, which needs it to finish authorization
        // flows that return to this screen.
        requestContext.onResume()
    }

    @OnClick(R.id.alexaLoginButton)
    internal fun loginWithAmazon() {
        // Each click observes the LiveData returned by authorize, replacing this fragment's earlier
        // observer of it. The button stays disabled while authorizeInProgress is true.
        val authorizeResult = alexaViewModel.authorize(requestContext)
        authorizeResult.removeObservers(this)
        authorizeResult.observe(this, Observer { response ->
            response?.let { onAuthorizeResult(it) }
            logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Alexa login successful.")
        })
    }

    @OnClick(R.id.alexaLogoutButton)
    internal fun logoutOfAmazon() {
        logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Alexa logout called.")
        activity?.let { activity ->
            alexaViewModel.logoutOfAmazon {
                this@AlexaFragment.activity?.runOnUiThread {
                    AlertDialog.Builder(activity)
                            .setTitle(R.string.amazon_logout_error_title)
                            .setMessage(R.string.amazon_logout_error_body)
                            .setPositiveButton(R.string.ok, null)
                            .show()
                }
            }

        }
    }

    // Opens the Alexa app, or its Play Store listing when it isn't installed.
    @OnClick(R.id.alexaFooterButton)
    internal fun launchAlexaApp() {
        val packageManager  = activity?.packageManager
        var launchIntent : Intent? = null
        // When the fragment has no activity or package manager, launchIntent stays null and the
        // store fallback below is used.
        if (activity != null && packageManager != null) {
            launchIntent = packageManager.getLaunchIntentForPackage(ALEXA_PACKAGE_ID)
        }

        launchIntent?.let { intent ->
            intent
        } ?: run {
            val uri = Uri.parse("$PLAY_STORE_PREFIX$ALEXA_PACKAGE_ID")
            launchIntent = Intent(Intent.ACTION_VIEW)
            launchIntent?.data = uri
        }

        launchIntent?.let { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun onAuthorizeResult(authorizeResult: CloudResponseWrapper<Void>) {
        // Statuses other than SUCCESS, ERROR and REQUEST_FAILED produce no UI.
        when (authorizeResult.status) {
            CloudResponseWrapper.Status.SUCCESS -> {
                Toast.makeText(context, R.string.amazon_login_success_toast, Toast.LENGTH_LONG).show()
            }

            CloudResponseWrapper.Status.ERROR,
            CloudResponseWrapper.Status.REQUEST_FAILED -> {
                // If the fragment has no activity, neither the dialog nor the log entry happens.
                activity?.let { activity ->
                    AlertDialog.Builder(activity)
                            .setTitle(R.string.amazon_login_error_title)
                            .setMessage(R.string.amazon_login_error_body)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()

                    logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Cloud response failed for Amazon Alexa.")
                }
            }
            else -> {}
        }
    }

    private fun setLoginButtonByAuthorization(authorizationInProgress: Boolean){
        alexaLoginButton.isEnabled = !authorizationInProgress
    }

    private fun setUIByAuthorization(isAuthorized: Boolean) {
        // The two layouts are always opposite: when authorized is true, login is hidden and logout
        // is shown, and the reverse when it is false.
        alexaLoginView.visibility = if (isAuthorized) View.GONE else View.VISIBLE
        alexaLogoutView.visibility = if (isAuthorized) View.VISIBLE else View.GONE
        val textView = view!!.findViewById<TextView>(R.id.alexaInfoTextView)
        // The heading is read from the view model again on every authorization change, so it
        // tracks whatever the view model holds at that moment.
        textView.text = alexaViewModel.headingFieldText
    }

    private fun setUI() {
        // All three onboarding controls are hidden outside onboarding, and listeners are attached
        // only during onboarding.
        listOf<View>(view!!.findViewById(R.id.bugButton),
                view!!.findViewById(R.id.alexaContinueButton),
                view!!.findViewById(R.id.alexaSkipButton)).map {
            button -> button.visibility = if (isOnboarding) View.VISIBLE else View.GONE
        }

        if (isOnboarding) {
            view!!.findViewById<ImageView>(R.id.bugButton).setOnClickListener {
                BugReporting.invoke(InvocationMode.NEW_BUG)
            }

            // Continue and skip emit the same event, so observers of completeFlow cannot tell them
            // apart.
            view!!.findViewById<TextView>(R.id.alexaContinueButton).setOnClickListener {
                _completeFlow.value = Any()
            }

            view!!.findViewById<TextView>(R.id.alexaSkipButton).setOnClickListener {
                _completeFlow.value = Any()
            }
        }
    }
}
