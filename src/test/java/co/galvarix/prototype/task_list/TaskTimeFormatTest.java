/*
 * Checks the task time mapping with the JVM default zone set away from UTC. An item's epoch
 * milliseconds go out as a UTC ISO string with milliseconds, and that string maps back to the same
 * number. A time in any other form maps to -1.
 */
package co.galvarix.prototype.task_list;

import static org.junit.Assert.assertEquals;

import co.galvarix.blackcoral.Task;
import co.galvarix.system.ITimeFormatter;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideTimeFormatterFactory;

import java.util.TimeZone;

import org.junit.Test;

public class TaskTimeFormatTest {
    @Test
    public void timesGoOutInUtcWithMillisAndComeBackTheSameOrUnknown() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles")); // a phone away from UTC
        // The finally block restores the JVM-wide default zone, which would otherwise leak into
        // other tests run in the same JVM.
        try {
            ITimeFormatter formatter = SystemModule_ProvideTimeFormatterFactory.proxyProvideTimeFormatter(new SystemModule());
            Task task = TaskListViewModelKt.mapTaskListItemFrom(new TaskListItem("1", "Buy milk", 1600000000123L, null), formatter);
            assertEquals("2020-09-13T12:26:40.123Z", task.creationTime);
            assertEquals(1600000000123L, TaskListViewModelKt.mapTaskFrom(task, formatter).getCreationTime());
            assertEquals(-1, TaskListViewModelKt.mapTaskFrom(new Task("2", "Call Ada", "2020-09-13 12:26", null), formatter).getCreationTime());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
