/*
 * Response body of SoftwareUpdateApi.getUpdate. checkIsValid requires a non-empty id and url and a
 * non-null updateRules object.
 */
package co.galvarix.cloud.api;

import android.text.TextUtils;

import co.galvarix.cloud.IValidatable;
import co.galvarix.cloud.InvalidResponseException;

import org.json.JSONObject;

/**
 * An update offered for the glasses. updateRules is kept as JSON text by SoftwareUpdater.
 */
public class SoftwareUpdate implements IValidatable {

    public final String id;
    public final String url;
    public final String softwareVersion;
    public final String releaseNotes;
    public final JSONObject updateRules;
    public final String baseSoftwareVersion;

    public SoftwareUpdate(String id, String url, String softwareVersion, String releaseNotes,
                          JSONObject updateRules, String baseSoftwareVersion) {
        this.id = id;
        this.url = url;
        this.softwareVersion = softwareVersion;
        this.releaseNotes = releaseNotes;
        this.updateRules = updateRules;
        this.baseSoftwareVersion = baseSoftwareVersion;
    }

    /**
     * softwareVersion, releaseNotes and baseSoftwareVersion are not checked and may be null.
     */
    @Override
    public void checkIsValid() throws InvalidResponseException {
        // TextUtils.isEmpty is true for both null and "", so a missing id and an empty id fail the
        // same way. The checks run id, url, then updateRules, and the first failure is the one
        // reported.
        if (TextUtils.isEmpty(id)) {
            throw new InvalidResponseException("'id' is empty in SoftwareUpdate");
        }
        if (TextUtils.isEmpty(url)) {
            throw new InvalidResponseException("'url' is empty in SoftwareUpdate");
        }
        if (updateRules == null) {
            throw new InvalidResponseException("'updateRules' is null in SoftwareUpdate");
        }
    }

    @Override
    public String toString() {
        // releaseNotes is left out of this text.
        return "SoftwareUpdate{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", updateRules=" + updateRules +
                ", baseSoftwareVersion='" + baseSoftwareVersion + '\'' +
                '}';
    }
}
