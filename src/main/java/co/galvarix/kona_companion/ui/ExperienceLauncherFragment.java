/*
 * Lists the experiences offered by the injected IExperienceLauncher and opens an
 * ExperienceLauncherDetailFragment for the one tapped. The host activity supplies the Dagger
 * component in onCreate. onCreateView builds the adapter, fills it from getExperiences and
 * subscribes to the default EventBus. Each ExperienceListChangedEvent then reloads the adapter on
 * the main thread, and the subscription lasts from onCreateView to onDestroyView.
 */
package co.galvarix.kona_companion.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galvarix.blackcoral.Experience;
import co.galvarix.companion.R;
import co.galvarix.kona.launcher.IExperienceLauncher;
import co.galvarix.kona_companion.IDaggerActivityComponent;
import co.galvarix.view.FragmentExtension;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExperienceLauncherFragment extends Fragment {
    @BindView(android.R.id.list)
    ListView mListView;

    @Inject
    IExperienceLauncher mExperienceLauncher;

    private ExperienceAdapter mAdapter;

    /**
     * Stored on the row itself with setTag, so recycled rows skip the view lookup.
     */
    static class ItemViewHolder {
        @BindView(android.R.id.text1)
        TextView name;

        private ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private class ExperienceAdapter extends ArrayAdapter<Experience> {

        private List<Map<String, String>> mParameterValues = new ArrayList<>();

        ExperienceAdapter() {
            super(ExperienceLauncherFragment.this.getActivity(), 0);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            ItemViewHolder viewHolder;
            // A recycled row already carries its holder as its tag, set below when the row was
            // first inflated.
            if (convertView != null) {
                viewHolder = (ItemViewHolder) convertView.getTag();
            } else {
                convertView = ExperienceLauncherFragment.this.getActivity().getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
                viewHolder = new ItemViewHolder(convertView);
                convertView.setTag(viewHolder);
            }

            Experience experience = getItem(position);

            viewHolder.name.setText(experience.name);

            return convertView;
        }

        /**
         * Clears and then reloads everything, so the list mirrors the launcher's current list
         * rather than merging with old entries.
         */
        void refreshItems() {
            clear();
            addAll(mExperienceLauncher.getExperiences());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity must implement IDaggerActivityComponent, or this cast throws
        // ClassCastException.
        IDaggerActivityComponent daggerActivityComponent = (IDaggerActivityComponent) getActivity();
        BaseActivityComponent activityComponent = daggerActivityComponent.getBaseActivityComponent();
        activityComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_experience_launcher, container, false);
        ButterKnife.bind(this, view);

        mAdapter = new ExperienceAdapter();
        // The adapter is filled before it is attached, so the list shows items on its first
        // layout.
        mAdapter.refreshItems();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, v, position, id) -> {
            Experience experience = mAdapter.getItem(position);
            FragmentExtension.navigateToFragment(this, ExperienceLauncherDetailFragment.create(experience));
        });

        // Registered here, not in onCreate, so it pairs with the unregister in onDestroyView.
        // EventBus throws if the same subscriber is registered twice without unregistering.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentExtension.setTitle(this, getString(R.string.experience_launcher));
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the ArrayAdapter is changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchableExperiencesChanged(IExperienceLauncher.ExperienceListChangedEvent event) {
        mAdapter.refreshItems();
    }
}
