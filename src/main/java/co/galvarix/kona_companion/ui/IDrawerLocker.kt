/*
 * Lets callers enable, disable or toggle a navigation drawer.
 */
package co.galvarix.kona_companion.ui

interface IDrawerLocker {
    fun setDrawerEnabled(enabled: Boolean)
    fun toggleDrawer()
}
