/*
 * Server record of a registered companion, holding its id, registration id, version and platform
 * version. checkIsValid requires only a non-empty id, so the other three fields may be null or
 * empty and still pass.
 */
package co.galvarix.cloud.api;

import android.text.TextUtils;

import co.galvarix.cloud.IValidatable;
import co.galvarix.cloud.InvalidResponseException;

public class Companion implements IValidatable {

    public final String id;
    public final String registrationId;
    public final String version;
    public final String platformVersion;

    public Companion(String id, String registrationId, String version, String platformVersion) {
        this.id = id;
        this.registrationId = registrationId;
        this.version = version;
        this.platformVersion = platformVersion;
    }

    @Override
    public void checkIsValid() throws InvalidResponseException {
        if (TextUtils.isEmpty(id)) {
            throw new InvalidResponseException("'id' is empty in Companion");
        }
    }

    /**
     * Each field is quoted, so a null field shows as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "Companion{" +
                "id='" + id + '\'' +
                ", registrationId='" + registrationId + '\'' +
                ", version='" + version + '\'' +
                ", platformVersion='" + platformVersion + '\'' +
                '}';
    }
}
