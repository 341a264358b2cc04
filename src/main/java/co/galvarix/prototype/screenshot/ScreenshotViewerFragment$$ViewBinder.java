/*
 * Connects the fragment's views to its fields and click handlers, and later undoes that
 * connection. bind looks up each required view by id in source and casts it into the matching
 * field on target. For the five buttons it also keeps the view on an InnerUnbinder and attaches a
 * click listener that calls the target's handler. The returned unbinder holds the target and those
 * button views, so unbind can detach the listeners and null the fields; it may run once per bind.
 */
package co.galvarix.prototype.screenshot;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galvarix.companion.R;

public class ScreenshotViewerFragment$$ViewBinder<T extends ScreenshotViewerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each button view can be recorded on it as soon as it is found;
    // createUnbinder is the hook a subclass can override.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the id is absent from source, so the text
    // names both the field and the click method that depend on it.
    view = finder.findRequiredView(source, R.id.camera_background_button, "field 'mCameraButton' and method 'onCameraButton'");
    target.mCameraButton = finder.castView(view, R.id.camera_background_button, "field 'mCameraButton'");
    // Kept so unbind can clear the listener without looking the view up again.
    unbinder.cameraButtonView = view;
    // Butter Knife's debouncing listener ignores a further click that comes before the one being
    // handled has finished, so one quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraButton();
      }
    });
    view = finder.findRequiredView(source, R.id.remove_background_button, "field 'mRemoveBackgroundButton' and method 'onRemoveBackgroundButton'");
    target.mRemoveBackgroundButton = finder.castView(view, R.id.remove_background_button, "field 'mRemoveBackgroundButton'");
    unbinder.removeBackgroundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveBackgroundButton();
      }
    });
    // Views without a click method only get their field set; nothing is stored on the unbinder for
    // them.
    target.mKonaImage = finder.castView(finder.findRequiredView(source, R.id.screenshotImageView, "field 'mKonaImage'"), R.id.screenshotImageView, "field 'mKonaImage'");
    target.mNoScreenshotText = finder.castView(finder.findRequiredView(source, R.id.noScreenshotText, "field 'mNoScreenshotText'"), R.id.noScreenshotText, "field 'mNoScreenshotText'");
    view = finder.findRequiredView(source, R.id.capture_btn, "field 'mCaptureButton' and method 'onCaptureButton'");
    target.mCaptureButton = finder.castView(view, R.id.capture_btn, "field 'mCaptureButton'");
    unbinder.captureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptureButton();
      }
    });
    view = finder.findRequiredView(source, R.id.screenshot_share_btn, "field 'mShareButton' and method 'onShareButton'");
    target.mShareButton = finder.castView(view, R.id.screenshot_share_btn, "field 'mShareButton'");
    unbinder.shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButton();
      }
    });
    view = finder.findRequiredView(source, R.id.screenshot_retake_button, "field 'mRetakeButton' and method 'onRetakeButton'");
    target.mRetakeButton = finder.castView(view, R.id.screenshot_retake_button, "field 'mRetakeButton'");
    unbinder.retakeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetakeButton();
      }
    });
    target.mScreenshotBackgroundLayout = finder.castView(finder.findRequiredView(source, R.id.screenshot_background_layout, "field 'mScreenshotBackgroundLayout'"), R.id.screenshot_background_layout, "field 'mScreenshotBackgroundLayout'");
    target.mCompositeProgress = finder.castView(finder.findRequiredView(source, R.id.screenshot_composite_progress, "field 'mCompositeProgress'"), R.id.screenshot_composite_progress, "field 'mCompositeProgress'");
    // The caller must keep this unbinder to release the fields and listeners later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * The target is non-null only while bindings are live; unbind sets it to null as the marker that
   * they are cleared.
   */
  protected static class InnerUnbinder<T extends ScreenshotViewerFragment> implements Unbinder {
    private T target;

    View cameraButtonView;

    View removeBackgroundButtonView;

    View captureButtonView;

    View shareButtonView;

    View retakeButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind on the same unbinder throws instead of touching fields that are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields are reset, so any later call fails the check above.
      this.target = null;
    }

    /**
     * Each button's listener is removed before its field is nulled, so no click handler runs
     * against a fragment whose view fields are already empty.
     */
    protected void unbind(T target) {
      cameraButtonView.setOnClickListener(null);
      target.mCameraButton = null;

      removeBackgroundButtonView.setOnClickListener(null);
      target.mRemoveBackgroundButton = null;

      target.mKonaImage = null;
      target.mNoScreenshotText = null;

      captureButtonView.setOnClickListener(null);
      target.mCaptureButton = null;

      shareButtonView.setOnClickListener(null);
      target.mShareButton = null;

      retakeButtonView.setOnClickListener(null);
      target.mRetakeButton = null;

      target.mScreenshotBackgroundLayout = null;
      target.mCompositeProgress = null;
    }
  }
}
