/*
 * Binds the fragment's feature list and apply button from an inflated view into its fields, and
 * returns an unbinder that later sets both fields back to null. bind builds the unbinder first,
 * then looks up each id, casts the view to the field's type and assigns it to the target.
 */
package co.galvarix.kona_companion.ui.experimental_features;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galvarix.companion.R;

public class ExperimentalFeaturesFragment$$ViewBinder<T extends ExperimentalFeaturesFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent from source, and the quoted field name goes
    // into that error.
    target.mExperimentalFeaturesList = finder.castView(finder.<View>findRequiredView(source, R.id.experimental_features_list, "field 'mExperimentalFeaturesList'"), R.id.experimental_features_list, "field 'mExperimentalFeaturesList'");
    target.mApplyToGlasses = finder.castView(finder.<View>findRequiredView(source, R.id.apply_to_glasses, "field 'mApplyToGlasses'"), R.id.apply_to_glasses, "field 'mApplyToGlasses'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ExperimentalFeaturesFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is cleared after the first call, so a second unbind fails here instead of
      // touching a stale fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected, so a subclass can override it to clear more fields.
     */
    protected void unbind(T target) {
      target.mExperimentalFeaturesList = null;
      target.mApplyToGlasses = null;
    }
  }
}
