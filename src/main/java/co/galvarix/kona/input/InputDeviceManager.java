/*
 * Keeps a local copy of the pairing status and the device state. The copy is fed by
 * message-handler callbacks while the element is started and by Kona device disconnects. An event
 * is posted on mEventBus only when a value actually changes. Commands such as startPairing go out
 * through the message handler, and the resulting state comes back through onPairingStatusChanged,
 * onDeviceStatusChanged and onBatteryLevelChanged. One InputDevice instance is reused and mutated,
 * so a DeviceStatusChangedEvent holds a live reference to it rather than a snapshot.
 */
package co.galvarix.kona.input;

import co.galvarix.element.BaseElement;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IInputDeviceMessageHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mirrors pairing and input-device state reported through the message handler. It posts events on
 * mEventBus but receives the disconnect event from the device's bus.
 * Public because EventBus calls its @Subscribe methods by reflection, which the JVM refuses on a non-public
 * class.
 */
public class InputDeviceManager extends BaseElement implements IInputDeviceManager,
    IInputDeviceMessageHandler.IInputDeviceMessageListener {

  private final EventBus mEventBus;
  private final IInputDeviceMessageHandler mMessageHandler;
  private PairingStatus mPairingStatus = PairingStatus.NOT_PAIRED;
  /**
   * The single device object for the manager's lifetime: it is only updated, never replaced, and
   * it is what getPairedInputDevice hands out.
   */
  private InputDevice mInputDevice = new InputDevice();

  InputDeviceManager(final EventBus eventBus,
                     final IInputDeviceMessageHandler messageHandler,
                     final IKonaDevice konaDevice) {
    mEventBus = eventBus;
    mMessageHandler = messageHandler;
    setEventBusSubscriber(konaDevice.getEventBus(), this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Handler callbacks reach this manager only between onStart and onStop; onStop clears the
    // listener, so later handler messages are not applied.
    mMessageHandler.setInputDeviceMessageListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    mMessageHandler.setInputDeviceMessageListener(null);
  }

  @Override
  public EventBus getEventBus() {
    return mEventBus;
  }

  @Override
  public PairingStatus getPairingStatus() {
    return mPairingStatus;
  }

  @Override
  public ConnectionStatus getConnectionStatus() {
    return mInputDevice.getConnectionStatus();
  }

  @Override
  public IInputDevice getPairedInputDevice() {
    // Gives null for every status other than PAIRED, including PREPARING and PAIRING, even though
    // mInputDevice always exists.
    return mPairingStatus == PairingStatus.PAIRED ? mInputDevice : null;
  }

  @Override
  public void startPairing() {
    mMessageHandler.startInputDevicePairing();
    // The status moves to PREPARING locally right after the request is sent; later states arrive
    // through onPairingStatusChanged.
    setPairingStatus(PairingStatus.PREPARING);
  }

  @Override
  public void cancelPairing() {
    // Only the locally set PREPARING state is rolled back here; any other state stays until the
    // handler reports a change. The cancel request is sent in every case.
    if (mPairingStatus == PairingStatus.PREPARING) {
      setPairingStatus(PairingStatus.NOT_PAIRED);
    }
    mMessageHandler.cancelInputDevicePairing();
  }

  @Override
  public void unpair() {
    // The pairing status is not changed here; it changes only when the handler reports it or the
    // Kona device disconnects.
    mMessageHandler.unpairInputDevice();
  }

  @Override
  public void onPairingStatusChanged(PairingStatus pairingStatus) {
    setPairingStatus(pairingStatus);
  }

  @Override
  public void onDeviceStatusChanged(final String deviceName, final ConnectionStatus connectionStatus) {
    setDeviceStatus(deviceName, connectionStatus);
  }

  @Override
  public void onBatteryLevelChanged(int batteryLevel) {
    setBatteryLevel(batteryLevel);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onKonaConnectionStateChanged(IKonaDevice.ConnectionStatusChangedEvent event) {
    if (event.connectionStatus == IKonaDevice.ConnectionStatus.DISCONNECTED) {
      // Resets everything in turn: the name to null and the status to DISCONNECTED, then pairing
      // to NOT_PAIRED, then battery to null. Each setter posts its event only if its own check
      // finds a change.
      setDeviceStatus(null, ConnectionStatus.DISCONNECTED);
      setPairingStatus(PairingStatus.NOT_PAIRED);
      setBatteryLevel(null);
    }
  }

  private void setPairingStatus(PairingStatus pairingStatus) {
    // Posts only on a real change, so two reports of PAIRED in a row give one event.
    if (mPairingStatus != pairingStatus) {
      mPairingStatus = pairingStatus;
      mEventBus.post(new PairingStatusChangedEvent(pairingStatus));
    }
  }

  private void setDeviceStatus(final String deviceName, final ConnectionStatus connectionStatus) {
    // The name is stored on every call, but an event is posted only when the connection status
    // differs, so a new name with an unchanged status posts nothing.
    mInputDevice.setName(deviceName);
    if (mInputDevice.getConnectionStatus() != connectionStatus) {
      mInputDevice.setConnectionStatus(connectionStatus);
      mEventBus.post(new DeviceStatusChangedEvent(mInputDevice, connectionStatus));
    }
  }

  private void setBatteryLevel(Integer batteryLevel) {
    // Posts when the stored level is null or differs from the new one. For example, 80 followed by
    // 80 posts once, but a stored null leads to a post on every call, even when the new value is
    // also null.
    if (mInputDevice.getBatteryLevel() == null || !mInputDevice.getBatteryLevel().equals(batteryLevel)) {
      mInputDevice.setBatteryLevel(batteryLevel);
      mEventBus.post(new BatteryLevelChangedEvent(batteryLevel));
    }
  }
}
