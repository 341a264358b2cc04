/*
 * ButterKnife view binder for NotificationFilterFragment: bind() looks up the list and empty views
 * in the inflated layout and writes them into the fragment, then returns an unbinder that later
 * sets both fields back to null.
 */
package co.galvarix.kona_companion.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galvarix.companion.R;

public class NotificationFilterFragment$$ViewBinder<T extends NotificationFilterFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The lookup fails if the layout has no view with android.R.id.list, and the view is then cast
    // to ListView.
    view = finder.findRequiredView(source, android.R.id.list, "field 'mAppListView'");
    target.mAppListView = (ListView) finder.castView(view, android.R.id.list, "field 'mAppListView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    // Stored without a cast, so any view type is accepted for the empty view.
    target.mEmptyView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NotificationFilterFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind() throws, because the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mAppListView = null;
      target.mEmptyView = null;
    }
  }
}
