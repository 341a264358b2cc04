package co.galvarix.logger;

import java.util.UUID;

/**
 * Stores user and report identifiers as Instabug user attributes. Values are kept as strings, so
 * getReportId returns the text form of the UUID passed to setReportId.
 */
public interface IInstabugInfoLogger
{
    /**
     * Generic setter for UserAttribute
     * @param key Attribute key
     * @param value Attribute value
     * @param <R> Anything that can be turned into a string
     */
    <R> void setUserAttribute( final String key,
                               final R value);

    /**
     * Get the id of the currently associated report
     * @return id of current report
     */
    String getReportId();

    /**
     * Attaches UserId to Logged data with Instabug
     * @param userId The user id
     */
    void setUser( final String userId );

    /**
     * Remove UserId from Logged data with Instabug
     */
    void removeUser();

    /**
     * Sets the ID of a current report in progress
     * @param reportId - UUID of report in progress
     */
    void setReportId( final UUID reportId );

    /**
     * Removes the ID of a current report in progress
     */
    void removeReportId();
}
