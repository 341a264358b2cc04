/*
 * Analytics entry point: implementations receive one KcaEvent per track call.
 */
package co.galvarix.analytics;

public interface IAnalyticsManager {
    void track(KcaEvent event);
}
