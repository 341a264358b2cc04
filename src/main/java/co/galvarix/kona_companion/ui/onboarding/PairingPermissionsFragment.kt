/*
 * Supplies the pairing page, which describes location and power saving and asks for coarse and
 * fine location through the base PermissionsFragment.
 */
package co.galvarix.kona_companion.ui.onboarding

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.Button

import co.galvarix.companion.R

class PairingPermissionsFragment : PermissionsFragment() {
    override fun fillPermissions(): Array<Permission> {
        return arrayOf(
                Permission(R.drawable.kca_location, R.string.permission_location_title, R.string.permission_location_description),
                Permission(R.drawable.ic_kca_battery, R.string.permission_power_saving_title, R.string.permission_power_saving_description)
        )
    }

    /**
     * Runs after the base setup has wired both buttons, then relabels enable and hides notNow.
     * INVISIBLE keeps the button's layout space, and the page offers no skip button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<Button>(R.id.enable).setText(R.string.connect)
        this.view!!.findViewById<Button>(R.id.notNow).visibility = View.INVISIBLE
    }

    override fun fillAskPermissions(): Array<String> {
        return arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
    }

}
