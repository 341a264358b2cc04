/*
 * Outbound settings: either a single click-sound flag or a full Settings message.
 */
package co.galvarix.kona.messages;

import co.galvarix.blackcoral.Settings;

public interface ISettingsMessageHandler {
    void setSoundOnClick(boolean soundOnClick);
    void send(Settings settings);
}
