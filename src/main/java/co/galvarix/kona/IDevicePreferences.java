/*
 * Persistent store for the selected device's id, name, address, software version and hardware
 * version, as plain getter and setter pairs. KonaDevice passes null to clear the address, name and
 * software version.
 */
package co.galvarix.kona;

interface IDevicePreferences {

    String getSelectedDeviceId();
    void setSelectedDeviceId(final String id);

    String getSelectedDeviceName();
    void setSelectedDeviceName(final String name);

    String getSelectedDeviceAddress();
    void setSelectedDeviceAddress(final String address);

    String getSelectedDeviceSoftwareVersion();
    void setSelectedDeviceSoftwareVersion(final String softwareVersion);

    String getSelectedDeviceHardwareVersion();
    void setSelectedDeviceHardwareVersion(final String hardwareVersion);
}
