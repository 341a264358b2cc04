/*
 * Shows a task list screen whose contents come from TaskListViewModel and whose layout follows the
 * device's connection status. While resumed, the fragment holds two Rx subscriptions (task lists
 * and error message ids) and an EventBus registration. onPause drops all three, so onResume has to
 * create them again each time. Each list the view model emits replaces the adapter. Marking a task
 * done and adding a task both push the adapter's full current list back through syncTasks. The add
 * menu item is gated by the view model's limit check.
 */
package co.galvarix.prototype.task_list

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import co.galvarix.companion.R
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona_companion.ui.friends.EmptyRecyclerView
import co.galvarix.system.ICurrentTimeProvider
import co.galvarix.util.plusAssign
import co.galvarix.util.RandomUuidGenerator
import co.galvarix.view.BaseDaggerFragment
import co.galvarix.view.FragmentExtension

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskListFragment : BaseDaggerFragment() {

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var konaDevice: IKonaDevice

    @Inject
    internal lateinit var timeProvider: ICurrentTimeProvider

    /**
     * Replaced wholesale on every task list emission; stays null until the first list arrives, and
     * while null, adding a task does nothing.
     */
    private var adapter: TaskListAdapter? = null

    /**
     * Holds the subscriptions made in onResume; onPause clears it rather than disposing it, so the
     * same container can take new subscriptions on the next resume.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var taskListViewModel: TaskListViewModel

    /**
     * Reads the adapter when called, not when created, so it always syncs whichever adapter is
     * current; a null adapter or item list skips the sync.
     */
    private val markTaskDoneCallback: () -> Unit = {
        adapter?.taskListItems?.let {
            taskListViewModel.syncTasks(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through the injected factory, so the same view model and its
        // latest list survive configuration changes.
        taskListViewModel = ViewModelProviders.of(this, factory).get(TaskListViewModel::class.java)
        // Without this, onCreateOptionsMenu is not called and the add action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_task_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<EmptyRecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(requireContext())
        // The placeholder is a separate view from the list, which is why showDisconnectedView has
        // to hide it on its own.
        this.view!!.findViewById<EmptyRecyclerView>(R.id.recyclerView).setEmptyView(
                this.view!!.findViewById<LinearLayout>(R.id.emptyView)
        )
    }

    override fun onResume() {
        super.onResume()
        with(FragmentExtension) {
            setTitle(getString(R.string.task_list_title))
        }

        // The reply arrives asynchronously through the view model's listener and then through
        // taskStream.
        taskListViewModel.fetchTasks()

        // taskStream replays the last list on subscribe, so a resumed screen rebuilds its adapter
        // at once, before the new sync answers. Each later list builds a fresh adapter from a
        // mutable copy the adapter can add to.
        taskListViewModel
                .taskStream()
                .doOnNext { tasks ->
                    adapter = TaskListAdapter(tasks.toMutableList(), requireContext(), timeProvider, markTaskDoneCallback)
                    adapter?.let {
                        view!!.findViewById<EmptyRecyclerView>(R.id.recyclerView).adapter = it
                    }
                }
                .subscribe()
                .also {
                    compositeDisposable += it
                }

        // Error values are string resource ids, passed straight to Toast.makeText.
        taskListViewModel
                .error
                .doOnNext { errorMessageId ->
                    Toast.makeText(requireContext(), errorMessageId, Toast.LENGTH_LONG)
                            .show()
                }
                .subscribe()
                .also {
                    compositeDisposable += it
                }

        // Paired with the unregister in onPause so connection events reach the fragment only while
        // it is resumed. The current status is read directly so the right view shows without
        // waiting for an event.
        konaDevice.eventBus.register(this)
        if (konaDevice.connectionStatus == IKonaDevice.ConnectionStatus.CONNECTED) {
            showMainView()
        } else {
            showDisconnectedView()
        }
    }

    /**
     * Runs on resume and on every CONNECTED event, so each reconnection also requests a fresh task
     * sync.
     */
    fun showMainView() {
        view!!.findViewById<LinearLayout>(R.id.disconnectedView).visibility = View.INVISIBLE
        taskListViewModel.fetchTasks()
        view!!.findViewById<EmptyRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        view!!.findViewById<EmptyRecyclerView>(R.id.recyclerView).checkIfEmpty()
        setMenuVisibility(true)
    }

    /**
     * The menu is hidden first so the add action is unavailable while disconnected. The list and
     * its empty placeholder are both hidden, leaving only the disconnected view.
     */
    fun showDisconnectedView() {
        setMenuVisibility(false)
        view!!.findViewById<EmptyRecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
        view!!.findViewById<LinearLayout>(R.id.emptyView).visibility = View.INVISIBLE
        view!!.findViewById<LinearLayout>(R.id.disconnectedView).visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
        konaDevice.eventBus.unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view changes need; any
     * status other than CONNECTED is treated as disconnected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionStatusChangedEvent(event: IKonaDevice.ConnectionStatusChangedEvent) {
        if (event.connectionStatus == IKonaDevice.ConnectionStatus.CONNECTED) {
            showMainView()
        } else {
            showDisconnectedView()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_task_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_add_task) {
            // When the count from the last sync has reached the limit, canCallAdd also emits an
            // error id that the toast subscription shows. The tap then falls through to default
            // handling.
            if (!taskListViewModel.canCallAdd()) {
                return super.onOptionsItemSelected(item)
            }
            AddTaskDialog(requireContext())
                    .showDialogWith(R.string.task_list_add_dialog_title) { text ->
                        adapter?.apply {
                            // The new item gets a random UUID and the current time. The whole
                            // list, including it, is then sent to syncTasks in one message rather
                            // than only the change.
                            addTask(
                                    TaskListItem(
                                            id = RandomUuidGenerator().generateRandomUUID().toString(),
                                            text = text,
                                            creationTime = timeProvider.currentTimeMillis
                                    )
                            )
                            taskListViewModel.syncTasks(taskListItems)
                        }
                    }
            // The tap is consumed right away, even though the dialog's text arrives later.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
