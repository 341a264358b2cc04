/*
 * Lists the troubleshooting steps in order and maps each one to its image and text resources, a
 * fixed delay and two text labels.
 */
package co.galvarix.kona_companion.ui.troubleshooting

import co.galvarix.companion.R

internal enum class TroubleshootingSteps {
    GLASSES_ON,
    TOGGLE_BT,
    RESTART_GLASSES,
    CANT_CONNECT;

    /**
     * Every step except CANT_CONNECT shows a retry button; CANT_CONNECT uses a troubleshoot button
     * instead and is the only step with a footer.
     */
    fun visualInfo(): InstructionVisualInfo {
        return when (this) {
            GLASSES_ON -> InstructionVisualInfo(
                    imageName = R.drawable.glasses_on,
                    title = R.string.ts_glasses_on,
                    description = R.string.ts_glasses_on_desc,
                    buttonTitle = R.string.ts_retry
            )
            TOGGLE_BT -> InstructionVisualInfo(
                    imageName = R.drawable.toggle_bt,
                    title = R.string.ts_toggle_bl,
                    description = R.string.ts_toggle_bl_desc,
                    buttonTitle = R.string.ts_retry
            )
            RESTART_GLASSES -> InstructionVisualInfo(
                    imageName = R.drawable.restart_glasses,
                    title = R.string.ts_restart_glasses,
                    description = R.string.ts_restart_glasses_desc,
                    buttonTitle = R.string.ts_retry
            )
            CANT_CONNECT -> InstructionVisualInfo(
                    imageName = R.drawable.cant_connect,
                    title = R.string.ts_cant_connect,
                    description = R.string.ts_cant_connect_desc,
                    buttonTitle = R.string.ts_troubleshoot,
                    footerTitle = R.string.ts_customer_support
            )
        }
    }


    /**
     * Returns the same value, 15, for every step.
     */
    fun delay(): Long = 15L

    fun stepInfo(): String {
        return when (this) {
            GLASSES_ON -> "CheckOn"
            TOGGLE_BT -> "ToggleBT"
            RESTART_GLASSES -> "RestartGlasses"
            CANT_CONNECT -> "CantConnect"
        }
    }

    /**
     * Each label names the step before it: TOGGLE_BT gives Connecting_After_CheckOn, which matches
     * GLASSES_ON's stepInfo, while the first step, GLASSES_ON, gives Initial_Connecting.
     */
    fun connectingStateInfo(): String {
        return when (this) {
            GLASSES_ON -> "Initial_Connecting"
            TOGGLE_BT -> "Connecting_After_CheckOn"
            RESTART_GLASSES -> "Connecting_After_ToggleBT"
            CANT_CONNECT -> "Connecting_After_RestartGlasses"
        }
    }
}
