/*
 * Binds an array of Permission resource ids to RecyclerView rows, one item_permission row per
 * entry, in array order.
 */
package co.galvarix.kona_companion.ui.onboarding

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import co.galvarix.companion.R

class PermissionAdapter(private val permissions: Array<Permission>) : RecyclerView.Adapter<PermissionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_permission, null)
        return PermissionAdapter.ViewHolder(view)
    }

    /**
     * Looks up the three views on every bind and sets the icon, title and description from the
     * entry at position. The ids are resolved as resources, so each must be a valid drawable or
     * string id.
     */
    override fun onBindViewHolder(holder: PermissionAdapter.ViewHolder, position: Int) {
        val view = holder.view
        view.findViewById<ImageView>(R.id.permissionImage).setImageResource(permissions[position].icon)
        view.findViewById<TextView>(R.id.permissionTitle).setText(permissions[position].title)
        view.findViewById<TextView>(R.id.permissionDescription).setText(permissions[position].description)
    }

    override fun getItemCount(): Int  = permissions.size

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
