package com.zenribex.notify.fragment;

import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.fragment.HsInfiniteListFragment;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.notify.NotificationManager;
import com.zenribex.notify.adapter.NotificationsAdapterController;
import com.zenribex.notify.api.model.NotificationItem;

import javax.inject.Inject;

/**
 * The user's notifications (friend requests, comments, favorites...), opened from the navigation
 * drawer's notifications button; the list loads through {@link NotificationManager}'s service.
 */
public class FragmentFriends extends HsInfiniteListFragment<NotificationItem> {

    private static final String LOG_TAG = "FragmentFriends";

    @Inject NotificationManager notificationManager;

    private NotificationsAdapterController notificationsController;

    public static FragmentFriends newInstance() {
        return new FragmentFriends();
    }

    @Override
    public void inject(final AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        notificationsController.onResume();
    }

    @Override
    public void onPause() {
        notificationsController.onPause();
        super.onPause();
    }

    @Override
    protected InfiniteAdapter<NotificationItem> buildController() {
        logTag = LOG_TAG;
        notificationsController = new NotificationsAdapterController(getActivity(), getBus(), notificationManager, apiFacade);
        return notificationsController;
    }
}
