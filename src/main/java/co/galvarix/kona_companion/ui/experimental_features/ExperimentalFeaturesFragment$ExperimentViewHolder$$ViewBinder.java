/*
 * Binds the four views of one feature row into an ExperimentViewHolder, and returns an unbinder
 * that later sets each of them back to null. bind creates the unbinder before assigning anything.
 * It then resolves every id as a required view, casts it to the holder field's declared type and
 * stores it.
 */
package co.galvarix.kona_companion.ui.experimental_features;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galvarix.companion.R;

public class ExperimentalFeaturesFragment$ExperimentViewHolder$$ViewBinder<T extends ExperimentalFeaturesFragment.ExperimentViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // A row layout that lacks any of these ids fails at its lookup, and the views assigned before
    // it stay set.
    target.nameView = finder.castView(finder.<View>findRequiredView(source, R.id.experimental_feature_name, "field 'nameView'"), R.id.experimental_feature_name, "field 'nameView'");
    target.descriptionView = finder.castView(finder.<View>findRequiredView(source, R.id.experimental_feature_description, "field 'descriptionView'"), R.id.experimental_feature_description, "field 'descriptionView'");
    target.experimentSwitch = finder.castView(finder.<View>findRequiredView(source, R.id.experimental_feature_switch, "field 'experimentSwitch'"), R.id.experimental_feature_switch, "field 'experimentSwitch'");
    target.featureText = finder.castView(finder.<View>findRequiredView(source, R.id.experimental_feature_text, "field 'featureText'"), R.id.experimental_feature_text, "field 'featureText'");
    return unbinder;
  }

  /**
   * All binding goes through this method, so a subclass can return its own InnerUnbinder that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ExperimentalFeaturesFragment.ExperimentViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the single-use guard below cannot be bypassed by an override.
     */
    @Override public final void unbind() {
      // target becomes null after the first successful call, so calling unbind twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.nameView = null;
      target.descriptionView = null;
      target.experimentSwitch = null;
      target.featureText = null;
    }
  }
}
