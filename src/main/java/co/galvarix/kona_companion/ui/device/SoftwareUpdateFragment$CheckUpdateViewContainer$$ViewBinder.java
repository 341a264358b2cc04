/*
 * Fills the single view field of a CheckUpdateViewContainer and returns an object that later
 * clears it. bind asks the Finder for the view with id update_check_label, casts it to TextView
 * and stores it in updateCheckLabel. The returned InnerUnbinder keeps the target until unbind is
 * called.
 */
package co.galvarix.kona_companion.ui.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galvarix.companion.R;

public class SoftwareUpdateFragment$CheckUpdateViewContainer$$ViewBinder<T extends SoftwareUpdateFragment.CheckUpdateViewContainer> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.update_check_label, "field 'updateCheckLabel'");
    target.updateCheckLabel = (TextView) finder.castView(view, R.id.update_check_label, "field 'updateCheckLabel'");
    return unbinder;
  }

  /**
   * Separate factory method so a subclass can return its own InnerUnbinder, for example one that
   * clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SoftwareUpdateFragment.CheckUpdateViewContainer> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already nulled and throws, so each binding can be
      // released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.updateCheckLabel = null;
    }
  }
}
