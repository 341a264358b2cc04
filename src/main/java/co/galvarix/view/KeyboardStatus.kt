/*
 * The two states KeyboardManager emits for the soft keyboard.
 */
package co.galvarix.view

enum class KeyboardStatus{
    OPEN, CLOSED
}
