/*
 * Read-only view of the companion's stored values; the CompanionStore implementation returns null
 * when a value is unset.
 */
package co.galvarix.cloud;

public interface ICompanionProvider
{
    class CompanionIdChangedEvent {}

    String getCompanionId();

    String getVersion();

    String getPlatformVersion();
    
    String getFirebaseRefreshToken();
}
