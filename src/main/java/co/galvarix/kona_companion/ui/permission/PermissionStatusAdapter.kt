/*
 * Binds an array of PermissionStatus entries to RecyclerView rows, each showing its title and an
 * enabled or disabled label. addItems swaps in a whole new array, and getItemCount and
 * onBindViewHolder both read that same field, so row positions follow the latest array.
 */
package co.galvarix.kona_companion.ui.permission

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.galvarix.companion.R

internal class PermissionStatusAdapter(
        private var permissions: Array<PermissionStatus>)
    : RecyclerView.Adapter<PermissionStatusAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_permission_status, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.view
        view.findViewById<TextView>(R.id.permissionTitle).setText(permissions[position].title)
        view.findViewById<TextView>(R.id.permissionStatus).text = if (permissions[position].enabled) {
            view.context.getString(R.string.enabled)
        } else {
            view.context.getString(R.string.disabled)
        }
    }

    override fun getItemCount(): Int = permissions.size

    fun addItems(permissions: Array<PermissionStatus>) {
        // Nothing is diffed here: every row is rebound, even if only one status changed.
        this.permissions = permissions
        notifyDataSetChanged()
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
