/*
 * ButterKnife binder for one row holder of the notification filter list: it finds the icon view
 * and the switch inside a row view, assigns them to the holder, and returns an unbinder that
 * clears both fields once.
 */
package co.galvarix.kona_companion.ui;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NotificationFilterFragment$ItemViewHolder$$ViewBinder<T extends NotificationFilterFragment.ItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, android.R.id.icon, "field 'iconView'");
    target.iconView = (ImageView) finder.castView(view, android.R.id.icon, "field 'iconView'");
    // The row's android.R.id.text1 view is expected to be a SwitchCompat, not a TextView; castView
    // checks this against the holder's field type.
    view = finder.findRequiredView(source, android.R.id.text1, "field 'checkBox'");
    target.checkBox = (SwitchCompat) finder.castView(view, android.R.id.text1, "field 'checkBox'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NotificationFilterFragment.ItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // Guards against double unbind; target is set to null only after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.iconView = null;
      target.checkBox = null;
    }
  }
}
