/*
 * A custom action-bar view holding a notifications button and a refresh area that contains a
 * progress bar and a refresh button. onFinishInflate looks up the children and sets their icon
 * glyphs and colours. initialize must then be called to wire the click listeners and register on
 * the Otto bus. After that, bus events recolour the notifications button and toggle the refresh
 * controls. The current ActionBarStyle decides which controls may show, and isRefreshing decides
 * whether the spinner or the refresh button appears.
 */
package com.zenribex.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zenribex.R;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.event.GenericTaskQueueStateChangedEvent;
import com.zenribex.core.event.SetMainFragmentEvent;
import com.zenribex.core.fragment.ActionBarStyle;
import com.zenribex.debug.DebugManager;
import com.zenribex.notify.NotificationManager;
import com.zenribex.notify.api.model.NotificationCountResult;
import com.zenribex.notify.fragment.FragmentFriends;
import com.zenribex.util.ViewUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class HsCustomNavView extends RelativeLayout {

    private static final String LOG_TAG = "HsCustomNavView";

    private Button notificationsButton;
    private ViewGroup refreshContainer;
    private ProgressBar progressBar;
    private Button refreshButton;
    private int defaultColor;
    private int alertColor;
    /**
     * Mirrors whether the generic task queue is active. updateRefreshVisibility reads it.
     */
    private boolean isRefreshing;

    /**
     * Starts as DEFAULT so the visibility logic always has a style to read.
     */
    private ActionBarStyle style = ActionBarStyle.DEFAULT;

    public HsCustomNavView(Context context) {
        super(context);
    }

    public HsCustomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    public HsCustomNavView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        notificationsButton = (Button) findViewById(R.id.nav_button);
        refreshContainer = (ViewGroup) findViewById(R.id.refresh_container);
        progressBar = (ProgressBar) findViewById(R.id.nav_bar_progress);
        refreshButton = (Button) findViewById(R.id.refresh_button);
        // The layout editor preview skips loading the icon typeface from assets, but the glyph
        // text is still set below.
        if (!isInEditMode()) {
            AssetManager assets = getContext().getAssets();
            notificationsButton.setTypeface(ViewUtil.getIconTypeface(assets));
            refreshButton.setTypeface(ViewUtil.getIconTypeface(assets));
        }
        notificationsButton.setText(IconTextView.Icon.NOTIF.getCharacter());
        refreshButton.setText(IconTextView.Icon.REFRESH.getCharacter());
        defaultColor = getContext().getResources().getColor(
                R.color.notification_button_default);
        alertColor = getContext().getResources().getColor(
                R.color.notification_button_alert);
        notificationsButton.setTextColor(defaultColor);
    }

    @Subscribe
    public void onNotificationCountChanged(NotificationCountResult result) {
        // Only a positive unread count switches to the alert colour. A null result, a null count
        // or zero all restore the default colour.
        if (result != null && result.getUnreadCount() != null
                && result.getUnreadCount() > 0) {
            Log.v(LOG_TAG, "New notification count result: alert");
            notificationsButton.setTextColor(alertColor);
        } else {
            Log.v(LOG_TAG, "New notification count result: default: "
                    + (result == null ? "null event"
                            : result.getUnreadCount() == null ? "null unread"
                                    : result.getUnreadCount()));
            notificationsButton.setTextColor(defaultColor);
        }
    }

    public void initialize(final Bus bus, final DataManager dataManager, final NotificationManager notificationManager) {
        notificationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new SetMainFragmentEvent(FragmentFriends
                        .newInstance()));
            }
        });
        notificationsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press forces a count refresh only when the debug UI is on. Returning
                // false otherwise leaves the long click unconsumed.
                if (DebugManager.debugUiEnabled(getContext())) {
                    notificationManager.getNewCount();
                    return true;
                }
                return false;
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dataManager.refreshMainRefreshable();
            }
        });
        isRefreshing = false;
        setStyle(ActionBarStyle.DEFAULT);
        // Registering comes last, so the listeners, isRefreshing and style are all set before any
        // bus event reaches this view.
        bus.register(this);
    }

    @Subscribe
    public void onGenericTaskQueueStateChanged(GenericTaskQueueStateChangedEvent e) {
        // An active queue shows the spinner in place of the refresh button, as far as the style
        // allows.
        isRefreshing = e.isActive();
        updateRefreshVisibility();
    }

    private void updateRefreshVisibility() {
        // The container is hidden first and shown again if the style allows either control.
        // Example: a progress-only style with an idle queue leaves the container visible but both
        // children gone.
        refreshContainer.setVisibility(View.GONE);
        if (style.showProgress()) {
            refreshContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
        } else
            progressBar.setVisibility(View.GONE);
        if (style.showRefresh()) {
            refreshContainer.setVisibility(View.VISIBLE);
            refreshButton.setVisibility(isRefreshing ? View.GONE : View.VISIBLE);
        } else
            refreshButton.setVisibility(View.GONE);
    }

    /**
     * Applies the new style at once for both the notifications button and the refresh controls,
     * keeping the current isRefreshing.
     */
    public void setStyle(ActionBarStyle style) {
        this.style = style;
        setShowNotifications(style.showNotifications());
        updateRefreshVisibility();
    }
    
    public void setShowNotifications(boolean showNotifications)
    {
        notificationsButton.setVisibility(showNotifications ? VISIBLE : GONE);
    }
}
