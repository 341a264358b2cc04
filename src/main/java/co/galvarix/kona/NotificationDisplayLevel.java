/*
 * Three notification display levels; their ordinals follow declaration order, with AUDIO at 0.
 */
package co.galvarix.kona;

public enum NotificationDisplayLevel {
    AUDIO,
    REDUCED,
    FULL
}
