/*
 * Unchecked exception describing a settings sync problem; SettingsSyncer creates one only to pass
 * it to the exception logger.
 */
package co.galvarix.kona_companion.settings;

public class SettingsSyncException extends RuntimeException {

  public SettingsSyncException(String detailMessage) {
        super(detailMessage);
    }

  public SettingsSyncException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
