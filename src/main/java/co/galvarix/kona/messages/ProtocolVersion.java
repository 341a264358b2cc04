/*
 * Holds a two-part major.minor protocol version, parses one from text and orders versions by their
 * integer parts.
 */
package co.galvarix.kona.messages;

import android.support.annotation.NonNull;

public class ProtocolVersion implements Comparable<ProtocolVersion> {

    public final int major;
    public final int minor;

    public ProtocolVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    // Versions are presented in a major.minor format.
    public static ProtocolVersion fromString(String versionString) {
        // Returns null for null input, for text that does not split on dots into exactly two
        // parts, or for a part that is not an integer. For example, "4.40" gives 4 and 40, while
        // "4" and "4.40.1" give null, and so does "4." because split drops the trailing empty
        // string.
        if (versionString == null)
            return null;

        String[] strings = versionString.split("[.]");
        if (strings.length != 2)
            return null;

        try {
            int major = Integer.parseInt(strings[0]);
            int minor = Integer.parseInt(strings[1]);
            return new ProtocolVersion(major, minor);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static ProtocolVersion currentProtocolVersion() {
        return new ProtocolVersion(4, 40);
    }

    @Override
    public int compareTo(@NonNull ProtocolVersion other) {
        // Compares major first and then minor as whole integers, so 4.9 sorts before 4.40 (9 < 40)
        // and 4.40 sorts before 5.0.
        if (major == other.major && minor == other.minor) {
            return 0;
        }
        else if ((major == other.major && minor < other.minor) || major < other.major) {
            return -1;
        }
        else {
            return 1;
        }
    }
}
