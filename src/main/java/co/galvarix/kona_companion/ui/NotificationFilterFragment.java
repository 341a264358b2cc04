/*
 * A screen listing the apps known to the notification filter model, each with a switch that turns
 * notifications for that app on or off. Dependencies are injected in onCreate, views are bound and
 * the adapter filled in onCreateView, and the fragment then listens on the model's event bus until
 * onDestroyView. A list-changed event rebuilds the adapter's sorted copy of the apps, and toggling
 * a switch writes straight back to the model.
 */
package co.galvarix.kona_companion.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galvarix.companion.R;
import co.galvarix.kona_companion.notifications.IAppNotificationFilterModel;
import co.galvarix.kona_companion.notifications.NotificationApp;
import co.galvarix.system.IApplicationInfoProvider;
import co.galvarix.view.FragmentExtension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationFilterFragment extends Fragment
{
    private static final String TAG = "NotificationFilterFragment";

    @BindView(android.R.id.list)
    ListView mAppListView;

    @BindView(R.id.empty_view)
    View mEmptyView;

    @Inject
    IAppNotificationFilterModel mAppFilterModel;

    @Inject
    IApplicationInfoProvider mAppInfoProvider;

    private AppListAdapter mAppListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, because that method already reads mAppFilterModel through
        // refreshItems and the event bus.
        MainActivity.getComponent(getContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_notification_filter, container, false);

        // Binding has to come first; otherwise mAppListView and mEmptyView are still null in the
        // lines below.
        ButterKnife.bind(this, view);

        mAppListAdapter = new AppListAdapter();
        mAppListAdapter.refreshItems();
        // Inflated with the list as parent only for layout params (attach is false); addHeaderView
        // must be called before setAdapter here.
        View header = inflater.inflate(R.layout.header_notification_filter, mAppListView, false);
        mAppListView.addHeaderView(header);
        mAppListView.setAdapter(mAppListAdapter);
        mAppListView.setEmptyView(mEmptyView);

        // Registered only after mAppListAdapter exists, because the subscriber calls refreshItems
        // on it.
        mAppFilterModel.getEventBus().register(this);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Unregisters when the views go away, so later events do not refresh an adapter whose list
        // view has been destroyed.
        mAppFilterModel.getEventBus().unregister(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        FragmentExtension.setTitle(this, getString(R.string.notifications));
    }

    /**
     * Delivered on the main thread, so refreshItems can change the adapter's list and call
     * notifyDataSetChanged safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModelChangedEvent(IAppNotificationFilterModel.AppListChangedEvent modelChanged)
    {
        mAppListAdapter.refreshItems();
    }

    private class AppListAdapter extends BaseAdapter
    {
        private ArrayList<NotificationApp> mAppList = new ArrayList<>();
        @Override
        public int getCount()
        {
            return mAppList.size();
        }

        NotificationApp getApp(int position) {
            return (NotificationApp) getItem(position);
        }

        @Override
        public Object getItem(int position)
        {
            return mAppList.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The id is just the position, so after a re-sort the same id can refer to a different
            // app.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View view;
            ItemViewHolder holder;
            // Reuses a recycled row and its holder from the tag; only rows created below get a new
            // holder.
            if (convertView != null)
            {
                view = convertView;
                holder = (ItemViewHolder) view.getTag();
            }
            else
            {
                view = getActivity().getLayoutInflater().inflate(R.layout.item_notification_filter,
                                                                 parent, false);
                holder = new ItemViewHolder(view);
                view.setTag(holder);
            }

            final NotificationApp app = mAppList.get(position);

            Drawable icon = mAppInfoProvider.getApplicationIcon(app.getId());
            if (icon != null) {
                holder.iconView.setImageDrawable(icon);
            } else {
                // Falls back to the bundled icon when the provider has none for this app id.
                holder.iconView.setImageResource(R.drawable.app_icon);
            }

            // The listener is removed before setChecked. Otherwise, recycling a row of app A that
            // was on to show app B that is off would fire A's old listener and write false for A.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setText(app.getName());
            holder.checkBox.setChecked(app.getAllowNotifications());
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean newState)
                {
                    mAppFilterModel.setAllowNotificationsForApp(app.getId(), newState);
                }
            });
            return view;
        }

        void refreshItems() {
            mAppList.clear();
            // Ids for which getApp returns null are skipped, so getCount can be lower than the
            // number of ids.
            for(String appId: mAppFilterModel.getAppIds()) {
                NotificationApp app = mAppFilterModel.getApp(appId);
                if (app != null) {
                    mAppList.add(app);
                }
            }

            // Sorts by String.compareTo, which is case-sensitive: "Zoom" comes before "alarm".
            // Every name must be non-null.
            Collections.sort(mAppList, new Comparator<NotificationApp>() {
                @Override
                public int compare(NotificationApp notificationApp, NotificationApp otherApp)
                {
                    return notificationApp.getName().compareTo(otherApp.getName());
                }
            });
            this.notifyDataSetChanged();
        }
    };

    /**
     * Holds one row's views and is kept in the row's tag; the private constructor binds the fields
     * from the row layout.
     */
    static class ItemViewHolder
    {
        @BindView(android.R.id.icon)
        ImageView iconView;

        @BindView(android.R.id.text1)
        SwitchCompat checkBox;

        private ItemViewHolder(View itemView)
        {
            ButterKnife.bind(this, itemView);
        }
    }
}
