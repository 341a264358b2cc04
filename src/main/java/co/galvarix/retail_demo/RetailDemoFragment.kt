/*
 * Runs a retail demo on a connected Kona device from this screen. Canned messages and calendar
 * events come from an activity-scoped view model and fill an action spinner, and the chosen entry
 * is sent to the device through DemoEventProducer. The start and stop buttons flip the view
 * model's isDemoRunning flag, launch or stop named experiences through IExperienceLauncher, and
 * drive the child KonaCastFragment. Afterwards updateDemoView derives widget visibility from that
 * flag and from the connection state, which is tracked from the device event bus. Every SMS id
 * sent is also added to a string set persisted in SharedPreferences.
 */
package co.galvarix.retail_demo

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import co.galvarix.cloud.api.Calendar
import co.galvarix.companion.R
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.input.IInputDeviceManager
import co.galvarix.kona.launcher.IExperienceLauncher
import co.galvarix.kona_companion.ui.alignment.ExitPupilAlignmentFragment
import co.galvarix.kona_companion.ui.konacast.KonaCastFragment
import co.galvarix.logger.IExceptionLogger
import co.galvarix.retail_demo.canned_data.DemoEventProducer
import co.galvarix.view.BaseDaggerFragment
import co.galvarix.view.FragmentExtension.Companion.setTitle

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class RetailDemoFragment : BaseDaggerFragment() {
    /**
     * Scoped to the host activity in onCreate, so other fragments of the same activity get the
     * same instance and share its isDemoRunning flag.
     */
    private lateinit var retailDemoViewModel: RetailDemoViewModel
    @Inject
    internal lateinit var mFactory: ViewModelProvider.Factory
    /**
     * Read only by updateDemoView. It is set once in onViewCreated from the current status and
     * then kept current by onConnectionStatusChangedEvent.
     */
    private var konaConnected: Boolean = false
    @Inject
    internal lateinit var demoNotificationPresenter: DemoNotificationPresenter
    @Inject
    internal lateinit var konaDevice: IKonaDevice
    @Inject
    internal lateinit var inputDeviceManager: IInputDeviceManager
    @Inject
    internal lateinit var experienceLauncher: IExperienceLauncher
    @Inject
    internal lateinit var exceptionLogger: IExceptionLogger
    @Inject
    internal lateinit var demoEventProducer: DemoEventProducer

    /**
     * These three are assigned only when canned data reaches State.Success, which is why
     * triggerAction checks isInitialized before using messages and events.
     */
    private lateinit var messages: List<Message>
    private lateinit var events: List<Calendar>
    private lateinit var senderName: String

    /**
     * Looked up in onViewCreated, so onStartDemo and stopDemo must not run before the view exists.
     */
    private lateinit var konaCastFragment: KonaCastFragment

    /**
     * The ep spinner lists entries in values() order, and onItemSelected maps a row position back
     * through values(). Reordering the constants therefore changes which parameterValue each row
     * sends as epToEnable.
     */
    private enum class ExitPupil(@StringRes internal var displayStringResId: Int, internal var parameterValue: String) {
        ALL_EP(R.string.ep_choice_all, ""),
        EP_0(R.string.ep_choice_0, "0"),
        EP_1(R.string.ep_choice_1, "1"),
        EP_2(R.string.ep_choice_2, "2"),
        EP_3(R.string.ep_choice_3, "3")
    }

    /**
     * Sent as the uberSandbox parameter through toString(), giving "1" when the demo starts;
     * sandboxPropertyEnd gives "0" when it stops.
     */
    private val sandboxPropertyStart = 0x01

    private var sandboxPropertyEnd = 0x00

    companion object {
        const val SENDER_NUMBER = "+15555550100"
        const val SENDER_NAME = "Example Retail"
        private const val TAG = "RetailDemoFragment"
        private const val PREFS_NAME = "co.galvarix.retail_demo_preferences"
        /**
         * Lives in the companion, so it is shared by all instances of the fragment. Each
         * onViewCreated replaces it with an empty set and then refills it from preferences.
         */
        private var idSet: MutableSet<String>? = null
        private const val DEMO_MESSAGE_ID_LIST = "Demo Message ID List"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")

        retailDemoViewModel = ViewModelProviders
                .of(requireActivity(), mFactory)
                .get(RetailDemoViewModel::class.java)

        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        lifecycle.addObserver(retailDemoViewModel)

        // The observer is bound to this fragment's lifecycle, so LiveData delivers only while the
        // fragment is started, which is after onViewCreated. That keeps view!! non-null here. On
        // Success the start button shows only when no demo is running, and the action spinner is
        // rebuilt from the new data.
        retailDemoViewModel.getCannedData().observe(this, object : Observer<State> {
            override fun onChanged(state: State?) {
                when (state) {
                    is State.Loading -> {
                        view!!.findViewById<Button>(R.id.start_demo_btn).visibility = View.GONE
                    }
                    is State.Success -> {
                        view!!.findViewById<Button>(R.id.start_demo_btn).visibility =
                                if (!retailDemoViewModel.isDemoRunning) View.VISIBLE else View.GONE
                        messages = state.data.messages
                        events = state.data.events
                        senderName = state.data.contactName
                        populateActionSpinner()
                    }
                    null -> {}
                }
            }

        })
    }

    /**
     * The Handler is created on the calling thread's Looper, here the main thread from a click, so
     * the button is re-enabled on the UI thread 5000 ms later.
     */
    private fun Button.enableButtonAfterFiveSeconds() {
        val delayMillis = 5000L
        val handler = Handler()
        val runnable = Runnable {
            isEnabled = true
        }
        handler.postDelayed(runnable, delayMillis)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_retail_demo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The KonaCast control buttons are hidden on this screen; the embedded KonaCastFragment is
        // driven only through method calls.
        this.view!!.findViewById<LinearLayout>(R.id.kona_cast_buttons).visibility = View.GONE
        konaCastFragment = childFragmentManager.findFragmentById(R.id.konacast_fragment) as KonaCastFragment

        // Registration lets onConnectionStatusChangedEvent receive events; onDestroyView
        // unregisters it.
        konaDevice.eventBus.register(this)

        idSet = HashSet()

        populateEpSpinner()

        // Reading the status directly makes the first updateDemoView correct before any change
        // event arrives.
        konaConnected = konaDevice.connectionStatus === IKonaDevice.ConnectionStatus.CONNECTED
        updateDemoView()

        // Merging the stored ids into idSet means later writes from addIDToSharedPreferences keep
        // the earlier ids instead of replacing them with only the new ones. When nothing is stored
        // yet, the fetch returns null and the set stays empty.
        val tmp: Set<String>? = fetchIDsFromSharedPreferences()
        if (tmp != null) {
            idSet?.addAll(tmp)
        }

        Timber.d("onCreateView")

        this.view!!.findViewById<Button>(R.id.start_demo_btn).setOnClickListener { onStartDemo() }
        this.view!!.findViewById<Button>(R.id.stop_demo_btn).setOnClickListener { onStopDemo() }
        this.view!!.findViewById<Button>(R.id.alignment_button).setOnClickListener { alignment() }
        this.view!!.findViewById<Button>(R.id.action_button).setOnClickListener { triggerAction() }
    }

    /**
     * EventBus delivers this on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionStatusChangedEvent(event: IKonaDevice.ConnectionStatusChangedEvent) {
        Timber.d("Connection status changed")
        konaConnected = event.connectionStatus === IKonaDevice.ConnectionStatus.CONNECTED
        updateDemoView()
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.retail_demo))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        konaDevice.eventBus.unregister(this)
        inputDeviceManager.eventBus.unregister(this)
    }

    /**
     * Writes the whole in-memory set back under one key. commit() writes synchronously; its
     * boolean result is not checked.
     */
    private fun addIDToSharedPreferences(id: String) {
        idSet?.add(id)
        val sp: SharedPreferences = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sp.edit()
        editor.putStringSet(DEMO_MESSAGE_ID_LIST, idSet)
        editor.commit()
    }

    /**
     * Returns null when the key has never been written, such as on first use.
     */
    private fun fetchIDsFromSharedPreferences(): Set<String>? {
        val sp: SharedPreferences = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sp.getStringSet(DEMO_MESSAGE_ID_LIST, null)
    }

    /**
     * The button is disabled and its re-enable is scheduled before the data check, so a press that
     * sends nothing still locks it for five seconds. Spinner rows list all messages first and then
     * the events, matching populateActionSpinner.
     */
    fun triggerAction() {
        Timber.d("Trigger action button pressed")
        view!!.findViewById<Button>(R.id.action_button).isEnabled = false
        view!!.findViewById<Button>(R.id.action_button).enableButtonAfterFiveSeconds()

        if (!::messages.isInitialized || !::events.isInitialized) return
        val pos: Int = view!!.findViewById<Spinner>(R.id.actions_spinner).selectedItemPosition
        // With 3 messages and 2 events, position 4 gives calPos 1 and sends events[1], while
        // position 2 sends messages[2]. A position past both lists sends nothing.
        if (pos >= messages.size) {
            val calPos = pos - messages.size
            if (calPos < events.size) {
                demoEventProducer.sendCalendarEventToKona(retailDemoViewModel.calendarEvent(events[calPos]))
            }
        } else {
            // Destructuring takes Message's first two components as id and text; the string
            // templates turn them into Strings.
            val (id, text) = messages[pos]
            sendSmsMessage("$id", "$text", "$senderName", false)
        }
    }

    fun alignment() {
        val alignDialog = ExitPupilAlignmentFragment()
        alignDialog.show(fragmentManager, ExitPupilAlignmentFragment::class.java.simpleName)
    }

    /**
     * Every widget is first reset to visible and enabled, then hidden or disabled by state.
     * Running and connected hides the start button and status text. Running and disconnected also
     * disables the action button and ep spinner. Idle and connected leaves only the start button.
     * Idle and disconnected shows the status text and a disabled start button.
     */
    private fun updateDemoView() {
        view!!.findViewById<GridLayout>(R.id.spinner_view).visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.demo_view).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.start_demo_btn).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.stop_demo_btn).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.core_status_text).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.stop_demo_btn).isEnabled = true
        view!!.findViewById<Button>(R.id.start_demo_btn).isEnabled = true
        view!!.findViewById<Spinner>(R.id.ep_spinner).isEnabled = true
        view!!.findViewById<Button>(R.id.action_button).isEnabled = true

        when {
            retailDemoViewModel.isDemoRunning ->
                when {
                    konaConnected -> {
                        view!!.findViewById<Button>(R.id.start_demo_btn).visibility = View.GONE
                        view!!.findViewById<TextView>(R.id.core_status_text).visibility = View.GONE
                    }
                    else -> {
                        view!!.findViewById<TextView>(R.id.core_status_text).visibility = View.GONE
                        view!!.findViewById<Button>(R.id.start_demo_btn).visibility = View.GONE
                        view!!.findViewById<Button>(R.id.action_button).isEnabled = false
                        view!!.findViewById<Spinner>(R.id.ep_spinner).isEnabled = false
                    }
                }
            konaConnected -> {
                view!!.findViewById<TextView>(R.id.core_status_text).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.demo_view).visibility = View.GONE
                view!!.findViewById<Button>(R.id.stop_demo_btn).visibility = View.GONE
                view!!.findViewById<GridLayout>(R.id.spinner_view).visibility = View.GONE
            }
            else -> {
                view!!.findViewById<LinearLayout>(R.id.demo_view).visibility = View.GONE
                view!!.findViewById<Button>(R.id.stop_demo_btn).visibility = View.GONE
                view!!.findViewById<Button>(R.id.start_demo_btn).isEnabled = false
                view!!.findViewById<GridLayout>(R.id.spinner_view).visibility = View.GONE
            }
        }
    }

    fun onStartDemo() {
        // The flag must be set before updateDemoView so the running layout is chosen.
        retailDemoViewModel.isDemoRunning = true

        startDemoSettingsExperience(sandboxPropertyStart)
        updateDemoView()

        konaCastFragment.checkBatteryLevel(DeviceType.FRAMES)
        konaCastFragment.checkBatteryLevel(DeviceType.LOOP)
        konaCastFragment.startKonaCastExperience()
        // The start message and notifications go out only if canned data has already loaded;
        // otherwise the demo starts without them.
        if (retailDemoViewModel.getCannedData().value is State.Success) {
            val tmp = retailDemoViewModel.getCannedData().value as State.Success?
            val startMessage = tmp?.data?.startMessage
            if (tmp != null && startMessage != null) {
                // Sent with reserved set to true, while messages chosen from the action spinner
                // pass false.
                sendSmsMessage(startMessage.id, "${startMessage.text}", "${tmp.data.contactName}", true)
            }
            val notifications = tmp?.data?.notifications
            if (notifications != null) {
                demoNotificationPresenter.showNotifications(notifications )
            }
        }
    }

    fun onStopDemo() {
        Timber.d("Stop Demo")
        stopDemo()
    }

    /**
     * Steps run in this order: the view model stops, the flag clears, and the settings experience
     * is relaunched with sandboxPropertyEnd. Then Toggle Exit Pupil stops, KonaCast's battery
     * warning-shown flags are reset to false and its experience stops, and the settings experience
     * is stopped before the view refreshes.
     */
    private fun stopDemo() {
        retailDemoViewModel.stopDemo()
        retailDemoViewModel.isDemoRunning = false
        startDemoSettingsExperience(sandboxPropertyEnd)
        stopEpToggleExperience()
        konaCastFragment.setsFramesBatteryLevelWarningShown(false)
        konaCastFragment.setsLoopBatteryLevelWarningShown(false)
        konaCastFragment.stopKonaCastExperience()
        experienceLauncher.stopExperience("Retail Demo Settings")
        updateDemoView()
    }

    /**
     * The same epoch-millisecond reading is both the id suffix and the message timestamp. For
     * example, smsId "7" at time 123456 gives id "7123456".
     */
    private fun sendSmsMessage(smsId: String, smsContent: String, sender: String, reserved: Boolean) {
        val calendarTime = java.util.Calendar.getInstance().timeInMillis
        val id = smsId + calendarTime

        // The id is recorded before sending, so it stays persisted even when sending throws.
        addIDToSharedPreferences(id)

        try {
            val tmp: co.galvarix.kona_companion.sms.SmsMessage =
                    co.galvarix.kona_companion.sms.SmsMessage(
                            id,
                           sender,
                           SENDER_NUMBER,
                            calendarTime,
                            smsContent,
                            false,
                            reserved)
            demoEventProducer.sendSmsToKona(tmp)
        } catch (e: DemoEventProducer.SmsNotificationException) {
            exceptionLogger.logException(TAG, "Failed to send SMS notification", e)
        }
    }

    /**
     * Starts the "Retail Demo Settings" experience with a single uberSandbox parameter;
     * onStartDemo and stopDemo differ only in the value passed.
     */
    private fun startDemoSettingsExperience(propertyVal: Int) {
        val parameters = HashMap<String, String>()
        parameters["uberSandbox"] = propertyVal.toString()
        experienceLauncher.startExperience("Retail Demo Settings", parameters)
    }

    /**
     * Starts "Toggle Exit Pupil" with the chosen constant's parameterValue under epToEnable;
     * stopEpToggleExperience stops the same experience by name.
     */
    private fun setEP(ep: ExitPupil) {
        val parameters = HashMap<String, String>()
        parameters["epToEnable"] = ep.parameterValue
        experienceLauncher.startExperience("Toggle Exit Pupil", parameters)
    }

    private fun stopEpToggleExperience() {
        Timber.d("Stopping Toggle Exit Pupil")
        experienceLauncher.stopExperience("Toggle Exit Pupil")
    }

    private fun populateEpSpinner() {
        // Labels are built in ExitPupil.values() order, so row positions line up with the constant
        // indices used in onItemSelected.
        val epSpinnerAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                ExitPupil.values().map { getString(it.displayStringResId) }
        )
        epSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view!!.findViewById<Spinner>(R.id.ep_spinner).adapter = epSpinnerAdapter
        view!!.findViewById<Spinner>(R.id.ep_spinner).setSelection(0, false)


        view!!.findViewById<Spinner>(R.id.ep_spinner).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                // Every selection restarts Toggle Exit Pupil with the new value and shows a long
                // toast.
                setEP(ExitPupil.values()[position])

                Toast.makeText(context, R.string.ep_toast, Toast.LENGTH_LONG).show()
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
                //Intentionally blank
            }
        }
    }

    /**
     * Builds two parallel lists of equal length, messages first and events after, which is the
     * layout triggerAction relies on when it maps a position.
     */
    private fun populateActionSpinner() {
        val iconList = ArrayList<Int>()
        val textList = ArrayList<String>()

        for ((_, text) in messages) {
            textList.add("$text")
            iconList.add(R.drawable.menu_messages)
        }
        // Destructuring takes Calendar's first component as the row text.
        for ((text) in events) {
            textList.add("$text")
            iconList.add(R.drawable.menu_calendar)
        }


        val adapter = ImageTextAdapter(
                requireContext(),
                iconList,
                textList
        )
        val spinner = view!!.findViewById<Spinner>(R.id.actions_spinner)
        spinner.adapter = adapter
    }

    /**
     * The row count comes from icons, which has the same length as texts because
     * populateActionSpinner fills them in lockstep. Selection is read by position, and getItem and
     * getItemId are not used for it.
     */
    private inner class ImageTextAdapter(context: Context, internal var icons: ArrayList<Int>,
                                         internal var texts: ArrayList<String>) : BaseAdapter() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getCount(): Int {
            return icons.size
        }

        override fun getItem(i: Int): Any? {
            return null
        }

        override fun getItemId(i: Int): Long {
            return 0
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            // A fresh row view is inflated on every call; the recycled view argument is not
            // reused.
            val newView: View = inflater.inflate(R.layout.icon_text_spinner_item, null)
            val icon = newView.findViewById<View>(R.id.imageView) as ImageView
            val text = newView.findViewById<View>(R.id.textView) as TextView

            icon.setImageResource(icons[i])
            text.text = texts[i]
            return newView
        }
    }
}
