/*
 * Body for the settings calls. checkIsValid rejects only a null map, so an empty map, or one
 * holding null values, passes.
 */
package co.galvarix.cloud.api;

import co.galvarix.cloud.IValidatable;
import co.galvarix.cloud.InvalidResponseException;

import java.util.Map;

/**
 * The account's stored settings: one map per platform, e.g. {"android": {...}}.
 */
public class Settings implements IValidatable {

    /**
     * Map values are untyped Object, so readers must check their type before use.
     */
    public final Map<String, Object> settings;

    public Settings(Map<String, Object> settings) {
        this.settings = settings;
    }

    @Override
    public void checkIsValid() throws InvalidResponseException {
        if (settings == null) {
            throw new InvalidResponseException("'settings' is null in Settings");
        }
    }

    @Override
    public String toString() {
        return "Settings{" +
                "settings=" + settings +
                '}';
    }
}
