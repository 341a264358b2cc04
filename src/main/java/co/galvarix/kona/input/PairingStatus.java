package co.galvarix.kona.input;

/**
 * Pairing states: InputDeviceManager starts at NOT_PAIRED and sets PREPARING itself.
 */
public enum PairingStatus {
  NOT_PAIRED,
  PREPARING,
  PAIRING,
  PAIRED
}
