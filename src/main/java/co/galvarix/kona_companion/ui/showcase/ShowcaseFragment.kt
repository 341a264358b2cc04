/*
 * Hosts the showcase screen as a Flutter-backed fragment and brackets its view lifetime with two
 * messages sent through the injected handler: start-showcase as the view is created and
 * stop-showcase as it is destroyed. Each message is a BlackCoral wrapping a BlackCoralShowcase
 * that carries one start or stop payload.
 */
package co.galvarix.kona_companion.ui.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.galvarix.blackcoral.BlackCoral
import co.galvarix.blackcoral.BlackCoralShowcase
import co.galvarix.blackcoral.StartShowcase
import co.galvarix.blackcoral.StopShowcase
import co.galvarix.kona.messages.IFlutterMessageHandler
import co.galvarix.kona_companion.ui.FlutterFragment
import co.galvarix.kona_companion.ui.FlutterRoute

import javax.inject.Inject

class ShowcaseFragment : FlutterFragment() {

    @Inject
    internal lateinit var flutterMessageHandler: IFlutterMessageHandler

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Sent before super builds the view, and flutterMessageHandler must already be injected
        // here or the lateinit read throws.
        BlackCoral.Builder()
                .showcase(
                        BlackCoralShowcase.Builder()
                                .startShowcase(
                                        StartShowcase.Builder().build()
                                ).build()
                ).build().apply {
                    flutterMessageHandler.send(this, null)
                }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Sent before super tears the view down, so each view creation is paired with one stop
        // message.
        BlackCoral.Builder()
                .showcase(
                        BlackCoralShowcase.Builder()
                                .stopShowcase(
                                        StopShowcase.Builder().build()
                                ).build()
                ).build().apply {
                    flutterMessageHandler.send(this, null)
                }

        super.onDestroyView()
    }

    companion object {
        /**
         * Creates the fragment and configures it with the SHOWCASE route through setRoute.
         */
        fun newInstance() = ShowcaseFragment().setRoute(FlutterRoute.SHOWCASE)
    }
}
