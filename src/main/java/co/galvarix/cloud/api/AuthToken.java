/*
 * A token string paired with an expiresIn number. checkIsValid rejects only a null or empty value,
 * so an expiresIn of zero or a negative number still passes.
 */
package co.galvarix.cloud.api;

import android.text.TextUtils;

import co.galvarix.cloud.IValidatable;
import co.galvarix.cloud.InvalidResponseException;

public class AuthToken implements IValidatable {

    public final String value;
    /**
     * Stored as given, with no unit conversion or range check applied here.
     */
    public final long expiresIn;

    public AuthToken(String value, long expiresIn) {
        this.value = value;
        this.expiresIn = expiresIn;
    }

    @Override
    public void checkIsValid() throws InvalidResponseException {
        if (TextUtils.isEmpty(value)) {
            throw new InvalidResponseException("'value' is empty in AuthToken");
        }
    }

    @Override
    public String toString() {
        return "AuthToken{" +
                "value='" + value + '\'' +
                ", expiresIn=" + expiresIn +
                '}';
    }
}
