/*
 * Home screen mode: the normal view, or one troubleshooting instruction shown.
 */
package co.galvarix.kona_companion.ui.home

import co.galvarix.kona_companion.ui.troubleshooting.InstructionVisualInfo

sealed class HomeState {
    object Normal: HomeState()
    class Instruction(val instruction: InstructionVisualInfo): HomeState()
}
