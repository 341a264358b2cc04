package co.galvarix.util;

import android.support.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A MAJOR.MINOR.PATCH[-PRERELEASE][+BUILD] version, ordered by the rules of Semantic Versioning 2.0: the numbers
 * first, then a version with a pre-release below the same version without one; build metadata does not count.
 */
public class SemanticVersion implements Comparable<SemanticVersion> {
    private static final Pattern PATTERN = Pattern.compile(
            "(\\d+)\\.(\\d+)\\.(\\d+)(?:-([0-9A-Za-z-]+(?:\\.[0-9A-Za-z-]+)*))?(?:\\+[0-9A-Za-z-]+(?:\\.[0-9A-Za-z-]+)*)?");

    private final long mMajor;
    private final long mMinor;
    private final long mPatch;
    private final String[] mPreRelease;

    private SemanticVersion(long major, long minor, long patch, String[] preRelease) {
        mMajor = major;
        mMinor = minor;
        mPatch = patch;
        mPreRelease = preRelease;
    }

    /**
     * @return the version, or null when the text is null or not a semantic version.
     */
    public static SemanticVersion parse(String version) {
        if (version == null) {
            return null;
        }
        Matcher matcher = PATTERN.matcher(version.trim());
        if (!matcher.matches()) {
            return null;
        }
        try {
            String preRelease = matcher.group(4);
            return new SemanticVersion(Long.parseLong(matcher.group(1)), Long.parseLong(matcher.group(2)),
                    Long.parseLong(matcher.group(3)), preRelease == null ? new String[0] : preRelease.split("\\."));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int compareTo(@NonNull SemanticVersion other) {
        int result = Long.compare(mMajor, other.mMajor);
        if (result == 0) {
            result = Long.compare(mMinor, other.mMinor);
        }
        if (result == 0) {
            result = Long.compare(mPatch, other.mPatch);
        }
        if (result != 0) {
            return result;
        }
        if (mPreRelease.length == 0 || other.mPreRelease.length == 0) {
            // The release is above its pre-releases.
            return Integer.compare(other.mPreRelease.length, mPreRelease.length);
        }
        for (int i = 0; i < Math.min(mPreRelease.length, other.mPreRelease.length); i++) {
            result = compareIdentifiers(mPreRelease[i], other.mPreRelease[i]);
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(mPreRelease.length, other.mPreRelease.length);
    }

    /**
     * Numeric identifiers compare as numbers and below alphanumeric ones, which compare as ASCII text.
     */
    private static int compareIdentifiers(String a, String b) {
        boolean aNumeric = a.chars().allMatch(Character::isDigit);
        boolean bNumeric = b.chars().allMatch(Character::isDigit);
        if (aNumeric && bNumeric) {
            return a.length() != b.length() ? Integer.compare(a.length(), b.length()) : a.compareTo(b);
        }
        if (aNumeric != bNumeric) {
            return aNumeric ? -1 : 1;
        }
        return a.compareTo(b);
    }
}
