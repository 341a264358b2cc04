/*
 * Shows software update status for the device and lets the user start or cancel an update through
 * an injected ISoftwareUpdater. The layout has two view stubs, each wrapped in an inner container
 * class. updateViews shows one of them: a check-for-update label while no update is available, or
 * release notes, progress and buttons when one is. updateViews runs once when the view is created
 * and again on every progress or state event from EventBus. onResume starts a fresh update check,
 * and the results come back through those events. Button clicks in the status container call
 * straight into the updater.
 */
package co.galvarix.kona_companion.ui.device;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galvarix.companion.R;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.kona_companion.updater.ISoftwareUpdater;
import co.galvarix.view.FragmentExtension;
import co.galvarix.view.StubbedViewContainerWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoftwareUpdateFragment extends Fragment {
    /**
     * Filled by the Dagger component in onCreate; every view method below reads the updater's
     * state from it.
     */
    @Inject
    ISoftwareUpdater mSoftwareUpdater;

    private StatusViewContainer mStatusContainer;
    private CheckUpdateViewContainer mCheckUpdateContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, because updateViews uses mSoftwareUpdater
        // while the view is being built.
        MainActivity.getComponent(getContext()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_software_update, container, false);
        ButterKnife.bind(this, rootView);

        mCheckUpdateContainer = new CheckUpdateViewContainer(rootView, R.id.stub_check_update);
        mStatusContainer = new StatusViewContainer(rootView, R.id.stub_status);

        // Populate the views before subscribing, so the first screen is correct even if no event
        // arrives.
        updateViews();
        // Registered here and unregistered in onDestroyView, so events only reach the fragment
        // while its views exist.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentExtension.setTitle(this, getString(R.string.software_update));
        // Runs on every resume; any change in availability comes back as a StateChangedEvent that
        // redraws the screen.
        mSoftwareUpdater.checkForUpdate();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which is required because the handler
     * changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChanged(ISoftwareUpdater.ProgressChangedEvent event) {
        updateViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStateChanged(ISoftwareUpdater.StateChangedEvent event) {
        updateViews();
    }

    /**
     * Both containers are hidden first, then exactly one is shown, so stale content from the other
     * state never stays visible.
     */
    private void updateViews() {
        ISoftwareUpdater.AvailabilityState state = mSoftwareUpdater.getAvailabilityState();
        mCheckUpdateContainer.hide();
        mStatusContainer.hide();
        if (state != ISoftwareUpdater.AvailabilityState.UPDATE_AVAILABLE) {
            mCheckUpdateContainer.show();
            int iconRes;
            int strRes;
            if (mSoftwareUpdater.isCheckingForSoftwareUpdate()) {
                iconRes = R.drawable.refresh;
                strRes = R.string.checking_for_update;
            } else {
                iconRes = R.drawable.check;
                strRes = R.string.no_update_available;
            }
            mCheckUpdateContainer.updateCheckLabel.setCompoundDrawablesWithIntrinsicBounds(
                    0, iconRes, 0, 0);
            mCheckUpdateContainer.updateCheckLabel.setText(strRes);
        } else {
            mStatusContainer.show();
            displayReleaseNotes();
            displayUpdateProgress();
            setButtonVisibility();
        }
    }

    private void displayReleaseNotes() {
        // Release notes are HTML text; fromHtml turns them into styled text for the TextView.
        Spanned releaseNotes = Html.fromHtml(mSoftwareUpdater.getReleaseNotes());
        mStatusContainer.releaseNotesView.setText(releaseNotes);
    }

    /**
     * Progress counts download as the first half and transfer to the device as the second. For
     * example, download progress 0.4 gives 0.2 (20%), and transfer progress 0.4 gives 0.4 × 0.5 +
     * 0.5 = 0.7 (70%).
     */
    private void displayUpdateProgress() {
        ISoftwareUpdater.State updaterState = mSoftwareUpdater.getState();
        // No progress is shown before the update starts, or after a download that the user
        // cancelled, where the start button offers install instead.
        if (updaterState == ISoftwareUpdater.State.UNSTARTED || (updaterState == ISoftwareUpdater.State.DOWNLOADED && mSoftwareUpdater.isCancelled())) {
            mStatusContainer.updateProgressBar.setVisibility(View.GONE);
            mStatusContainer.updateProgressLabel.setVisibility(View.GONE);
            return;
        }
        mStatusContainer.updateProgressBar.setVisibility(View.VISIBLE);
        mStatusContainer.updateProgressLabel.setVisibility(View.VISIBLE);
        float progress = 0f;

        switch (updaterState) {
            case DOWNLOADING:
                progress = mSoftwareUpdater.getDownloadProgress() * .5f;
                break;
            case DOWNLOADED:
                progress = .5f;
                break;
            case TRANSFERRING:
                progress = mSoftwareUpdater.getTransferProgress() * .5f + .5f;
                break;
            case TRANSFERRED:
                progress = 1f;
                break;
            case APPLYING:
                progress = 1f;
                break;
            // Protocol mismatch hides only the bar; the label stays and shows the error text
            // below.
            case INVALID_PROTOCOL_VERSION:
                mStatusContainer.updateProgressBar.setVisibility(View.GONE);
                break;
        }

        String displayText;

        // States with no case above, such as PREPARING, keep progress at 0, so PREPARING gets its
        // own label rather than a 0% figure.
        switch (updaterState) {
            case INVALID_PROTOCOL_VERSION:
                displayText = getString(R.string.update_invalid_protocol_version);
                break;
            case APPLYING:
                displayText = getString(R.string.progress_label_applying);
                break;
            case PREPARING:
                displayText = getString(R.string.progress_label_preparing);
                break;
            default:
                // The string resource receives a percentage as a float, such as 70.0 for progress
                // 0.7.
                displayText = getString(R.string.progress_label_updating, progress * 100);
                break;
        }

        ISoftwareUpdater.WaitState waitState = mSoftwareUpdater.getWaitState();

        // A wait state overrides any label chosen above, so the user sees what they must do, such
        // as reconnecting or charging.
        switch (waitState) {
            case CHARGE_KONA:
                displayText = getString(R.string.progress_label_charge_kona);
                break;
            case RECONNECT_NETWORK:
                displayText = getString(R.string.progress_label_reconnect_network);
                break;
            case RECONNECT_WIFI:
                displayText = getString(R.string.progress_label_reconnect_wifi);
                break;
            case RECONNECT_KONA:
                displayText = getString(R.string.progress_label_reconnect_kona);
                break;
            case RECONNECT_BLUETOOTH:
                displayText = getString(R.string.progress_label_reconnect_bluetooth);
                break;
            case NONE:
            default:
                break;
        }

        // The cast truncates: progress 0.705 gives 70.5, and the bar is set to 70.
        mStatusContainer.updateProgressBar.setProgress((int) (progress * 100));
        mStatusContainer.updateProgressLabel.setText(displayText);

        // While waiting, the label gets an alert icon and the bar is tinted grey. Otherwise the
        // icon is removed and the bar takes the theme accent colour.
        if (waitState != ISoftwareUpdater.WaitState.NONE) {
            mStatusContainer.updateProgressLabel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.wait_state_alert), null, null, null);
            mStatusContainer.updateProgressBar.getProgressDrawable().setColorFilter(getProgressBarErrorWaitColor(), PorterDuff.Mode.SRC_IN);
        } else {
            mStatusContainer.updateProgressLabel.setCompoundDrawables(null, null, null, null);
            mStatusContainer.updateProgressBar.getProgressDrawable().setColorFilter(getAccentColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Shows either the start button or the cancel button, never both. Start shows for UNSTARTED,
     * INVALID_PROTOCOL_VERSION, or a cancelled DOWNLOADED state. In the cancelled DOWNLOADED state
     * it is relabelled install, since the download is already done. For INVALID_PROTOCOL_VERSION
     * it stays visible but disabled, so the user cannot start the update.
     */
    private void setButtonVisibility() {
        ISoftwareUpdater.State state = mSoftwareUpdater.getState();
        boolean showStartButton = state == ISoftwareUpdater.State.UNSTARTED ||
                state == ISoftwareUpdater.State.INVALID_PROTOCOL_VERSION;
        int primaryButtonTextId = R.string.download_and_install;
        if (state == ISoftwareUpdater.State.DOWNLOADED && mSoftwareUpdater.isCancelled()) {
            showStartButton = true;
            primaryButtonTextId = R.string.install;
        }

        mStatusContainer.startUpdateButton.setVisibility(showStartButton ? View.VISIBLE : View.GONE);
        mStatusContainer.cancelUpdateButton.setVisibility(showStartButton ? View.GONE : View.VISIBLE);
        mStatusContainer.cancelUpdateButton.setEnabled(mSoftwareUpdater.isCancellable() && state != ISoftwareUpdater.State.INVALID_PROTOCOL_VERSION);
        mStatusContainer.startUpdateButton.setText(primaryButtonTextId);
        mStatusContainer.startUpdateButton.setEnabled(state != ISoftwareUpdater.State.INVALID_PROTOCOL_VERSION);
    }

    /**
     * Resolves colorAccent from the current theme; outValue.data holds the colour, given that the
     * attribute resolves to a colour value.
     */
    private int getAccentColor() {
        TypedValue outValue = new TypedValue();
        Context context = getContext();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.colorAccent, outValue, true);
        return outValue.data;
    }

    private int getProgressBarErrorWaitColor() {
        return getResources().getColor(R.color.dark_grey_blue_30);
    }

    /**
     * Non-static inner class, so its click handlers can reach the fragment's mSoftwareUpdater and
     * resources.
     */
    class StatusViewContainer extends StubbedViewContainerWrapper {
        @BindView(R.id.release_notes)
        TextView releaseNotesView;
        @BindView(R.id.show_more_less)
        Button showMoreLessButton;
        @BindView(R.id.update_progress)
        ProgressBar updateProgressBar;
        @BindView(R.id.update_progress_label)
        TextView updateProgressLabel;
        @BindView(R.id.start_update)
        Button startUpdateButton;
        @BindView(R.id.cancel_update)
        View cancelUpdateButton;

        /**
         * False at first, so the first click expands the notes.
         */
        private boolean mShowingMore;

        /**
         * The flag flips on every click. If the notes fit within the collapsed line limit, the
         * button is hidden instead, and INVISIBLE keeps the space it takes in the layout.
         * Otherwise the max lines switch between unlimited and the limit, and the button text
         * changes to match.
         */
        @OnClick(R.id.show_more_less)
        void toggleShowMoreLess() {
            mShowingMore = !mShowingMore;

            int collapsedMaxLines = SoftwareUpdateFragment.this.getResources().getInteger(R.integer.release_notes_collapsed_max_lines);
            if (releaseNotesView.getLineCount() < collapsedMaxLines) {
                showMoreLessButton.setVisibility(View.INVISIBLE);
            } else {
                releaseNotesView.setMaxLines(mShowingMore ? Integer.MAX_VALUE : collapsedMaxLines);
                showMoreLessButton.setText(mShowingMore ? R.string.show_less : R.string.show_more);
            }
        }

        @OnClick(R.id.start_update)
        void startUpdate() {
            mSoftwareUpdater.startUpdate();
        }

        @OnClick(R.id.cancel_update)
        void cancelUpdate() {
            mSoftwareUpdater.cancelUpdate();
        }

        StatusViewContainer(View parentView, int stubId) {
            super(parentView, stubId);
        }
    }

    /**
     * Holds only the label that shows either the checking text or the no-update text, each with
     * its own top icon.
     */
    class CheckUpdateViewContainer extends StubbedViewContainerWrapper {
        @BindView(R.id.update_check_label)
        TextView updateCheckLabel;

        CheckUpdateViewContainer(View parentView, int stubId) {
            super(parentView, stubId);
        }
    }
}
