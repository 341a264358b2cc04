package co.galvarix.logger;

/**
 * Attaches identifiers and custom keys to crash reports. The implementation here drops every call
 * when no Crashlytics instance was provided.
 */
public interface ICrashlyticsInfoLogger
{
    /**
     * Sets information that can be used to help triage...
     */
    void setUserIdentifier(final String identifier);

    /**
     * Sets a custom String...
     */
    void setString( final String key,
                    final String value);

    /**
     * Sets a custom Boolean...
     */
    void setBool(final String key,
                  final boolean value);

    /**
     * Sets a custom Float...
     */
    void setFloat( final String key,
                   final float value);

    /**
     * Sets a custom Int...
     */
    void setInt( final String key,
                 final int value);
}
