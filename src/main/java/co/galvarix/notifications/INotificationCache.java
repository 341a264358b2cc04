/*
 * Lets a holder attach the live notification source and drop cached results.
 */
package co.galvarix.notifications;

public interface INotificationCache {
    void setNotificationProviderService(IActiveNotificationProviderService service);
    void clear();
}
