/*
 * Mutable holder for one input device's state. InputDeviceManager fills it in through the
 * package-private setters, while callers see only the IInputDevice getters.
 */
package co.galvarix.kona.input;

class InputDevice implements IInputDevice {

  private String mName = "";
  private ConnectionStatus mConnectionStatus = ConnectionStatus.DISCONNECTED;
  /**
   * Null until a level is reported, and set back to null when the Kona device disconnects.
   */
  private Integer mBatteryLevel;

  @Override
  public String getName() {
    return mName;
  }

  @Override
  public ConnectionStatus getConnectionStatus() {
    return mConnectionStatus;
  }

  @Override
  public Integer getBatteryLevel() {
    return mBatteryLevel;
  }

  void setName(final String name) {
    this.mName = name;
  }

  void setConnectionStatus(final ConnectionStatus connectionStatus) {
    this.mConnectionStatus = connectionStatus;
  }

  void setBatteryLevel(Integer batteryLevel) {
    this.mBatteryLevel = batteryLevel;
  }

  @Override
  public String toString() {
    return "InputDevice{" +
        "mName='" + mName + '\'' +
        ", mConnectionStatus=" + mConnectionStatus +
        '}';
  }
}
