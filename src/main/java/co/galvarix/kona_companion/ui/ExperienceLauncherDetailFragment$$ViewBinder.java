/*
 * Connects an ExperienceLauncherDetailFragment to its layout. bind looks up the parameter
 * container and the start and stop buttons, and routes button clicks to startExperience and
 * stopExperience. It returns an unbinder that later clears those links.
 */
package co.galvarix.kona_companion.ui;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galvarix.companion.R;

public class ExperienceLauncherDetailFragment$$ViewBinder<T extends ExperienceLauncherDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field or
    // method in that error.
    view = finder.findRequiredView(source, R.id.parameter_container, "field 'mParameterContainer'");
    target.mParameterContainer = finder.castView(view, R.id.parameter_container, "field 'mParameterContainer'");
    view = finder.findRequiredView(source, R.id.start, "method 'startExperience'");
    // The button views are kept on the unbinder so that unbind can detach their click listeners
    // later.
    unbinder.startView = view;
    // The debounced listener drops taps that arrive in quick succession, so one burst of taps
    // starts the experience once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startExperience();
      }
    });
    view = finder.findRequiredView(source, R.id.stop, "method 'stopExperience'");
    unbinder.stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopExperience();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExperienceLauncherDetailFragment> implements Unbinder {
    private T target;

    View startView;

    View stopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching views
      // that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mParameterContainer = null;

      startView.setOnClickListener(null);

      stopView.setOnClickListener(null);
    }
  }
}
