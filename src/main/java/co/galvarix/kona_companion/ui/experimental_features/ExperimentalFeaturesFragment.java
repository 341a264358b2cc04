/*
 * Shows a switchable list of experimental features held in an activity-scoped view model, and
 * sends the chosen states to the glasses after the user confirms a dialog. onCreate injects the
 * factory, gets the view model and subscribes to three LiveData streams. onStart and onStop start
 * and stop feature gathering, and onCreateView binds the views and wires the adapter. The adapter
 * reads the live list on each call and reports each switch toggle to the view model by position.
 * The apply button is enabled only while the view model reports both a pending change and a
 * connection.
 */
package co.galvarix.kona_companion.ui.experimental_features;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galvarix.blackcoral.FeatureDefinition;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.view.FragmentExtension;

import java.util.List;

import javax.inject.Inject;

public class ExperimentalFeaturesFragment extends Fragment
{

  @Inject
  ViewModelProvider.Factory mFactory;
  private ExperimentalFeaturesViewModel mExperimentalFeaturesViewModel;

  @BindView(R.id.experimental_features_list)
  ListView mExperimentalFeaturesList;
  @BindView(R.id.apply_to_glasses)
  Button mApplyToGlasses;

  private ExperimentsAdapter mExperimentsAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Must run before the next line, because mFactory stays null until injection.
    MainActivity.getComponent(getContext()).inject(this);
    // Scoped to getActivity(), so the same instance outlives this fragment and is returned to any
    // other fragment in that activity asking for this class.
    mExperimentalFeaturesViewModel = ViewModelProviders.of(getActivity(), mFactory).get(ExperimentalFeaturesViewModel.class);
    // The adapter keeps the LiveData itself rather than a copy of the list, so getCount and
    // getView always see the current value.
    mExperimentsAdapter = new ExperimentsAdapter(mExperimentalFeaturesViewModel.getExperimentalFeaturesList());

    // These observers use the fragment as lifecycle owner and only fire while it is at least
    // started, which is after onCreateView has bound the views they touch.
    mExperimentalFeaturesViewModel.getExperimentalFeaturesList().observe(this, (featureDefinition) -> mExperimentsAdapter.notifyDataSetChanged());
    mExperimentalFeaturesViewModel.getKonaConnection().observe(this, connected -> handleKonaConnection(connected));
    mExperimentalFeaturesViewModel.isFeatureStateChanged().observe(this, changed -> handleStateChanged(changed));
  }

  @Override
  public void onStart()
  {
    super.onStart();
    mExperimentalFeaturesViewModel.startGettingFeatures();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_experimental_features, container, false);
    ButterKnife.bind(this, view);

    // Row views are built lazily by the adapter, which needs mExperimentalFeaturesList bound
    // before its rows read isEnabled.
    mExperimentalFeaturesList.setAdapter(mExperimentsAdapter);
    mApplyToGlasses.setOnClickListener((v) -> {
      sendExperimentalFeatureList();
    });
    // Sets the button's starting state, because the observers may not have fired yet.
    setUpButtonUI();

    return view;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    FragmentExtension.setTitle(this, getString(R.string.experimental_features_title));
  }

  @Override
  public void onStop()
  {
    super.onStop();
    mExperimentalFeaturesViewModel.stopGettingFeatures();
  }

  static class ExperimentViewHolder
  {
    @BindView(R.id.experimental_feature_name)
    TextView nameView;
    @BindView(R.id.experimental_feature_description)
    TextView descriptionView;
    @BindView(R.id.experimental_feature_switch)
    Switch experimentSwitch;
    @BindView(R.id.experimental_feature_text)
    RelativeLayout featureText;

    public ExperimentViewHolder(View view)
    {
      ButterKnife.bind(this, view);
    }
  }

  private void setUpButtonUI()
  {
    // Unboxes both values, so the view model must have set them. Example: changed true and
    // connected false disables the button.
    mApplyToGlasses.setEnabled(mExperimentalFeaturesViewModel.isFeatureStateChanged().getValue() && mExperimentalFeaturesViewModel.getKonaConnection().getValue());
  }

  private void handleStateChanged(Boolean changed)
  {
    // Redraws the rows so their switches reflect the view model's current states.
    mExperimentsAdapter.notifyDataSetChanged();
    setUpButtonUI();
  }

  private void sendExperimentalFeatureList()
  {
    // Features are sent only from the positive button; the negative button passes no listener and
    // just closes the dialog.
    new AlertDialog.Builder(getContext()).setTitle(R.string.experimental_features_title)
        .setMessage(R.string.apply_changes_reset_glasses)
        .setPositiveButton(R.string.continue_button_text, (dialog, which) -> mExperimentalFeaturesViewModel.sendEnabledFeatures())
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  private void handleKonaConnection(Boolean connected)
  {
    // getView reads this enabled flag back for every row, so the notify call that follows is what
    // greys the rows out or restores them.
    mExperimentalFeaturesList.setEnabled(connected);
    mExperimentsAdapter.notifyDataSetChanged();
    setUpButtonUI();
    if (connected)
    {
      // Features are fetched again each time the connection reports true.
      mExperimentalFeaturesViewModel.fetchFeatures();
    }
  }

  private class ExperimentsAdapter extends BaseAdapter
  {
    private LiveData<List<FeatureDefinition>> mCurrentFeatures;

    ExperimentsAdapter(LiveData<List<FeatureDefinition>> currentFeatures)
    {
      mCurrentFeatures = currentFeatures;
    }

    @Override
    public int getCount()
    {
      // Assumes the list value has been set; getCount, getItem and getView all read it directly.
      return mCurrentFeatures.getValue().size();
    }

    @Override
    public Object getItem(int position)
    {
      return mCurrentFeatures.getValue().get(position);
    }

    @Override
    public long getItemId(int position)
    {
      // The position doubles as the id, so ids are not stable when the list changes.
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
      ExperimentViewHolder holder;
      if (convertView == null)
      {
        // A new row is inflated only when there is no recycled view, and its holder is kept in the
        // tag for later reuse.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.experimental_features_list_item, null);
        holder = new ExperimentViewHolder(convertView);
        convertView.setTag(holder);
      }
      else
      {
        holder = (ExperimentViewHolder) convertView.getTag();
      }

      FeatureDefinition feature = mCurrentFeatures.getValue().get(position);

      // A feature without an editable flag is treated as editable
      boolean isEnabled = feature.editable != null && !feature.editable ? false : true;

      holder.nameView.setText(feature.name);
      holder.descriptionView.setText(feature.description);
      // The listener is cleared first, so setChecked on a recycled row does not fire the previous
      // row's listener and report a change for the wrong position.
      holder.experimentSwitch.setOnCheckedChangeListener(null);
      holder.experimentSwitch.setChecked(feature.enabled);
      holder.experimentSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
        // Each binding captures its own position, so a toggle updates the feature shown in that
        // row.
        mExperimentalFeaturesViewModel.changedFeatureState(position, isChecked);
      });
      // A row is active only when the list is enabled and the feature is editable. For example,
      // editable null with a connected list leaves the row enabled.
      holder.featureText.setEnabled(mExperimentalFeaturesList.isEnabled() && isEnabled);
      ExperimentViewHolder finalHolder = holder;
      // Tapping the text area flips the switch, and that goes through the listener above to the
      // view model.
      holder.featureText.setOnClickListener(view -> finalHolder.experimentSwitch.setChecked(!finalHolder.experimentSwitch.isChecked()));

      Boolean isListEnabled = mExperimentalFeaturesList.isEnabled();
      holder.nameView.setEnabled(isListEnabled && isEnabled);
      holder.descriptionView.setEnabled(isListEnabled && isEnabled);
      holder.experimentSwitch.setEnabled(isListEnabled && isEnabled);

      return convertView;
    }
  }
}
