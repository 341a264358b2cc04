/*
 * Single-method contract for setting a screen title from a String.
 */
package co.galvarix.kona_companion.ui;

public interface ITitleSetter {
    void setScreenTitle(String title);
}
