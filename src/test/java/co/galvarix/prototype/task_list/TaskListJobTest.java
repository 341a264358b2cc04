package co.galvarix.prototype.task_list;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionNoteTaker;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.blackcoral.Task;
import co.galvarix.blackcoral.TaskSyncResponse;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.LinkGraph;
import co.galvarix.standin.StandInGlasses;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideTimeFormatterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskListJobTest {
    private final LinkGraph graph = new LinkGraph();
    private final StandInGlasses glasses = new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));

    @After
    public void tearDown() {
        glasses.stop();
    }

    @Test
    public void theListComesFromTheGlassesAndGoesBackWithTheNewTask() {
        // As KCViewModelModule.provideTaskListViewModel builds it.
        TaskListViewModel viewModel = new TaskListViewModel(graph.messageHandler(),
                SystemModule_ProvideTimeFormatterFactory.proxyProvideTimeFormatter(new SystemModule()));
        List<List<TaskListItem>> lists = new ArrayList<>();
        viewModel.taskStream().subscribe(lists::add);
        graph.pairAndConnect();
        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);

        viewModel.fetchTasks();
        await(() -> glasses.find(m -> m.noteTaker != null && m.noteTaker.requestTaskSync != null) != null);
        glasses.send(new Companion.Builder().noteTaker(new CompanionNoteTaker(new TaskSyncResponse(Arrays.asList(
                new Task("1", "Buy milk", "2020-09-13T12:26:40.000Z", "2020-09-13T13:00:00.500Z"),
                new Task("2", "Call Ada", "2020-09-14T08:00:00.000Z", null)), 2))).build());
        await(() -> !lists.isEmpty());
        List<TaskListItem> tasks = lists.get(0);
        assertEquals(new TaskListItem("1", "Buy milk", 1600000000000L, 1600002000500L), tasks.get(0));
        assertEquals(new TaskListItem("2", "Call Ada", 1600070400000L, null), tasks.get(1));
        // The glasses allow two tasks, and hold two.
        assertFalse(viewModel.canCallAdd());

        List<TaskListItem> edited = new ArrayList<>(tasks);
        edited.add(new TaskListItem("3", "Water plants", 1600070400001L, null));
        viewModel.syncTasks(edited);
        await(() -> glasses.find(m -> m.noteTaker != null && m.noteTaker.taskSyncUpdate != null) != null);
        List<Task> synced = glasses.find(m -> m.noteTaker != null && m.noteTaker.taskSyncUpdate != null).message.noteTaker.taskSyncUpdate.tasks;
        assertEquals(3, synced.size());
        assertEquals(new Task("1", "Buy milk", "2020-09-13T12:26:40.000Z", "2020-09-13T13:00:00.500Z"), synced.get(0));
        assertEquals("2020-09-14T08:00:00.001Z", synced.get(2).creationTime);
        assertNull(synced.get(2).completionTime);
    }
}
