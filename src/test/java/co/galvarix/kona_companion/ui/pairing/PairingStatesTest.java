/*
 * Builds PairingViewModel directly from Recorder objects, with device state supplied through a
 * MutableLiveData that the tests set by hand. An instance initializer observes the view model's
 * output forever and keeps the latest PairingVisualInfo in shown. Each test sets a state, may call
 * one view-model action, then checks shown and the calls recorded on the profile and ring.
 * Recorder.answer fixes return values by method name, and argsOf reads back what a method was
 * called with. Because the handler runs on the main looper, the test can move delayed steps
 * forward by idling it.
 */
package co.galvarix.kona_companion.ui.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;
import android.os.Looper;

import co.galvarix.Recorder;
import co.galvarix.companion.R;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona_companion.pairing.IGattFailedBluetoothToggler;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.kona_companion.repository.AggregatedDeviceState;
import co.galvarix.kona_companion.repository.IDeviceStateRepository;
import co.galvarix.logger.ILogger;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The view model is joined as KCViewModelModule joins it; the pairing profile, ring and glasses are recorders.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PairingStatesTest {
    /**
     * The only source of device state. setValue delivers synchronously to the observer when called
     * on the main thread, where these tests run.
     */
    private final MutableLiveData<AggregatedDeviceState> state = new MutableLiveData<>();
    /**
     * The nearest device's name comes back in upper case on screen: "kona-7" is shown as "KONA-7".
     * Pairing uses the address.
     */
    private final Recorder profile = new Recorder().answer("getNearestDeviceName", "kona-7").answer("getNearestDeviceAddress", "00:11");
    private final Recorder ring = new Recorder();
    private final Recorder glasses = new Recorder();
    /**
     * Arguments follow the constructor's order; the main-looper Handler is what posts the delayed
     * completion seen in the ring test.
     */
    private final PairingViewModel viewModel = new PairingViewModel(
            new Recorder().answer("getState", state).as(IDeviceStateRepository.class),
            new Recorder().as(IGattFailedBluetoothToggler.class), profile.as(IPairingProfileManager.class),
            ring.as(IInputDeviceManager.class), new Handler(Looper.getMainLooper()), glasses.as(IKonaDevice.class),
            new Recorder().as(ILogger.class));
    private PairingVisualInfo shown;

    {
        // Instance initializers run after the field initializers above, so viewModel already
        // exists here; observeForever needs no lifecycle owner.
        viewModel.getLiveData$Kona_productionRelease().observeForever(info -> shown = info);
    }

    @Test
    public void theNearestGlassesAreOfferedAndConnectPairsThem() {
        state.setValue(AggregatedDeviceState.PAIRING_CONFIRMING);

        assertEquals(new PairingVisualInfoNormal("KONA-7", null, null, R.string.are_these_your_glasses, R.drawable.glasses_rendering,
                R.string.connect, R.string.not_my_device, R.string.cancel), shown);
        // Connect pairs by the address the profile reported, not by the name.
        viewModel.nextStep();
        assertEquals(Arrays.asList("00:11"), profile.argsOf("pairDevice"));
    }

    @Test
    public void notMyDeviceOffersARetryThatScansAgain() {
        state.setValue(AggregatedDeviceState.PAIRING_CONFIRMING);

        // In the confirming state the footer is "not my device"; it swaps the page for the
        // no-device tip with a retry.
        viewModel.footerAction();
        assertEquals(new PairingVisualInfoNormal(null, null, null, R.string.error_tip, R.drawable.no_device,
                R.string.retry, null, R.string.cancel), shown);
        // Retry cancels the current attempt once and starts a new scan, without pairing anything.
        viewModel.nextStep();
        assertEquals(1, profile.argsOf("cancel").size());
        assertEquals(1, profile.argsOf("startPairing").size());
        assertTrue(profile.argsOf("pairDevice").isEmpty());
    }

    @Test
    public void pairedGlassesStartRingPairingAndAConnectedRingCompletesTheFlow() {
        // Glasses paired without a ring start ring pairing straight away.
        state.setValue(AggregatedDeviceState.KONA_PAIRED_RING_NOT_PAIRED);
        assertEquals(1, ring.argsOf("startPairing").size());

        state.setValue(AggregatedDeviceState.KONA_PAIRED_RING_CONNECTED);
        // The completed page is not shown at once; it appears after idling the main looper for 2
        // s, so the step is posted with a delay of at most two seconds.
        assertTrue(shown instanceof PairingVisualInfoNormal);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(shown instanceof PairingVisualInfoCompleted);
    }

    @Test
    public void cancellingAsksFirstThenStopsPairingAndEndsTheFlow() {
        state.setValue(AggregatedDeviceState.PAIRING_SCANNING);

        // Cancel first asks for confirmation; nothing is cancelled yet.
        viewModel.cancelPairing();
        PairingVisualInfoError question = (PairingVisualInfoError) shown;
        assertEquals(R.string.pr_alert_title, question.getTitle());
        assertTrue(profile.argsOf("cancel").isEmpty());
        // Confirming cancels with the reason "Pairing_Cancelled" and completes the flow.
        question.getPositiveAction().invoke();
        assertEquals(Arrays.asList("Pairing_Cancelled"), profile.argsOf("cancel"));
        assertTrue(shown instanceof PairingVisualInfoCompleted);
    }
}
