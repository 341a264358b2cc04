/*
 * Marker header: DynamicHttpInterceptor skips logging and strips it; REPLACEMENT_HEADER gives it
 * in "name: value" form.
 */
package co.galvarix.cloud;

public class PrivateInfoHeader
{
    static final String KEY = "PRIVATE_INFO";

    public static final String REPLACEMENT_HEADER = KEY + ": HEADER";
}
