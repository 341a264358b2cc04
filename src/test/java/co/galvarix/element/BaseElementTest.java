/*
 * Checks that BaseElement registers its bus subscriber and preference listener only between
 * onStart and onStop, and registers them once. The test Element hands the same bus to BaseElement
 * twice and records every event and changed preference key it receives. Events or changes before
 * start or after stop must not appear in the record.
 */
package co.galvarix.element;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the class alone, without the app's start-up
public class BaseElementTest {
  public static class Element extends BaseElement implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Events and preference keys, in the order they arrive.
     */
    final List<Object> received = new ArrayList<>();

    Element(EventBus bus, EventBus sameBusAgain, SharedPreferences preferences) {
      setEventBusSubscriber(bus, this);
      // Passing the same bus a second time would deliver each event twice if BaseElement
      // registered twice; the test expects "started" only once.
      setEventBusSubscriber(sameBusAgain, this);
      setPreferenceChangeListener(preferences, this);
    }

    @Subscribe
    public void onEvent(String event) {
      received.add(event);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      received.add(key);
    }
  }

  @Test
  public void registersOnStartOnceAndUnregistersOnStop() {
    EventBus bus = new EventBus();
    SharedPreferences preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("base-element", Context.MODE_PRIVATE);
    Element element = new Element(bus, bus, preferences);

    // Posted before onStart, so it must not be received.
    bus.post("before start");
    element.onStart();
    bus.post("started");
    // commit() writes synchronously, unlike apply(), so the change happens before onStop.
    preferences.edit().putBoolean("key", true).commit();
    element.onStop();
    // Neither this event nor the preference change below may reach the element after onStop.
    bus.post("stopped");
    preferences.edit().putBoolean("key", false).commit();

    assertEquals(List.of("started", "key"), element.received);
  }
}
