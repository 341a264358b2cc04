/*
 * Request body describing a companion for the register and update calls. equals and hashCode are
 * value-based over all four fields, so two registrations holding the same data compare equal and
 * hash alike.
 */
package co.galvarix.cloud.api;

/**
 * Companion info
 */
public class CompanionRegistration {

    public final String registrationId;
    public final String version;
    public final String platform;
    public final String platformVersion;

    public CompanionRegistration(String registrationId, String version, String platform, String platformVersion) {
        this.registrationId = registrationId;
        this.version = version;
        this.platform = platform;
        this.platformVersion = platformVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // CompanionRegistration.
        if (o == null || getClass() != o.getClass()) return false;

        CompanionRegistration that = (CompanionRegistration) o;

        // Each field is compared null-safely: two nulls match, while one null and one non-null
        // value differ.
        if (registrationId != null ? !registrationId.equals(that.registrationId) : that.registrationId != null)
            return false;
        if (version != null ? !version.equals(that.version) : that.version != null) return false;
        if (platform != null ? !platform.equals(that.platform) : that.platform != null)
            return false;
        return platformVersion != null ? platformVersion.equals(that.platformVersion) : that.platformVersion == null;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0. For example, with only platform "a" set, result goes 0, 0, 97,
        // then 31*97 = 3007.
        int result = registrationId != null ? registrationId.hashCode() : 0;
        result = 31 * result + (version != null ? version.hashCode() : 0);
        result = 31 * result + (platform != null ? platform.hashCode() : 0);
        result = 31 * result + (platformVersion != null ? platformVersion.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CompanionRegistration{" +
                "registrationId='" + registrationId + '\'' +
                ", version='" + version + '\'' +
                ", platform='" + platform + '\'' +
                ", platformVersion='" + platformVersion + '\'' +
                '}';
    }
}
