/*
 * Runs the Alexa account-linking flow between the phone, Login with Amazon (LWA) and the connected
 * Kona device. A call to authorize sends a product metadata request to the device. The device's
 * metadata reply leads to the repository's authorize call with the stored RequestContext. LWA
 * success sends the authorization code back to the device, and the device's authorize response
 * ends the flow. flowState holds the current step, the request context and the LiveData the caller
 * observes, and completeAuthorization resets it. Device disconnects arrive on the event bus, and
 * an ON_RESUME hook drops a flow still waiting on LWA.
 */
package co.galvarix.kona_companion.ui.alexa

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.os.Handler

import co.galvarix.alexa.IAlexaAuthState
import co.galvarix.blackcoral.Authorize
import co.galvarix.blackcoral.AuthorizeResponse
import co.galvarix.blackcoral.BlackCoralExternalAuthorization
import co.galvarix.blackcoral.CompanionExternalAuthorization
import co.galvarix.blackcoral.ProductMetadataRequest
import co.galvarix.blackcoral.RevokeAuthorization
import co.galvarix.blackcoral.User
import co.galvarix.cloud.CloudResponseWrapper
import co.galvarix.companion.R
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler
import co.galvarix.kona_companion.repository.IAlexaRepository
import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger

import com.amazon.identity.auth.device.AuthError
import com.amazon.identity.auth.device.api.Listener
import com.amazon.identity.auth.device.api.authorization.AuthCancellation
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult
import com.amazon.identity.auth.device.api.workflow.RequestContext

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlexaViewModel(private val alexaRepository: IAlexaRepository, private val messageHandler: IServiceAuthorizationMessageHandler,
                     private val exceptionLogger: IExceptionLogger, private val konaDevice: IKonaDevice, private val alexaAuthState: IAlexaAuthState,
                     private val context: Context, private val handler: Handler, private val logger: ILogger) : ViewModel(), LifecycleObserver {
    /**
     * Carries a message to the exception logger and into the error results posted to callers.
     */
    private inner class AlexaAuthException(message: String) : RuntimeException(message)

    /**
     * A flow normally moves UNSTARTED, WAITING_FOR_PRODUCT_METADATA,
     * WAITING_FOR_LWA_AUTHORIZE_RESPONSE, WAITING_FOR_BC_AUTHORIZE_RESPONSE, then back to
     * UNSTARTED through completeAuthorization or the resume reset.
     */
    enum class AuthFlowState {
        UNSTARTED,                          // The view model has yet to start an authorize flow
        WAITING_FOR_AMAZON_AUTHORIZE_RESPONSE,  // currently never set
        WAITING_FOR_PRODUCT_METADATA,       // we've requested the necessary product metadata for LoginWithAmazon, authorize has not been called yet
        WAITING_FOR_LWA_AUTHORIZE_RESPONSE, // the authorize call to LoginWithAmazon has been made, not response yet
        WAITING_FOR_BC_AUTHORIZE_RESPONSE
    }

    /**
     * Holds one flow. authorize replaces the instance, so each new flow gets a fresh result
     * LiveData. The context is held weakly, so this view model alone does not keep it reachable;
     * if it is gone, onProductMetadataResponse fails the flow.
     */
    private inner class InProcessAuthFlowState(initialRequestContext: RequestContext? = null) {
        var state = AuthFlowState.UNSTARTED
        val requestContext = WeakReference(initialRequestContext)
        val result = MutableLiveData<CloudResponseWrapper<Void>>()
    }

    companion object {
        private const val TAG = "AlexaViewModel"
        private const val SERVICE_NAME = "alexa"
    }

    /**
     * Kept as a field so the same instance is the one registered with the message handler in init.
     */
    private val messageListener = MessageListener()
    private var flowState = InProcessAuthFlowState()
    /**
     * True only after LWA succeeds and the code is sent to the device. False whenever a flow
     * completes or the device disconnects.
     */
    private val _authorizeInProgress = MutableLiveData<Boolean>()
    val authorizeInProgress: LiveData<Boolean>
        get() = _authorizeInProgress
    /**
     * One shared instance, registered on each RequestContext passed to authorize and unregistered
     * in completeAuthorization, so both calls refer to the same listener.
     */
    val authorizeListener: AuthorizeListener = AlexaAuthorizeListener()

    /**
     * Both registrations happen at construction, but onClearedDebug removes only the event bus
     * one; the message listener stays set on the handler.
     */
    init {
        messageHandler.setExternalAuthorizationListener(messageListener)
        konaDevice.eventBus.register(this)
    }

    fun isAuthorized(): LiveData<Boolean> = alexaAuthState.isAuthorized

    /**
     * If authorized is true, this is empty. If false, it is the unauthed info string. If there is
     * no value yet, orEmpty yields an empty string.
     */
    val headingFieldText: String
        get() = isAuthorized().value?.let {
            if (it) {
                ""
            } else {
                context.getString(R.string.alexa_unauthed_info)
            }
        }.orEmpty()

    /**
     * Called from MessageListener. A reply arriving in any other state, such as a late one after a
     * disconnect ended the flow, is logged and dropped without touching the state.
     */
    private fun onProductMetadataResponse(productId: String, productDsn: String, codeChallenge: String) {
        if (flowState.state != AuthFlowState.WAITING_FOR_PRODUCT_METADATA) {
            logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Amazon login failed, received product metadata response without active auth flow.")
            exceptionLogger.logException(TAG, "Unexpected product metadata response",
                AlexaAuthException("Received product metadata response without an active auth flow"))
            return
        }

        // While the context is still reachable, starts the LWA authorize with the device's
        // identifiers and code challenge. Its outcome arrives on authorizeListener.
        flowState.requestContext.get()?.let {
            alexaRepository.authorize(it, productId, productDsn, codeChallenge)
            flowState.state = AuthFlowState.WAITING_FOR_LWA_AUTHORIZE_RESPONSE
            return
        }

        // The context was collected, so the flow fails: the caller gets an error and the state
        // returns to UNSTARTED.
        val exception = AlexaAuthException("Received product metadata response without an existing RequestContext")
        exceptionLogger.logException(TAG, "Can't make authorize request", exception)
        logger.log(ILogger.Tag.THIRD_PARTY_SERVICES,
            "Can't make Alexa authorization request. Received product metadata response without an existing RequestContext")
        completeAuthorization(CloudResponseWrapper.error(exception))
    }

    /**
     * alert runs when the device is not connected and again if the Amazon logout fails; the logout
     * is attempted either way.
     */
    fun logoutOfAmazon(alert: Runnable) {
        if (konaDevice.connectionStatus != IKonaDevice.ConnectionStatus.CONNECTED) {
            alert.run()
        }

        alexaRepository.logout(context, object : Listener<Void, AuthError> {
            override fun onSuccess(response: Void?) {
                // The revoke message is sent only after Amazon logout succeeds, whatever the
                // connection state.
                val externalAuthorization = BlackCoralExternalAuthorization.Builder()
                    .revokeAuthorization(RevokeAuthorization.Builder().serviceName(SERVICE_NAME).build())
                    .build()
                messageHandler.send(externalAuthorization)

                logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Amazon logout successful.")
            }

            override fun onError(error: AuthError?) {
                alert.run()
            }
        })
    }

    /**
     * Delivered on the main thread. Only DISCONNECTED is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKonaConnected(event: IKonaDevice.ConnectionStatusChangedEvent) {
        if (event.connectionStatus == IKonaDevice.ConnectionStatus.DISCONNECTED) {
            // Clears the in-progress indicator on disconnect. A flow still waiting for product
            // metadata is ended, since the request was lost with the connection.
            _authorizeInProgress.postValue(false)
            // Only this state ends here. A flow waiting on LWA or on the device's authorize
            // response is left unchanged.
            if (flowState.state == AuthFlowState.WAITING_FOR_PRODUCT_METADATA) {
                completeAuthorization(CloudResponseWrapper.error(AlexaAuthException("Kona disconnected while waiting for product metadata.")))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes the event bus registration made in init.
        konaDevice.eventBus.unregister(this)
    }

    /** This function checks to see if the Alexa auth flow has been stopped between the time onPause was called on the
     *  parent activity and when onResume is called. This should typically indicate that the user is on the Amazon
     *  auth activity. However, we still need to account for the possibility that onResume was called for other reasons
     *  that do not indicate that auth may have been cancelled. For better or worse, there's no good way to detect 
     *  whether the EB auth activity has been completed or cancelled.
     **/
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resetAuthFlowStateIfNeeded() {

        // Nothing is in flight, so there is nothing to time out.
        if (flowState.state == AuthFlowState.UNSTARTED) {
            logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Alexa auth unstarted. No need to reset auth state.")
            return
        }

        // Wait two seconds to see if we receive either an authorization response or a metadata response.
        // This is less than ideal and we should probably figure out a more elegant way to determine whether the auth flow has been canceled
        handler.postDelayed({
            // flowState is read when the 2000 ms delay expires, so if authorize started a new flow
            // meanwhile, the check applies to that flow. Only LWA waits are reset. The result
            // LiveData gets no value and the listener stays registered.
            if (flowState.state == AuthFlowState.WAITING_FOR_AMAZON_AUTHORIZE_RESPONSE
                    || flowState.state == AuthFlowState.WAITING_FOR_LWA_AUTHORIZE_RESPONSE) {
                flowState.state = AuthFlowState.UNSTARTED
                logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "View resumed but still waiting for Alexa auth response. Reset state back to unstarted.")
            }
        }, 2000)
    }

    /**
     * The listener is registered first so this context's LWA outcome reaches it. While metadata is
     * outstanding, the call joins that flow and returns its existing LiveData, even though the new
     * context has also been registered.
     */
    fun authorize(requestContext: RequestContext?): LiveData<CloudResponseWrapper<Void>> {
        requestContext?.registerListener(authorizeListener)

        if (flowState.state == AuthFlowState.WAITING_FOR_PRODUCT_METADATA) {
            logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Metadata already requested.")
            return flowState.result
        }

        // The earlier flow's LiveData and context are dropped without any value posted to them.
        flowState = InProcessAuthFlowState(requestContext)

        if (konaDevice.connectionStatus != IKonaDevice.ConnectionStatus.CONNECTED) {
            logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Kona is disconnected. Authorization not started.")
            // The value is set directly, which LiveData allows only on the main thread, and the
            // state stays UNSTARTED.
            flowState.result.value = CloudResponseWrapper.error(AlexaAuthException("Kona is not connected."))
        } else {
            val metadataRequest = ProductMetadataRequest.Builder()
                .serviceName(SERVICE_NAME)
                .build()
            val externalAuthorization = BlackCoralExternalAuthorization.Builder()
                .productMetadataRequest(metadataRequest)
                .build()
            messageHandler.send(externalAuthorization)

            // Set after sending. onProductMetadataResponse accepts a reply only in this state.
            flowState.state = AuthFlowState.WAITING_FOR_PRODUCT_METADATA
            logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Kona is connected. Starting Alexa authorization.")
        }
        return flowState.result
    }

    /**
     * Common exit for every finished flow. It unregisters the listener if the context is still
     * reachable, resets the state, posts the result and clears the progress flag. postValue lets
     * it run off the main thread.
     */
    private fun completeAuthorization(result: CloudResponseWrapper<Void>) {
        flowState.requestContext.get()?.unregisterListener(authorizeListener)
        flowState.state = AuthFlowState.UNSTARTED
        flowState.result.postValue(result)
        _authorizeInProgress.postValue(false)

        logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Alexa Authorization stopped. Auth flow state returned to unstarted.")
    }

    /**
     * A metadata reply for another service name is ignored. An "alexa" reply goes to
     * onProductMetadataResponse and returns before the authorize response is checked.
     */
    private inner class MessageListener : IServiceAuthorizationMessageHandler.IExternalAuthorizationListener {
        override fun onMessage(externalAuthorizationWrapper: CompanionExternalAuthorization) {
            externalAuthorizationWrapper.productMetadataResponse?.let { response ->
                if (SERVICE_NAME != response.serviceName) {
                    return
                }

                onProductMetadataResponse(response.productId, response.deviceSerialNumber, response.codeChallenge)
                return
            }

            // Ends the flow whatever the current state. SUCCESS maps to success; any other result
            // maps to an error carrying no exception.
            externalAuthorizationWrapper.authorizeResponse?.let { response ->
                val result: CloudResponseWrapper<Void> = when(response.result) {
                    AuthorizeResponse.Result.SUCCESS -> CloudResponseWrapper.success(null)
                    else -> CloudResponseWrapper.error(null)
                }
                completeAuthorization(result)
            }
        }
    }

    /**
     * Receives LWA outcomes for every RequestContext the listener was registered on.
     */
    private inner class AlexaAuthorizeListener : AuthorizeListener() {

        override fun onSuccess(authorizeResult: AuthorizeResult) {
            // The user is null when LWA returns no user profile, and the Authorize message is
            // built without one.
            val user = authorizeResult.user?.let {
                User.Builder()
                    .name(it.userName)
                    .email(it.userEmail)
                    .build()
            }

            val authorize = Authorize.Builder()
                .serviceName(SERVICE_NAME)
                .authorizationCode(authorizeResult.authorizationCode)
                .redirectUri(authorizeResult.redirectURI)
                .clientId(authorizeResult.clientId)
                .user(user)
                .build()

            val externalAuthorization = BlackCoralExternalAuthorization.Builder()
                .authorize(authorize)
                .build()
            messageHandler.send(externalAuthorization)

            // The flow now waits for the device's authorize response, which arrives through
            // MessageListener.
            flowState.state = AuthFlowState.WAITING_FOR_BC_AUTHORIZE_RESPONSE
            _authorizeInProgress.postValue(true)
        }

        override fun onError(authError: AuthError) {
            exceptionLogger.logException(TAG, "Failed to authorize Alexa", authError)
            // Fails the flow before logging, so the caller's LiveData receives the AuthError.
            completeAuthorization(CloudResponseWrapper.error(authError))
            logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Error during Alexa authorization.")
        }

        /**
         * Only logged. The state stays WAITING_FOR_LWA_AUTHORIZE_RESPONSE until the resume reset
         * or a later completion.
         */
        override fun onCancel(authCancellation: AuthCancellation) {
            logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Alexa auth was cancelled before it was completed.")
        }
    }
}
