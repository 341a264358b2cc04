// Stand-in for com.camerakit.type.CameraFlash of CameraKit (not served by the registry).
package com.camerakit.type;

public enum CameraFlash {
    OFF,
    ON,
    AUTO
}
