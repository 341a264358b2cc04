/*
 * Binds the fragment's start and stop buttons. bind finds each required view, casts it into the
 * target's button field, saves it in the unbinder and attaches a click listener that calls the
 * matching start or stop method. The returned unbinder undoes this exactly once by clearing both
 * listeners and both fields.
 */
package co.galvarix.kona_companion.ui.konacast;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galvarix.companion.R;

public class KonaCastFragment$$ViewBinder<T extends KonaCastFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description if the id is missing from the source, so the
    // casts below never see null.
    view = finder.findRequiredView(source, R.id.start_kona_cast, "field 'mStartButton' and method 'startKonaCastExperience'");
    target.mStartButton = (Button) finder.castView(view, R.id.start_kona_cast, "field 'mStartButton'");
    unbinder.startView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startKonaCastExperience();
      }
    });
    view = finder.findRequiredView(source, R.id.stop_kona_cast, "field 'mStopButton' and method 'stopKonaCastExperience'");
    target.mStopButton = (Button) finder.castView(view, R.id.stop_kona_cast, "field 'mStopButton'");
    unbinder.stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.stopKonaCastExperience();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends KonaCastFragment> implements Unbinder {
    private T target;

    View startView;

    View stopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so a second call is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the saved views, not through the target's fields, because
     * those fields are nulled in the same pass.
     */
    protected void unbind(T target) {
      startView.setOnClickListener(null);
      target.mStartButton = null;
      stopView.setOnClickListener(null);
      target.mStopButton = null;
    }
  }
}
