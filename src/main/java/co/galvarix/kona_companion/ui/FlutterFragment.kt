/*
 * Hosts a Flutter view for one FlutterRoute. setRoute stores the route in the fragment arguments,
 * and it is read back from them on each access. onCreateView builds the view for that route and
 * attaches the injected channel handler. onDestroyView closes the handler and destroys the view.
 * The title comes from the same route.
 */
package co.galvarix.kona_companion.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.galvarix.companion.R
import co.galvarix.kona_companion.method_channels.BcpChannelHandlerInitializer
import io.flutter.facade.Flutter
import io.flutter.view.FlutterView
import java.io.Closeable
import javax.inject.Inject

open class FlutterFragment : BaseTitleSettingFragment() {

    /**
     * Throws if setRoute was never called, since a missing argument casts null to a non-null type.
     */
    private val route get() = arguments?.getSerializable(ARG_ROUTE) as FlutterRoute

    @Inject
    internal lateinit var bcpChannelInitializer: BcpChannelHandlerInitializer
    private lateinit var flutterView: FlutterView
    private var channelCloseable: Closeable? = null

    /**
     * Returns this so that creating the fragment and setting its route can be chained.
     */
    fun setRoute(route: FlutterRoute): FlutterFragment {
        arguments = Bundle().apply { putSerializable(ARG_ROUTE, route) }
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        flutterView = Flutter.createView(requireActivity(), lifecycle, route.routeName)
        channelCloseable = bcpChannelInitializer.setupChannelForView(flutterView)

        return flutterView
    }

    override fun title(): String? {
        return when (route) {
            FlutterRoute.SETTINGS -> getString(R.string.settings)
            FlutterRoute.SHOWCASE -> getString(R.string.showcase)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        channelCloseable?.close()
        flutterView.destroy()
    }

    companion object {
        private const val ARG_ROUTE = "route"
    }
}
