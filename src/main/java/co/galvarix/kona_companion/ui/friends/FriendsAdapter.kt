/*
 * Backs the friends list by binding each entry of the caller's mutable list to a two-line row.
 * addFriend and removeFriend change that same list in place and notify the exact position, so only
 * that row updates. A long press hands the row's friend to removeListener.
 */
package co.galvarix.kona_companion.ui.friends

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * One row per friend (name and phone); a long press asks removeListener to remove that friend.
 */
class FriendsAdapter(private val friends: MutableList<Friend>,
                     private val context: Context,
                     private val removeListener: (Friend) -> Unit)
    : RecyclerView.Adapter<FriendsAdapter.FriendViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder =
            FriendViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun getItemCount(): Int = friends.size

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val friend = friends[position]
        holder.name.text = friend.name
        holder.phone.text = friend.phoneNumber
        // Set again on every bind because recycled rows are reused for other friends. The lambda
        // captures this friend, not the position. Returning true consumes the long press.
        holder.itemView.setOnLongClickListener {
            removeListener(friend)
            true
        }
    }

    fun addFriend(friend: Friend) {
        friends.add(friend)
        // The friend is appended, so its position is the last index; adding to a list of 3
        // notifies position 3.
        notifyItemInserted(friends.size - 1)
    }

    fun removeFriend(friend: Friend) {
        // indexOf uses data class equality, so a friend with the same id, name and phone matches.
        // An unknown friend returns -1 and nothing is removed or notified.
        val index = friends.indexOf(friend)
        if (index == -1) return
        friends.removeAt(index)
        notifyItemRemoved(index)
    }

    class FriendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val phone: TextView = view.findViewById(android.R.id.text2)
    }
}
