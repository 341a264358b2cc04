/*
 * Event payload carrying one cloud response wrapper, built reflectively through its
 * single-argument constructor.
 */
package co.galvarix.kona_companion.repository;

import co.galvarix.cloud.CloudResponseWrapper;

class StatusEvent<T> {

    public final CloudResponseWrapper<T> eventObject;

    public StatusEvent(CloudResponseWrapper<T> object) {
        eventObject = object;
    }
}
