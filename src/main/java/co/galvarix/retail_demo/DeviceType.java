/*
 * Names the two kinds of device this package tells apart: FRAMES and LOOP.
 */
package co.galvarix.retail_demo;

public enum DeviceType {
    FRAMES, LOOP
}
