/*
 * Adds setters to ICompanionProvider; CompanionStore posts CompanionIdChangedEvent when
 * setCompanionId changes the id.
 */
package co.galvarix.cloud;

public interface ICompanionStore extends ICompanionProvider
{
    void setCompanionId(String companionId);

    void setVersion(String version);

    void setPlatformVersion(String platformVersion);
    
    void setFirebaseRefreshToken(String refreshToken);
}
