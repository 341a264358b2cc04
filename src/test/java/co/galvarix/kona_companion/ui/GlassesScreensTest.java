package co.galvarix.kona_companion.ui;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.galvarix.Recorder;
import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionExitPupilAlignment;
import co.galvarix.blackcoral.CompanionFavouriteContacts;
import co.galvarix.blackcoral.CompanionFeatures;
import co.galvarix.blackcoral.CompanionTemplatedSettings;
import co.galvarix.blackcoral.ExitPupilAlignmentStarted;
import co.galvarix.blackcoral.ExitPupilAlignmentStopped;
import co.galvarix.blackcoral.FavouriteContact;
import co.galvarix.blackcoral.FeatureDefinition;
import co.galvarix.blackcoral.GetFavouriteContactsListResponse;
import co.galvarix.blackcoral.GetFeatureListResponse;
import co.galvarix.blackcoral.GetSettingsResponse;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.blackcoral.RemoveFavouriteContactResponse;
import co.galvarix.blackcoral.Screenshot;
import co.galvarix.blackcoral.exitpupilalignment.Step;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.LinkGraph;
import co.galvarix.kona.input.ConnectionStatus;
import co.galvarix.kona.input.IInputDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.screenshot.KonaScreenshotProviderModule;
import co.galvarix.kona.screenshot.KonaScreenshotProviderModule_ProvideScreenshotProvider$Kona_productionReleaseFactory;
import co.galvarix.kona_companion.repository.IContactsRepository;
import co.galvarix.kona_companion.ui.alignment.ExitPupilAlignmentViewModel;
import co.galvarix.kona_companion.ui.experimental_features.ExperimentalFeaturesViewModel;
import co.galvarix.kona_companion.ui.friends.Friend;
import co.galvarix.kona_companion.ui.friends.FriendsViewModel;
import co.galvarix.kona_companion.ui.lenscast.LenscastViewModel;
import co.galvarix.kona_companion.ui.lenscast.LenscastVisualInfo;
import co.galvarix.kona_companion.ui.settings.TemplatedSettingsViewModel;
import co.galvarix.standin.StandInGlasses;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The screens' view models are joined as KCViewModelModule joins them, on the link to the stand-in glasses
// (LinkGraph), so a plain Application hosts them.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlassesScreensTest {
    private final LinkGraph graph = new LinkGraph();
    private final StandInGlasses glasses = new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));

    @Before
    public void connect() {
        graph.pairAndConnect();
        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
    }

    @After
    public void tearDown() {
        glasses.stop();
    }

    @Test
    public void friendsAreTheGlassesFavouritesAndARemovalIsSentToThem() {
        FriendsViewModel friends = new FriendsViewModel(new Recorder().as(IContactsRepository.class), graph.messageHandler());
        List<List<Friend>> lists = new ArrayList<>();
        friends.fetchFriends().subscribe(lists::add);
        awaitMessage(m -> m.favouriteContacts != null && m.favouriteContacts.favouriteContactsList != null);

        glasses.send(new Companion.Builder().favouriteContacts(new CompanionFavouriteContacts.Builder().favouriteContactsListResponse(
                new GetFavouriteContactsListResponse(Arrays.asList(new FavouriteContact("7", "Ada", "5551234")), 1)).build()).build());
        await(() -> !lists.isEmpty());
        Friend ada = new Friend("7", "Ada", "5551234");
        assertEquals(Arrays.asList(ada), lists.get(0));
        assertFalse("the glasses hold no more than their limit", friends.canCallAdd());

        List<Boolean> removed = new ArrayList<>();
        friends.removeFriend(ada).subscribe(removed::add);
        assertEquals("7", awaitMessage(m -> m.favouriteContacts != null && m.favouriteContacts.removeFavouriteContact != null)
                .favouriteContacts.removeFavouriteContact.id);
        glasses.send(new Companion.Builder().favouriteContacts(new CompanionFavouriteContacts.Builder()
                .removeFavouriteContactResponse(new RemoveFavouriteContactResponse(true)).build()).build());
        await(() -> !removed.isEmpty());
        assertTrue(removed.get(0));
        assertTrue(friends.canCallAdd());
    }

    @Test
    public void experimentalFeaturesAreReadFromTheGlassesAndTheChangedSetIsApplied() {
        ExperimentalFeaturesViewModel features = new ExperimentalFeaturesViewModel(graph.messageHandler(), graph.konaDevice());
        features.getExperimentalFeaturesList().observeForever(list -> { });
        features.startGettingFeatures();
        awaitMessage(m -> m.features != null && m.features.featureList != null);
        assertEquals(Boolean.TRUE, features.getKonaConnection().getValue());

        glasses.send(new Companion.Builder().features(new CompanionFeatures.Builder().featureListResponse(new GetFeatureListResponse(
                Arrays.asList(new FeatureDefinition("showcase", "Showcase", false, "", true, true),
                        new FeatureDefinition("wysiwis", "Lens cast", true, "", false, false)))).build()).build());
        await(() -> features.getExperimentalFeaturesList().getValue().size() == 1);

        features.changedFeatureState(0, true);
        assertEquals(Boolean.TRUE, features.isFeatureStateChanged().getValue());
        features.sendEnabledFeatures();
        assertEquals(Arrays.asList("showcase", "wysiwis"),
                awaitMessage(m -> m.features != null && m.features.setEnabledFeatures != null).features.setEnabledFeatures.id);
    }

    @Test
    public void alignmentStartsOnTheGlassesMovesToSizingAndStopsWithTheirResult() {
        IInputDevice ring = new Recorder().answer("getConnectionStatus", ConnectionStatus.CONNECTED).as(IInputDevice.class);
        ExitPupilAlignmentViewModel alignment = new ExitPupilAlignmentViewModel(graph.messageHandler(),
                new Recorder().answer("getPairedInputDevice", ring).as(IInputDeviceManager.class));
        PublishSubject<Unit> taps = PublishSubject.create();
        alignment.initView(new Recorder().answer("alignment", taps).as(ExitPupilAlignmentViewModel.View.class));
        List<ExitPupilAlignmentViewModel.ModelStep> results = new ArrayList<>();
        alignment.modelStep().subscribe(results::add);

        taps.onNext(Unit.INSTANCE);
        assertEquals(Integer.valueOf(1), awaitMessage(m -> m.exitPupilAlignment != null && m.exitPupilAlignment.start != null)
                .exitPupilAlignment.start.version);
        glasses.send(new Companion.Builder().exitPupilAlignment(new CompanionExitPupilAlignment.Builder()
                .started(new ExitPupilAlignmentStarted(1)).build()).build());
        assertEquals(Step.SIZING_CHECK, awaitMessage(m -> m.exitPupilAlignment != null && m.exitPupilAlignment.changeStep != null)
                .exitPupilAlignment.changeStep.step);

        glasses.send(new Companion.Builder().exitPupilAlignment(new CompanionExitPupilAlignment.Builder()
                .stopped(new ExitPupilAlignmentStopped(ExitPupilAlignmentStopped.Result.SUCCESS)).build()).build());
        await(() -> !results.isEmpty());
        assertEquals(ExitPupilAlignmentViewModel.ModelStep.SUCCESS, results.get(0));
    }

    @Test
    public void lensCastAsksTheGlassesForScreenshotsAndShowsEachOne() {
        LenscastViewModel lensCast = new LenscastViewModel(KonaScreenshotProviderModule_ProvideScreenshotProvider$Kona_productionReleaseFactory
                .proxyProvideScreenshotProvider$Kona_productionRelease(new KonaScreenshotProviderModule(), graph.messageHandler()));
        List<LenscastVisualInfo> shown = new ArrayList<>();
        lensCast.getScreenshotObservable().subscribe(shown::add);

        lensCast.startMirroring();
        awaitMessage(m -> m.captureScreenshot != null);
        glasses.send(new Companion.Builder().screenshot(new Screenshot()).build(), new Buffer().writeUtf8("jpeg"));
        await(() -> shown.get(shown.size() - 1).getLensImage() != null);
        assertEquals("jpeg", shown.get(shown.size() - 1).getLensImage().readUtf8());
        assertTrue(shown.get(shown.size() - 1).getShouldShowLenscastImage());
        lensCast.stopMirroring();
    }

    @Test
    public void templatedSettingsAreReadFromTheGlassesAndAChangeIsSentBack() {
        TemplatedSettingsViewModel settings = new TemplatedSettingsViewModel(graph.messageHandler(), graph.konaDevice());
        List<String> read = new ArrayList<>();
        settings.getFetchMessage().subscribe(read::add);
        awaitMessage(m -> m.templatedSettings != null && m.templatedSettings.getSettings != null);
        glasses.send(new Companion.Builder().templatedSettings(new CompanionTemplatedSettings.Builder()
                .getSettingsResponse(new GetSettingsResponse.Builder().json("{\"units\":\"metric\"}").build()).build()).build());
        await(() -> !read.isEmpty());
        assertEquals("{\"units\":\"metric\"}", read.get(0));

        settings.updateSettings("{\"units\":\"imperial\"}");
        assertEquals("{\"units\":\"imperial\"}",
                awaitMessage(m -> m.templatedSettings != null && m.templatedSettings.setSettings != null).templatedSettings.setSettings.json);
    }

    private BlackCoral awaitMessage(Predicate<BlackCoral> predicate) {
        await(() -> glasses.find(predicate) != null);
        return glasses.find(predicate).message;
    }
}
