/*
 * Hosts a Flutter view on the settings route and bridges it to native code over one method
 * channel. onCreate obtains the ViewModel. onCreateView then builds the Flutter view, installs the
 * call handler and subscribes to the ViewModel's settings stream. Each emitted string is pushed to
 * Flutter as onReceivedSettings after a delay, on the main thread. Value changes from Flutter go
 * to the ViewModel, and any other call is offered to the native settings handler. onDestroyView
 * destroys the view and drops the subscription.
 */
package co.galvarix.kona_companion.ui.settings

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.galvarix.companion.R
import co.galvarix.kona_companion.method_channels.NativeSettingsMethodCallHandler
import co.galvarix.kona_companion.ui.FlutterRoute
import co.galvarix.util.plusAssign
import co.galvarix.view.BaseDaggerFragment
import co.galvarix.view.FragmentExtension

import io.flutter.facade.Flutter
import io.flutter.plugin.common.MethodChannel
import io.flutter.view.FlutterView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * These method and channel names must match the Dart side exactly, or the calls are not routed.
 */
private const val OUT_SETTINGS_VALUE_CHANGED = "onSettingsValueChanged"
private const val IN_RECEIVED_SETTINGS = "onReceivedSettings"
private const val SETTINGS_CHANNEL = "flutter.lib.settings.pages.settings_page"

class TemplatedSettingsFragment : BaseDaggerFragment() {

    @Inject internal lateinit var factory: ViewModelProvider.Factory
    @Inject internal lateinit var nativeSettingsChannelHandler: NativeSettingsMethodCallHandler
    private lateinit var flutterView: FlutterView
    private lateinit var templatedSettingsViewModel: TemplatedSettingsViewModel
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, so its stream and device listener outlive view
        // recreation.
        templatedSettingsViewModel = ViewModelProviders.of(this, factory).get(TemplatedSettingsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        flutterView = Flutter.createView(requireActivity(), lifecycle, FlutterRoute.SETTINGS.routeName)
        val methodChannel = MethodChannel(flutterView, SETTINGS_CHANNEL)
        methodsChannel(methodChannel)
        // Subscribing triggers a fetch in the ViewModel, so each new view asks the device again
        // and also gets the last cached value. The 500 ms delay gives the Flutter side time to
        // start before the first message reaches it.
        val messageDisposable = templatedSettingsViewModel.fetchMessage
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { methodChannel.invokeMethod(IN_RECEIVED_SETTINGS, it) }
                .subscribe()
        compositeDisposable += messageDisposable
        return flutterView
    }

    override fun onResume() {
        super.onResume()
        with(FragmentExtension) { setTitle(getString(R.string.settings)) }
    }

    private fun methodsChannel(methodChannel: MethodChannel) {
        methodChannel.setMethodCallHandler { call, result ->
            when(call.method) {
                OUT_SETTINGS_VALUE_CHANGED -> {
                    // The arguments are forwarded as their string form, which the ViewModel wraps
                    // as JSON for the device.
                    templatedSettingsViewModel.updateSettings(call.arguments.toString())
                    // Flutter gets its reply right after the message is handed on, without waiting
                    // for any device response.
                    result.success(null)
                }
                else -> {
                    // The native handler returns false when it does not handle the method, and
                    // only then is the call reported as not implemented.
                    if(!nativeSettingsChannelHandler.onMethodCall(call, result)) {
                        Timber.d("not implemented callback for: ${call.method}")
                        result.notImplemented()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        flutterView.destroy()
        // clear rather than dispose keeps the composite usable for the subscription made when the
        // view is created again.
        compositeDisposable.clear()
    }
}
