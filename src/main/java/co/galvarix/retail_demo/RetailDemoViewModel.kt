/*
 * Turns the retail demo's canned data into one State stream for the UI, with built-in fallback
 * content. A lifecycle that registers this object triggers fetchCannedData at ON_CREATE, which
 * observes the repository's LiveData and maps each wrapper status into _cannedData, exposed
 * read-only through getCannedData. Missing fields and failed requests are filled from resource
 * strings, the default sender name and the default calendar entry. Ride cancellation runs through
 * compositeDisposable, which is cleared in onCleared.
 */
package co.galvarix.retail_demo

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import android.content.Context

import co.galvarix.calendar.CalendarEvent
import co.galvarix.cloud.CloudResponseWrapper.Status
import co.galvarix.cloud.api.Calendar
import co.galvarix.companion.R
import co.galvarix.kona_companion.repository.IRetailDemoRepository
import co.galvarix.retail_demo.canned_data.ICalendarEventProducer
import co.galvarix.uber.UberApi
import co.galvarix.util.plusAssign

import io.reactivex.disposables.CompositeDisposable

class RetailDemoViewModel(
    private val context: Context,
    private val retailDemoRepository: IRetailDemoRepository,
    private val calendarEventProducer: ICalendarEventProducer,
    private val uberApi: UberApi
) : ViewModel(), LifecycleObserver {

    var isDemoRunning = false
    private val compositeDisposable = CompositeDisposable()
    private val _cannedData = MutableLiveData<State>()
    /**
     * Fallback messages read from resources once at construction; checkMessage indexes it up to
     * MAX_NUMBER_MESSAGES, so it must hold at least that many entries.
     */
    private val hardCodedMessages = arrayListOf(
        Message(
            context.getString(R.string.default_id_1),
            context.getString(R.string.default_message_1)
        ),
        Message(
            context.getString(R.string.default_id_2),
            context.getString(R.string.default_message_2)
        ),
        Message(
            context.getString(R.string.default_id_3),
            context.getString(R.string.default_message_3)
        )
    )
    /**
     * Contact name used when the response has none and on failure.
     */
    private val senderName: String = "North"

    /**
     * Single event used when the response has no events and on failure.
     */
    private var calendar = Calendar("Meeting with Bezos", "Amazon HQ")

    fun getCannedData(): LiveData<State> = _cannedData


    fun stopDemo() {
        // onErrorComplete turns a failed cancel into completion, so the bare subscribe() never
        // receives an error to handle; the Disposable is kept so onCleared can dispose it.
        compositeDisposable += uberApi.cancelCurrentRide()
            .onErrorComplete()
            .subscribe()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE. The answer is observed for as long as
     * that lifecycle lives.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchCannedData(owner: LifecycleOwner) {
        retailDemoRepository.fetchCannedData().observe(owner) {
            when (it?.status) {
                // Each field falls back on its own: no start message gives null, no events gives
                // the default calendar, no contact name gives senderName, and no notifications
                // gives null.
                Status.SUCCESS -> _cannedData.value = State.Success(
                    Data(
                        it.data?.data?.startMessage?.let { message ->
                            Message(context.getString(R.string.start_message_id), message)
                        },
                        checkMessage(it.data?.data?.messages),
                        (it.data?.data?.events ?: arrayOf(calendar)).toList(),
                        it.data?.data?.contactName ?: senderName,
                        it.data?.data?.notifications?.map { notification ->
                            Notification(
                                notification.title,
                                notification.message,
                                notification.icon
                            )
                        }?.toList()
                    )
                )
                Status.LOADING -> _cannedData.value =
                        State.Loading
                // Both failure statuses publish Success with fully hard-coded data, so observers
                // only ever see Loading or Success.
                Status.ERROR, Status.REQUEST_FAILED -> _cannedData.value = State.Success(
                    Data(
                        Message(
                            context.getString(R.string.start_message_id),
                            context.getString(R.string.start_message)
                        ),
                        hardCodedMessages,
                        listOf(calendar),
                        senderName,
                        null
                    )
                )
                // A null wrapper or status leaves the last published value unchanged.
                null -> {}
            }
        }
    }

    fun calendarEvent(event: Calendar): CalendarEvent {
        // Only the title and location are passed on.
        return calendarEventProducer.createCalendarEvent(event.title, event.location)
    }

    // Falls back to the hard-coded messages when none are supplied.
    private fun checkMessage(messagesString: Array<String>?): ArrayList<Message> {
        // Null or empty input yields exactly MAX_NUMBER_MESSAGES messages; getOrNull always
        // returns null here, so each text comes from hardCodedMessages.
        return if (messagesString.isNullOrEmpty())
            ArrayList<Message>(MAX_NUMBER_MESSAGES).apply {
                for (i in 0 until MAX_NUMBER_MESSAGES)
                    add(
                        Message(
                            hardCodedMessages[i].id, messagesString?.getOrNull(i)
                                ?: hardCodedMessages[i].text
                        )
                    )
            }
        else
            ArrayList<Message>(messagesString.size).apply {
                // Supplied messages get generated ids with a trailing dash: ["a", "b"] becomes ids
                // north-demo-message-1- and north-demo-message-2-.
                messagesString.forEachIndexed { index, message ->
                    add(Message("north-demo-message-${index + 1}-", message))
                }
            }
    }
}
