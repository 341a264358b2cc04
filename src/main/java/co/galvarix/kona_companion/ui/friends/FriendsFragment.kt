/*
 * Shows the user's friends in a list and lets them add one picked from the phone contacts or
 * remove one through a callback passed to the adapter. The view model supplies the list and the
 * add and remove operations as Rx streams. Each fetched list gets a new FriendsAdapter, and add
 * and remove then change that adapter in place. View-bound subscriptions sit in a composite that
 * is cleared with the view, while the add and remove subscriptions are kept apart and disposed in
 * onDestroy.
 */
package co.galvarix.kona_companion.ui.friends

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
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
import co.galvarix.util.plusAssign
import co.galvarix.view.BaseDaggerFragment
import co.galvarix.view.FragmentExtension.Companion.setTitle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import android.arch.lifecycle.ViewModelProvider

/**
 * Request code that ties the contact picker started from the menu to its result in
 * onActivityResult.
 */
private const val PICK_CONTACT = 1002

class FriendsFragment : BaseDaggerFragment() {

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory
    private lateinit var friendsViewModel: FriendsViewModel

    private val compositeDisposable = CompositeDisposable()
    private lateinit var adapter: FriendsAdapter
    private var addFriendFrom: Disposable? = null
    private var removeFriendFrom: Disposable? = null

    /**
     * The adapter calls this for a removal; the row is dropped only when the view model emits
     * true, otherwise a toast is shown.
     */
    private val removeListener: (Friend) -> Unit = { friend ->
        removeFriendFrom = friendsViewModel.removeFriend(friend)
            .doOnNext {
                if (it) {
                    adapter.removeFriend(friend)
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.not_able_to_remove_contact),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Disposing after the first emission limits each removal to a single result.
                removeFriendFrom?.dispose()
            }
            .subscribe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        friendsViewModel = this.run {
            ViewModelProviders.of(this, factory).get(FriendsViewModel::class.java)
        }

        // Without this, onCreateOptionsMenu is never called and the add-friend action does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_friends, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = this.view!!.findViewById<EmptyRecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val emptyView = this.view!!.findViewById<LinearLayout>(R.id.emptyView)
        recyclerView.setEmptyView(emptyView)

        // Each emitted list replaces the adapter with a fresh mutable copy, and the add and remove
        // handlers rely on it being set; fetch errors are dropped by onErrorComplete.
        compositeDisposable += friendsViewModel.fetchFriends()
            .doOnNext {
                val list = it.toMutableList()
                adapter = FriendsAdapter(
                    list,
                    requireContext(),
                    removeListener
                )
                this.view!!.findViewById<EmptyRecyclerView>(R.id.recyclerView).adapter = adapter
            }.ignoreElements().onErrorComplete().subscribe()

        // Every message on the view model's error stream is shown as a long toast while the view
        // exists.
        compositeDisposable += friendsViewModel.error.doOnNext {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }.subscribe()
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.messages))
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_friends, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_friend -> {
                // When the view model refuses, the click falls through to default handling and no
                // picker opens.
                if (!friendsViewModel.canCallAdd()) return super.onOptionsItemSelected(item)
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                // The phone content type narrows the pick to phone entries, so the returned URI
                // points at a phone row.
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                startActivityForResult(intent, PICK_CONTACT)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose, keeps the composite usable when the view is created again.
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The add and remove subscriptions can outlive the view, so they are disposed only here.
        addFriendFrom?.dispose()
        removeFriendFrom?.dispose()
        compositeDisposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without data are ignored.
        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            // normalizeScheme lowercases the URI scheme before the view model resolves it.
            data.data?.normalizeScheme()?.let {
                addFriendFrom = friendsViewModel.addFriendFrom(it)
                    .doOnNext {
                        adapter.addFriend(it)
                        addFriendFrom?.dispose()
                    }.doOnError {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.not_able_to_add_contact),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    .ignoreElements()
                    .onErrorComplete()
                    .subscribe()
            }
        }
    }
}
