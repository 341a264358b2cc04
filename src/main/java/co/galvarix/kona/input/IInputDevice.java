/*
 * Read-only view of one input device's name, connection status and battery level.
 */
package co.galvarix.kona.input;

public interface IInputDevice {

  String getName();

  ConnectionStatus getConnectionStatus();

  Integer getBatteryLevel();
}
