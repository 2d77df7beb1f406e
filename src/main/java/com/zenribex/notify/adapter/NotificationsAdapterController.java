package com.zenribex.notify.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.notify.NotificationManager;
import com.zenribex.notify.api.model.NotificationItem;
import com.zenribex.notify.api.model.NotificationItemDelegate;
import com.zenribex.notify.model.NotificationListResult;
import com.zenribex.notify.view.ViewNotificationItem;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * Paged notification list. Receives list results from the bus only between onResume and onPause.
 */
public class NotificationsAdapterController extends InfiniteAdapter<NotificationItem> {

    private Context mContext;

    private Bus bus;
    private NotificationManager notificationManager;
    private APIFacade apiFacade;

    public NotificationsAdapterController(Context context, Bus bus, NotificationManager notificationManager, APIFacade apiFacade) {
        super(context, true);
        mContext = context;
        this.notificationManager = notificationManager;
        this.bus  = bus;
        this.apiFacade = apiFacade;
    }

    public void onResume() {
        // Registered before refreshing, so a list result posted for this refresh has a subscriber.
        BusDriver.tryBusRegister(logTag(), bus, this);
        refreshData();
    }

    public void onPause() {
        // Also leaves GENERATE=false on the manager's shared Intent for later calls.
        notificationManager.resetNewCount(false);
        BusDriver.tryBusUnregister(logTag(), bus, this);
    }

    @Subscribe
    public void onNotificationListResult(NotificationListResult result) {
        // Replaces the whole model with the result instead of appending to it.
        setModel(result);
        notifyDataSetChanged();
    }

    @Override
    public View buildRowView(int position, View convertView, ViewGroup parent) {
        ViewNotificationItem rowView;
        // Recycled rows are reused only when they are already notification rows; any other view is
        // replaced by a new inflate.
        if (convertView instanceof ViewNotificationItem) {
            rowView = (ViewNotificationItem) convertView;
        } else {
            rowView = (ViewNotificationItem) LayoutInflater.from(context).inflate(R.layout.view_notification_item, parent, false);
        }

        rowView.setModel(NotificationItemDelegate.newInstance(getModel().getItem(position)));
        return rowView;
    }

    @Override
    public boolean refreshData() {
        notificationManager.refreshNotifications(false);
        // The null callback means the outcome of this reset is ignored.
        apiFacade.resetNewNotificationCount(null);
        return true;
    }

    @Override
    public void requestMore() {
        Log.v(logTag(), "Requesting more notifications");

        // Passes the current model as the old list for the next page.
        apiFacade.listNotifications(getModel(),new GenericTask.Callback<NotificationListResult>() {
            @Override
            public void onSuccess(NotificationListResult successResult) {
                // Null results and failures are dropped, so the list stays as it was.
                if (successResult != null) {
                    setModel(successResult);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Object failure) {
                //Do nothing
            }
        });
    }

    @Override
    public String logTag() {
        return "NotificationsAdapterController";
    }

    @Override
    public CharSequence getNoResultsText() {
        return context.getString(R.string.no_notifications_to_review);
    }

    @Override
    public CharSequence getNoResultsTextHeader() {
        return context.getString(R.string.no_notifications);
    }

    @Override
    public int getNoResultsImageResId() {
        return R.drawable.ic_signin_notifications;
    }

    @Override
    public boolean hookUpNoResultsActionButton(Button button) {
        return false;
    }

    @Override
    public AdapterView.OnItemClickListener buildItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, int position, long id) {
                NotificationItem item = getModel().getItem(position);
                NotificationItemDelegate delegate = NotificationItemDelegate.newInstance(item);
                Intent intent = delegate.buildRelatedIntent(mContext);
                // Items whose delegate builds no Intent only show a toast.
                if(intent == null) {
                    Toast.makeText(mContext, "null intent", Toast.LENGTH_LONG).show();
                } else {
                    mContext.startActivity(intent);
                }
            }
        };
    }
}
