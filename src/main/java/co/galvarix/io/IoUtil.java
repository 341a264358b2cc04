/*
 * Closes a Closeable and logs an IOException as a warning instead of throwing it; a null argument
 * still throws NullPointerException.
 */
package co.galvarix.io;

import java.io.Closeable;
import java.io.IOException;

import timber.log.Timber;

public class IoUtil {

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            Timber.w(e, "Failed to close " + closeable.getClass().getSimpleName());
        }
    }

}
