/*
 * Connection states an input device can report; InputDevice starts as DISCONNECTED.
 */
package co.galvarix.kona.input;

public enum ConnectionStatus {
  DISCONNECTED,
  CONNECTED,
  SEARCHING,
  CONNECTING,
  REGISTERING
}
