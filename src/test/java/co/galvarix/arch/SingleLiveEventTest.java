/*
 * Checks that SingleLiveEvent hands each value to one observer once. An observer added after a
 * value was set does not receive that value, and the next value goes only to observers still
 * registered.
 */
package co.galvarix.arch;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the class alone, without the app's start-up
public class SingleLiveEventTest {
  @Test
  public void eachValueReachesOneObserverOnce() {
    SingleLiveEvent<String> event = new SingleLiveEvent<>();
    List<String> first = new ArrayList<>();
    List<String> second = new ArrayList<>();
    Observer<String> firstObserver = first::add;

    event.observeForever(firstObserver);
    event.setValue("a");
    // Added after "a" was set; second ending up with only "b" shows the pending value is not
    // replayed to it.
    event.observeForever(second::add);
    event.removeObserver(firstObserver);
    event.setValue("b");

    assertEquals(List.of("a"), first);
    assertEquals(List.of("b"), second);
  }
}
