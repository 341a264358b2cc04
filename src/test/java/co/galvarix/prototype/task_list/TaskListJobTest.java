/*
 * Runs the task list view model, as the app's factory builds it, against the test glasses in both
 * directions. fetchTasks sends a task-sync request, and the glasses answer with two tasks and a
 * limit of two. The test checks the first list that taskStream emits, whose ISO times have become
 * epoch milliseconds. It then syncs an edited list of three and checks that the update the glasses
 * receive carries the times formatted back to UTC strings.
 */
package co.galvarix.prototype.task_list;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionNoteTaker;
import co.galvarix.blackcoral.Task;
import co.galvarix.blackcoral.TaskSyncResponse;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.standin.StandInGlasses;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task list on the app's own component: its view model as the app's view-model factory makes it. */
@RunWith(RobolectricTestRunner.class)
public class TaskListJobTest {
    private final ConnectedApp phone = new ConnectedApp();
    private final StandInGlasses glasses = phone.glasses;

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void theListComesFromTheGlassesAndGoesBackWithTheNewTask() {
        phone.connect();
        TaskListViewModel viewModel = phone.component.getViewModelProviderFactory().create(TaskListViewModel.class);
        List<List<TaskListItem>> lists = new ArrayList<>();
        // Every emitted list is collected, and only the first one is checked below.
        viewModel.taskStream().subscribe(lists::add);

        viewModel.fetchTasks();
        await(() -> glasses.find(m -> m.noteTaker != null && m.noteTaker.requestTaskSync != null) != null);
        glasses.send(new Companion.Builder().noteTaker(new CompanionNoteTaker(new TaskSyncResponse(Arrays.asList(
                new Task("1", "Buy milk", "2020-09-13T12:26:40.000Z", "2020-09-13T13:00:00.500Z"),
                new Task("2", "Call Ada", "2020-09-14T08:00:00.000Z", null)), 2))).build());
        await(() -> !lists.isEmpty());
        List<TaskListItem> tasks = lists.get(0);
        // 2020-09-13T12:26:40.000Z is 1600000000000 ms. Completion at 13:00:00.500 is 33 min 20.5
        // s later, which adds 2000500 ms. Task 2's creation at 08:00 the next day adds 70400000
        // ms, and its null completion stays null.
        assertEquals(new TaskListItem("1", "Buy milk", 1600000000000L, 1600002000500L), tasks.get(0));
        assertEquals(new TaskListItem("2", "Call Ada", 1600070400000L, null), tasks.get(1));
        // The glasses allow two tasks, and hold two.
        assertFalse(viewModel.canCallAdd());

        List<TaskListItem> edited = new ArrayList<>(tasks);
        // Task 3 is created one millisecond after task 2. It must therefore come back as
        // 08:00:00.001Z, which shows the sync keeps milliseconds.
        edited.add(new TaskListItem("3", "Water plants", 1600070400001L, null));
        // syncTasks is called although canCallAdd was false, and the update still carries all
        // three tasks in list order.
        viewModel.syncTasks(edited);
        await(() -> glasses.find(m -> m.noteTaker != null && m.noteTaker.taskSyncUpdate != null) != null);
        List<Task> synced = glasses.find(m -> m.noteTaker != null && m.noteTaker.taskSyncUpdate != null).message.noteTaker.taskSyncUpdate.tasks;
        assertEquals(3, synced.size());
        assertEquals(new Task("1", "Buy milk", "2020-09-13T12:26:40.000Z", "2020-09-13T13:00:00.500Z"), synced.get(0));
        assertEquals("2020-09-14T08:00:00.001Z", synced.get(2).creationTime);
        assertNull(synced.get(2).completionTime);
    }
}
