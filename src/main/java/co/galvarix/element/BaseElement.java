/*
 * Lifecycle base for app parts. A subclass records (bus, subscriber) and (preferences, listener)
 * pairs, and onStart and onStop walk both lists in the order the pairs were added. Pairs are never
 * removed, so every start registers all of them again and every stop undoes them. The isRegistered
 * checks make a repeated start or stop harmless on the bus.
 */
package co.galvarix.element;

import android.content.SharedPreferences;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the bus subscribers and preference listeners a subclass names in its constructor, registers them in
 * onStart and unregisters them in onStop.
 */
public class BaseElement implements IElement {

    private final List<EventBusSubscriber> mEventBusSubscribers = new ArrayList<>();
    private final List<PreferenceChangeListener> mPreferenceChangeListeners = new ArrayList<>();

    /**
     * Pairs added after onStart are not registered until the next onStart.
     */
    protected void setEventBusSubscriber(final EventBus eventBus, final Object subscriber) {
        mEventBusSubscribers.add(new EventBusSubscriber(eventBus, subscriber));
    }

    protected void setPreferenceChangeListener(final SharedPreferences preferences,
            final SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPreferenceChangeListeners.add(new PreferenceChangeListener(preferences, listener));
    }

    @Override
    public void onStart() {
        for (final EventBusSubscriber pair : mEventBusSubscribers) {
            // One subscriber may be named for the same bus more than once (EventBus.getDefault() and a device bus
            // can be the same object); EventBus refuses a second registration.
            if (!pair.eventBus.isRegistered(pair.subscriber)) {
                pair.eventBus.register(pair.subscriber);
            }
        }
        // Android keeps preference listeners only weakly, so the strong reference held in this
        // list is what keeps each listener alive while it is registered.
        for (final PreferenceChangeListener pair : mPreferenceChangeListeners) {
            pair.preferences.registerOnSharedPreferenceChangeListener(pair.listener);
        }
    }

    @Override
    public void onStop() {
        for (final EventBusSubscriber pair : mEventBusSubscribers) {
            // Mirrors the start guard: a stop without a start, or a second pair naming a
            // subscriber already unregistered, leaves the bus untouched.
            if (pair.eventBus.isRegistered(pair.subscriber)) {
                pair.eventBus.unregister(pair.subscriber);
            }
        }
        for (final PreferenceChangeListener pair : mPreferenceChangeListeners) {
            // Unregistering a listener that was never registered does nothing.
            pair.preferences.unregisterOnSharedPreferenceChangeListener(pair.listener);
        }
    }

    /**
     * Plain holder pairing a bus with the subscriber to register on it.
     */
    private static final class EventBusSubscriber {
        final EventBus eventBus;
        final Object subscriber;

        EventBusSubscriber(final EventBus eventBus, final Object subscriber) {
            this.eventBus = eventBus;
            this.subscriber = subscriber;
        }
    }

    private static final class PreferenceChangeListener {
        final SharedPreferences preferences;
        final SharedPreferences.OnSharedPreferenceChangeListener listener;

        PreferenceChangeListener(final SharedPreferences preferences,
                final SharedPreferences.OnSharedPreferenceChangeListener listener) {
            this.preferences = preferences;
            this.listener = listener;
        }
    }
}
