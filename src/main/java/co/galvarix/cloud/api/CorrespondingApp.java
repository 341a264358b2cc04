/*
 * App descriptor with an id, a name and a platform. It is Serializable, so it can be written with
 * Java serialization. checkIsValid requires all three strings to be non-empty.
 */
package co.galvarix.cloud.api;

import android.text.TextUtils;

import co.galvarix.cloud.IValidatable;
import co.galvarix.cloud.InvalidResponseException;

import java.io.Serializable;

public class CorrespondingApp implements IValidatable, Serializable {

    /**
     * A value for the platform field; this class never compares platform against it.
     */
    public static final String PLATFORM_ANDROID = "android";

    public final String id;
    public final String name;
    public final String platform;

    public CorrespondingApp(String id, String name, String platform) {
        this.id = id;
        this.name = name;
        this.platform = platform;
    }

    @Override
    public void checkIsValid() throws InvalidResponseException {
        // Checks run id, name, then platform, and stop at the first null or empty field. For
        // example, an app with neither id nor name reports only the id error.
        if (TextUtils.isEmpty(id)) {
            throw new InvalidResponseException("'id' is empty in CorrespondingApp");
        }
        if (TextUtils.isEmpty(name)) {
            throw new InvalidResponseException("'name' is empty in CorrespondingApp");
        }
        if (TextUtils.isEmpty(platform)) {
            throw new InvalidResponseException("'platform' is empty in CorrespondingApp");
        }
    }

    @Override
    public String toString() {
        return "CorrespondingApp{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }
}
