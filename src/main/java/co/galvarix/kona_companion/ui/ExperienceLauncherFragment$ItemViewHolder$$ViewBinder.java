/*
 * Binds a list row's holder. bind finds the android.R.id.text1 TextView in the row, throwing if it
 * is absent, and stores it in the holder's name field. The unbinder nulls that field on its first
 * unbind and throws on any later one.
 */
package co.galvarix.kona_companion.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ExperienceLauncherFragment$ItemViewHolder$$ViewBinder<T extends ExperienceLauncherFragment.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, android.R.id.text1, "field 'name'");
    target.name = finder.castView(view, android.R.id.text1, "field 'name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExperienceLauncherFragment.ItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing name drops the holder's reference to the row's text view.
     */
    protected void unbind(T target) {
      target.name = null;
    }
  }
}
