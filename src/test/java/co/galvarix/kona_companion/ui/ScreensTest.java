/*
 * Opens the screens hosted by MainActivity under Robolectric and clicks through them as a user
 * would. A ConnectedApp supplies the app component and the StandInGlasses it talks to. Tests that
 * use the glasses call connectGlasses before signIn, which stores the activity in main. Most tests
 * then open a drawer item through ConnectedApp.open and do one of two things: push a protocol
 * message from the glasses and wait for the view to change, or act on the view and wait for the
 * matching message among those the glasses received. Replies cross threads, so waits go through
 * await. awaitMessage, text and summary hold the repeated lookups.
 */
package co.galvarix.kona_companion.ui;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import co.galvarix.blackcoral.BatteryState;
import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionExitPupilAlignment;
import co.galvarix.blackcoral.CompanionFavouriteContacts;
import co.galvarix.blackcoral.CompanionFeatures;
import co.galvarix.blackcoral.CompanionSync;
import co.galvarix.blackcoral.ExitPupilAlignmentStarted;
import co.galvarix.blackcoral.ExitPupilAlignmentStopped;
import co.galvarix.blackcoral.FavouriteContact;
import co.galvarix.blackcoral.FeatureDefinition;
import co.galvarix.blackcoral.GetFavouriteContactsListResponse;
import co.galvarix.blackcoral.GetFeatureListResponse;
import co.galvarix.blackcoral.InputDevicePairingStatusChanged;
import co.galvarix.blackcoral.InputDeviceStatus;
import co.galvarix.blackcoral.IntentionalReboot;
import co.galvarix.blackcoral.KonaDeviceInformation;
import co.galvarix.blackcoral.ParameterEntry;
import co.galvarix.blackcoral.Screenshot;
import co.galvarix.blackcoral.exitpupilalignment.Step;
import co.galvarix.companion.R;
import co.galvarix.kona.input.ConnectionStatus;
import co.galvarix.kona_companion.ApplicationComponent;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.kona_companion.ui.alignment.ExitPupilAlignmentFragment;
import co.galvarix.kona_companion.ui.lenscast.LenscastFragment;
import co.galvarix.kona_companion.ui.onboarding.OnboardingActivity;
import co.galvarix.kona_companion.ui.showcase.ShowcaseFragment;
import co.galvarix.kona_companion.ui.support.RegulatoryFragment;
import co.galvarix.kona_companion.ui.troubleshooting.RebootFragment;
import co.galvarix.kona_companion.ui.troubleshooting.TroubleshootingFragment;
import co.galvarix.standin.StandInGlasses;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import okio.Buffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import timber.log.Timber;

/** The screens MainActivity hosts, opened as a user opens them (jobs 10, 11, 22, 23, 24, 25, 26, 29, 30, 37, 38, 39). */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Bluetooth address that the troubleshooting test bonds and selects as the glasses.
     */
    private static final String GLASSES = "00:11:22:AA:BB:CC";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectedApp phone = new ConnectedApp();
    private final ApplicationComponent component = phone.component;
    private final StandInGlasses glasses = phone.glasses;
    /**
     * Set by each signIn; some tests build or assign their own activity here instead.
     */
    private MainActivity main;

    /** The link ends with the test, so this app's device doesn't reconnect into the next test's glasses. */
    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void homeAsksToPairGlassesAndItsButtonStartsOnboarding() {
        // Bluetooth is on and no glasses have been selected, so home shows the pair instruction
        // rather than the connect one used in the troubleshooting test.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        signIn();
        View instruction = main.findViewById(R.id.instruction);
        assertEquals(View.VISIBLE, instruction.getVisibility());
        assertEquals(app.getString(R.string.home_pair_title), text(instruction, R.id.subHeadTextView));

        instruction.findViewById(R.id.actionButton).performClick();
        // The click starts onboarding as a new activity, read back from Robolectric's record of
        // started activities.
        assertEquals(OnboardingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceInformationShowsTheIdAndVersionsTheGlassesReport() {
        connectGlasses();
        // Device info is sent before sign-in, so the page shows values the app received before the
        // screen existed.
        glasses.send(new Companion.Builder().sync(new CompanionSync.Builder()
                .deviceInfo(new KonaDeviceInformation("KONA-42", "2.3.4", "EVT3")).build()).build());
        signIn();

        PreferenceFragmentCompat information = (PreferenceFragmentCompat) open(R.id.key_device_information);
        // Summaries are filled asynchronously, so the first row is awaited; once it shows, rows 2
        // and 3 are read directly, and the three rows hold the three fields in the order they were
        // sent.
        await(() -> "KONA-42".equals(summary(information, 1)));
        assertEquals("2.3.4", summary(information, 2));
        assertEquals("EVT3", summary(information, 3));
    }

    @Test
    public void messagesListsTheFavouritesStoredOnTheGlasses() {
        connectGlasses();
        signIn();

        Fragment messages = open(R.id.key_messages);
        // The favourites reply is sent only after the app has asked for the list, once the page is
        // open.
        awaitMessage(m -> m.favouriteContacts != null && m.favouriteContacts.favouriteContactsList != null);
        glasses.send(new Companion.Builder().favouriteContacts(new CompanionFavouriteContacts.Builder().favouriteContactsListResponse(
                new GetFavouriteContactsListResponse(Arrays.asList(new FavouriteContact("7", "Ada", "5551234")), 5)).build()).build());
        RecyclerView list = messages.getView().findViewById(R.id.recyclerView);
        // One contact gives one row, and with a non-empty list the empty view is hidden.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, messages.getView().findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void permissionsShowWhichAreGranted() {
        // Only fine location is granted; of the three rows, the first is expected to read disabled
        // and the second enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        signIn();

        RecyclerView rows = open(R.id.key_permissions).getView().findViewById(R.id.recyclerView);
        // The RecyclerView creates child rows only when laid out, so without measure and layout
        // getChildAt would find none.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.disabled), text(rows.getChildAt(0), R.id.permissionStatus));
        assertEquals(app.getString(R.string.enabled), text(rows.getChildAt(1), R.id.permissionStatus));
    }

    @Test
    public void theLocationScreenOffersToTurnLocationOnWhenItWasTurnedOffAfterHighAccuracy() {
        LocationManager locations = app.getSystemService(LocationManager.class);
        // With both the GPS and network providers off, location is off throughout this test.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // signedInScreen returns the controller rather than the activity, so the test can pause
        // and resume the screen later.
        ActivityController<MainActivity> screen = phone.signedInScreen(new Intent(app, MainActivity.class));
        main = screen.get();
        PreferenceFragmentCompat location = (PreferenceFragmentCompat) open(R.id.key_location_settings);
        Preference button = location.findPreference(app.getString(R.string.key_set_accuracy));

        shadowOf(main).callOnActivityResult(2, Activity.RESULT_OK, null); // the system's location dialog: high accuracy on
        // After the OK result the enable button is hidden; on resume the app sees location still
        // off, shows it again and titles it to enable location.
        assertFalse(button.isVisible());
        screen.pause().resume(); // back from system settings, location still off
        assertTrue(button.isVisible());
        assertEquals(app.getString(R.string.enable_location_service), button.getTitle().toString());
    }

    @Test
    public void supportOpensThePrivacyPolicyAndTheRegulatoryPage() {
        signIn();
        PreferenceFragmentCompat support = (PreferenceFragmentCompat) open(R.id.menu_item_support);

        // The privacy policy opens as an ACTION_VIEW intent on a web page rather than inside the
        // app.
        support.findPreference(app.getString(R.string.key_privacy_policy)).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://vendor.example/legal/privacy-policy", page.getDataString());

        // Row 7 of the support screen opens the regulatory page; pending transactions are run so
        // the fragment swap is committed before the lookup.
        support.getPreferenceScreen().getPreference(7).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RegulatoryFragment);
    }

    @Test
    public void developerSettingsCaptureTheGlassesLogsAndOnceOpenedStayInTheDrawer() {
        connectGlasses();
        signIn();
        // The developer settings list is a RecyclerView, so the capture row is found by its title
        // among the laid-out children; the 5000-pixel height keeps that row among them.
        RecyclerView rows = ((PreferenceFragmentCompat) open(R.id.key_developer_settings)).getListView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(android.R.id.title);
            if (app.getString(R.string.capture_logs).equals(title.getText().toString())) title.performClick();
        }
        // Tapping capture sends a captureLogs request to the glasses.
        awaitMessage(m -> m.captureLogs != null);

        // Opening developer settings stores a flag in shared preferences; a freshly built
        // MainActivity reads that flag and keeps the drawer item visible.
        assertTrue(component.getSharedPreferences().getBoolean(app.getString(R.string.key_show_dev_settings), false));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.key_developer_settings).isVisible());
    }

    @Test
    public void homesRoundButtonsOpenLensCastOnTheCameraAndTheShowcase() {
        // Camera permission is granted before lens cast is opened on the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        connectGlasses();
        signIn();

        roundButton(R.id.lensCastButton).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        // Opening lens cast asks the glasses for a screenshot; the reply is an empty Screenshot
        // message with a 4×3 PNG as its payload.
        awaitMessage(m -> m.captureScreenshot != null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        glasses.send(new Companion.Builder().screenshot(new Screenshot()).build(), new Buffer().write(png.toByteArray()));
        ImageView blended = ((LenscastFragment) main.getSupportFragmentManager().findFragmentByTag(LenscastFragment.class.getSimpleName()))
                .getView().findViewById(R.id.blendedImage);
        await(() -> blended.getDrawable() != null);
        // A width of 4 shows that the image on screen is the one the glasses sent.
        assertEquals(4, ((BitmapDrawable) blended.getDrawable()).getBitmap().getWidth());
        ((LenscastFragment) main.getSupportFragmentManager().findFragmentByTag(LenscastFragment.class.getSimpleName())).dismiss();

        // The showcase opens in the main container, and the app also tells the glasses to start
        // the showcase.
        roundButton(R.id.showcaseButton).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ShowcaseFragment);
        awaitMessage(m -> m.showcase != null && m.showcase.startShowcase != null);
    }

    @Test
    public void homeShowsTheGlassesBatteryAndItsAlignmentStartsOnTheGlassesMovesToSizingAndEndsWithTheirResult() {
        connectGlasses();
        // The input device is reported as paired and then as connected; the wait ensures the
        // manager shows CONNECTED before sign-in builds home.
        glasses.send(new Companion.Builder().inputDevicePairingStatusChanged(new InputDevicePairingStatusChanged.Builder()
                .status(InputDevicePairingStatusChanged.PairingStatus.PAIRED).build()).build());
        glasses.send(new Companion.Builder().inputDeviceStatus(new InputDeviceStatus.Builder().name("Loop")
                .status(InputDeviceStatus.ConnectionStatus.CONNECTED).build()).build());
        await(() -> component.getInputDeviceManager().getConnectionStatus() == ConnectionStatus.CONNECTED);
        signIn();
        // Battery level 76 from the glasses is shown on home as "76%".
        glasses.send(new Companion.Builder().batteryState(new BatteryState.Builder().konaBatteryLevel(76).build()).build());
        await(() -> "76%".equals(text(main.findViewById(R.id.glassesInfoView), R.id.batterypercent)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home).getVisibility());

        roundButton(R.id.alignmentButton).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        View alignment = ((ExitPupilAlignmentFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ExitPupilAlignmentFragment.class.getSimpleName())).getView();
        // The alignment page first offers a start button; tapping it sends a start message
        // carrying version 1.
        assertEquals(app.getString(R.string.button_start_alignment), text(alignment, R.id.actionButton));
        alignment.findViewById(R.id.actionButton).performClick();
        assertEquals(Integer.valueOf(1), awaitMessage(m -> m.exitPupilAlignment != null && m.exitPupilAlignment.start != null)
                .exitPupilAlignment.start.version);
        // Once the glasses report that alignment started, the app moves them to the sizing-check
        // step.
        glasses.send(new Companion.Builder().exitPupilAlignment(new CompanionExitPupilAlignment.Builder()
                .started(new ExitPupilAlignmentStarted(1)).build()).build());
        assertEquals(Step.SIZING_CHECK, awaitMessage(m -> m.exitPupilAlignment != null && m.exitPupilAlignment.changeStep != null)
                .exitPupilAlignment.changeStep.step);

        // A SUCCESS stop result is shown as a "Success" toast, and the app also sends a stop
        // message to the glasses.
        glasses.send(new Companion.Builder().exitPupilAlignment(new CompanionExitPupilAlignment.Builder()
                .stopped(new ExitPupilAlignmentStopped(ExitPupilAlignmentStopped.Result.SUCCESS)).build()).build());
        await(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        awaitMessage(m -> m.exitPupilAlignment != null && m.exitPupilAlignment.stop != null);
    }

    @Test
    public void experimentalFeaturesShowTheGlassesFeaturesAndApplyTheChangedSet() {
        connectGlasses();
        signIn();

        View features = open(R.id.key_experimental_features).getView();
        // Two features are offered but only one row is expected, so the second is not listed.
        glasses.send(new Companion.Builder().features(new CompanionFeatures.Builder().featureListResponse(new GetFeatureListResponse(
                Arrays.asList(new FeatureDefinition("showcase", "Showcase", false, "", true, true),
                        new FeatureDefinition("wysiwis", "Lens cast", true, "", false, false)))).build()).build());
        ListView rows = features.findViewById(R.id.experimental_features_list);
        await(() -> rows.getAdapter().getCount() == 1);
        // Toggling the listed feature, applying and confirming the dialog sends the enabled set,
        // which is expected to name both ids.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.experimental_feature_switch).performClick();
        features.findViewById(R.id.apply_to_glasses).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("showcase", "wysiwis"),
                awaitMessage(m -> m.features != null && m.features.setEnabledFeatures != null).features.setEnabledFeatures.id);
    }

    @Test
    public void konaCastStartsTheCastExperienceOnTheGlassesAndShowsTheFramesCastToThePhone() throws Exception {
        connectGlasses();
        signIn();

        View cast = open(R.id.key_kona_cast).getView();
        cast.findViewById(R.id.start_kona_cast).performClick();
        // The start-experience request names the cast service and passes its server port as a
        // key/value parameter; the entries are flattened into a map to read it.
        BlackCoral start = awaitMessage(m -> m.startExperience != null);
        assertEquals("Konacast Service", start.startExperience.id);
        Map<String, String> parameters = new HashMap<>();
        for (ParameterEntry entry : start.startExperience.parameters) parameters.put(entry.key, entry.value);
        assertEquals("4444", parameters.get("port"));

        // The cast experience connects to the phone's server and sends a frame: a 4-byte header and the image.
        List<String> acks = new CopyOnWriteArrayList<>();
        // The client plays the cast experience; the server's text messages are acknowledgements,
        // kept in a CopyOnWriteArrayList because the socket thread adds to it while the test
        // thread reads.
        WebSocketClient caster = new WebSocketClient(new URI("ws://localhost:" + parameters.get("port"))) {
            @Override public void onOpen(ServerHandshake handshake) { }
            @Override public void onMessage(String message) { acks.add(message); }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception ex) { }
        };
        connect(caster);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // The four header bytes are left as zeros ahead of the PNG.
        frame.write(new byte[4]);
        Bitmap.createBitmap(6, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, frame);
        caster.send(frame.toByteArray());
        ImageView shown = cast.findViewById(R.id.imageView);
        // The first frame yields two acknowledgements, each "1", and the on-screen bitmap's width
        // of 6 shows the decoded frame is displayed.
        await(() -> shown.getDrawable() instanceof BitmapDrawable && acks.size() == 2);
        assertEquals(6, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        assertEquals(Arrays.asList("1", "1"), acks);

        // Two frames that reach the server before the phone shows either are each shown and answered.
        AtomicInteger received = new AtomicInteger();
        // A Timber tree counts "Received Data" log lines to tell when both frames have reached the
        // server, which the sends alone don't show.
        Timber.Tree frames = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (message.startsWith("Received Data")) received.incrementAndGet();
            }
        };
        Timber.plant(frames);
        caster.send(frame.toByteArray());
        caster.send(frame.toByteArray());
        // Waits for up to 10 seconds for both frames; if they don't arrive in that time, the loop
        // still ends and the acknowledgement wait below decides.
        for (long end = System.currentTimeMillis() + 10000; received.get() < 2 && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
        }
        // The tree is uprooted so it stops counting logs once this part is done.
        Timber.uproot(frames);
        // Four acknowledgements in all: the two from the first frame plus one for each of these
        // two frames.
        await(() -> acks.size() == 4);
        // The client is closed and the cast page popped before the test ends.
        caster.closeBlocking();
        main.getSupportFragmentManager().popBackStackImmediate();
    }

    /** The new-screenshot notification opens the viewer: its capture button asks the glasses, their picture shows, Share sends it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScreenshotNotificationOpensTheViewerWhichShowsAndSharesTheGlassesScreenshot() {
        connectGlasses();
        // The extra names the screenshot viewer, as the new-screenshot notification does, so
        // MainActivity opens straight into it.
        signIn(new Intent(app, MainActivity.class).putExtra("co.galvarix.kona_companion.ui.ScreenshotViewerFragment", ""));
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment viewer = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        viewer.getView().findViewById(R.id.capture_btn).performClick();
        // The capture button asks the glasses for a screenshot in png format.
        assertEquals("png", awaitMessage(m -> m.captureScreenshot != null).captureScreenshot.fileformat);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(11, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        glasses.send(new Companion.Builder().screenshot(new Screenshot()).build(), new Buffer().write(png.toByteArray()));
        ImageView shown = viewer.getView().findViewById(R.id.screenshotImageView);
        // Native graphics mode lets the real PNG decode; the main looper is idled on each poll so
        // the posted image update can run.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shown.getDrawable() instanceof BitmapDrawable;
        });
        assertEquals(11, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        View share = viewer.getView().findViewById(R.id.screenshot_share_btn);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // Share starts a chooser wrapping an ACTION_SEND whose stream is the screenshot file
        // served by the app's file provider.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content://" + app.getPackageName() + ".fileprovider/images/screenshot.png",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void unreachableGlassesLeadToTroubleshootingStepByStep() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Bonded glasses that are selected and not connecting for the first time make home ask to
        // connect rather than pair, and no glasses answer at this address.
        shadowOf(adapter.getRemoteDevice(GLASSES)).setBondState(BluetoothDevice.BOND_BONDED);
        component.getKonaDevice().selectDevice("Kona", GLASSES);
        component.getKonaDevice().setConnectingForFirstTime(false);
        signIn();
        assertEquals(app.getString(R.string.home_connect_title), text(main.findViewById(R.id.instruction), R.id.subHeadTextView));

        main.findViewById(R.id.instruction).findViewById(R.id.actionButton).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        View steps = ((TroubleshootingFragment) main.getSupportFragmentManager().findFragmentByTag("troubleshooting")).getView();
        assertEquals(app.getString(R.string.ts_connecting), text(steps, R.id.subHeadTextView));
        // Idling 15 seconds of main-looper time lets the connecting step run out, and the page
        // moves on to the glasses-on step.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.ts_glasses_on), text(steps, R.id.subHeadTextView));

        // Confirming that step and idling again moves on to the toggle-Bluetooth step.
        steps.findViewById(R.id.actionButton).performClick();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.ts_toggle_bl), text(steps, R.id.subHeadTextView));
    }

    @Test
    public void glassesThatSayTheyRebootShowTheRebootScreenWhenTheLinkGoes() {
        connectGlasses();
        signIn();
        // The reboot notice is sent first; the battery level sent after it is awaited as a sign
        // that both have been handled.
        glasses.send(new Companion.Builder().intentionalReboot(new IntentionalReboot(IntentionalReboot.Reason.SOFTWARE_UPDATE)).build());
        glasses.send(new Companion.Builder().batteryState(new BatteryState.Builder().konaBatteryLevel(50).build()).build());
        await(() -> Integer.valueOf(50).equals(component.getKonaDevice().getBatteryLevel()));

        // Turning Bluetooth off and broadcasting the state change drops the link; since the
        // glasses announced a reboot, the app shows the reboot screen.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        await(() -> main.getSupportFragmentManager().findFragmentByTag("reboot") instanceof RebootFragment);
    }

    @Test
    public void settingsSendsTheChosenUnitsToTheGlasses() {
        connectGlasses();
        signIn();

        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) open(R.id.menu_item_settings);
        // The choice is the opposite of the current setting, so the change gives a new value;
        // IMPERIAL is expected to send preferFahrenheit true, and METRIC false.
        boolean imperial = !component.getSimpleSettings().getImperialUnits();
        settings.findPreference(app.getString(R.string.key_imperial_units_list)).callChangeListener(imperial ? "IMPERIAL" : "METRIC");
        assertEquals(imperial, awaitMessage(m -> m.settings != null && m.settings.preferFahrenheit != null).settings.preferFahrenheit);
    }

    /** The server starts on a thread of its own: a connection may be refused until it listens. */
    private static void connect(WebSocketClient client) {
        // A WebSocketClient can be connected only once, so the flag sends every try after the
        // first through reconnectBlocking.
        boolean[] tried = new boolean[1];
        await(() -> {
            try {
                boolean open = tried[0] ? client.reconnectBlocking() : client.connectBlocking();
                tried[0] = true;
                return open;
            } catch (InterruptedException e) {
                // Interruption ends the wait by being rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });
    }

    private View roundButton(int id) {
        // Each of home's round buttons wraps its clickable circle inside the view with the given
        // id.
        return main.findViewById(id).findViewById(R.id.circularButton);
    }

    private void signIn() {
        main = phone.signIn();
    }

    private void signIn(Intent intent) {
        main = phone.signIn(intent);
    }

    private void connectGlasses() {
        phone.connect();
    }

    /**
     * Opens a drawer item and returns the fragment it shows.
     */
    private Fragment open(int drawerItem) {
        return ConnectedApp.open(main, drawerItem);
    }

    /**
     * Polls the messages the glasses received until one matches, then returns that message.
     */
    private BlackCoral awaitMessage(Predicate<BlackCoral> predicate) {
        await(() -> glasses.find(predicate) != null);
        return glasses.find(predicate).message;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Returns null while a row has no summary, so await can keep polling instead of failing.
     */
    private static String summary(PreferenceFragmentCompat screen, int row) {
        CharSequence summary = screen.getPreferenceScreen().getPreference(row).getSummary();
        return summary == null ? null : summary.toString();
    }
}
