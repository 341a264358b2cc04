/*
 * Base page that lists a subclass's Permission rows, requests its runtime permissions when enable
 * is tapped, and reports the outcome to the hosting OnboardingActivity. onViewCreated builds the
 * list and button handlers from fillPermissions. checkPermissions sends fillAskPermissions, and
 * onRequestPermissionsResult turns the grant array into a single granted or denied call. The host
 * must be an OnboardingActivity, since both paths cast to it.
 */
package co.galvarix.kona_companion.ui.onboarding

import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import co.galvarix.companion.R

abstract class PermissionsFragment: Fragment() {
    /**
     * Request code sent with every permission request from this fragment.
     */
    private val PERMISSION_REQUEST_CODE = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_permissions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val permissions = fillPermissions()

        val recyclerView = this.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Fixed size holds because the permission array handed to the adapter is not changed
        // afterwards.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = PermissionAdapter(permissions)

        this.view!!.findViewById<Button>(R.id.enable).setOnClickListener{ checkPermissions() }
        this.view!!.findViewById<Button>(R.id.notNow).setOnClickListener{ (activity as OnboardingActivity).permissionDenied() }
    }

    private fun checkPermissions() {
        requestPermissions(fillAskPermissions(), PERMISSION_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        // grantResults runs parallel to permissions by index. If both arrays are empty, the
        // request was interrupted and no outcome is reported.
        if (grantResults.isEmpty()) return
        val deniedPermissions = ArrayList<String>()
        // A single denial decides the outcome. For example, with coarse location granted and fine
        // denied, deniedPermissions holds one entry and permissionDenied runs.
        for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions[i])
            }
        }

        val activity = activity as OnboardingActivity
        if (deniedPermissions.isEmpty()) {
            activity.permissionGranted()
        } else {
            activity.permissionDenied()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun fillPermissions(): Array<Permission>
    abstract fun fillAskPermissions(): Array<String>
}
