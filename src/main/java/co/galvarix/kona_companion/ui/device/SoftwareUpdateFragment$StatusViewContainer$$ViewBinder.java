/*
 * Fills the view fields of a StatusViewContainer and routes clicks on three of them to its
 * methods. bind looks up each view by id through the Finder, casts it where the field has a
 * narrower type, and stores it on the target. The show-more/less, start and cancel views also get
 * a click listener that calls toggleShowMoreLess, startUpdate or cancelUpdate. Each of those three
 * views is also kept on the InnerUnbinder, so that unbinding can remove the listener after the
 * target's fields are nulled. unbind may run once: it clears the listeners and fields, then drops
 * the target, and a later call throws.
 */
package co.galvarix.kona_companion.ui.device;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galvarix.companion.R;

public class SoftwareUpdateFragment$StatusViewContainer$$ViewBinder<T extends SoftwareUpdateFragment.StatusViewContainer> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.release_notes, "field 'releaseNotesView'");
    target.releaseNotesView = (TextView) finder.castView(view, R.id.release_notes, "field 'releaseNotesView'");
    view = (View) finder.findRequiredView(source, R.id.show_more_less, "field 'showMoreLessButton' and method 'toggleShowMoreLess'");
    target.showMoreLessButton = (Button) finder.castView(view, R.id.show_more_less, "field 'showMoreLessButton'");
    // Kept here because the unbinder must reach this view to remove its listener even after
    // target.showMoreLessButton is nulled.
    unbinder.view2131296957 = view;
    // DebouncingOnClickListener passes only the first of several rapid clicks on to doClick, so
    // one tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleShowMoreLess();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.update_progress, "field 'updateProgressBar'");
    target.updateProgressBar = (ProgressBar) finder.castView(view, R.id.update_progress, "field 'updateProgressBar'");
    view = (View) finder.findRequiredView(source, R.id.update_progress_label, "field 'updateProgressLabel'");
    target.updateProgressLabel = (TextView) finder.castView(view, R.id.update_progress_label, "field 'updateProgressLabel'");
    view = (View) finder.findRequiredView(source, R.id.start_update, "field 'startUpdateButton' and method 'startUpdate'");
    target.startUpdateButton = (Button) finder.castView(view, R.id.start_update, "field 'startUpdateButton'");
    unbinder.view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startUpdate();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.cancel_update, "field 'cancelUpdateButton' and method 'cancelUpdate'");
    // The target declares cancelUpdateButton as a plain View, so no cast is needed.
    target.cancelUpdateButton = view;
    unbinder.view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelUpdate();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SoftwareUpdateFragment.StatusViewContainer> implements Unbinder {
    private T target;

    /**
     * These three fields hold the clickable views bound above, so unbind can detach their click
     * listeners.
     */
    View view2131296369;

    View view2131296957;

    View view2131296985;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Click listeners are removed as well as fields nulled, so a late click cannot call into a
     * target that has already been unbound.
     */
    protected void unbind(T target) {
      target.releaseNotesView = null;
      view2131296957.setOnClickListener(null);
      target.showMoreLessButton = null;
      target.updateProgressBar = null;
      target.updateProgressLabel = null;
      view2131296985.setOnClickListener(null);
      target.startUpdateButton = null;
      view2131296369.setOnClickListener(null);
      target.cancelUpdateButton = null;
    }
  }
}
