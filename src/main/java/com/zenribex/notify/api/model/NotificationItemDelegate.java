/*
 * Wraps a notification item with display helpers for a list card. newInstance() picks a delegate
 * subclass by the item's runtime type, and those subclasses override getMainText(), getIcon() and
 * getMainUser(). getHsUserItemDelegate() and buildRelatedIntent() both rely on getMainUser(),
 * which returns null here. A base delegate therefore shows a generic upgrade message and opens
 * nothing on tap.
 */
package com.zenribex.notify.api.model;

import android.content.Context;
import android.content.Intent;

import com.zenribex.shared_res.R;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.api.model.HsUserItem;
import com.zenribex.user.api.model.HsUserItemDelegate;
import com.zenribex.util.DateUtil;

/**
 * Notification item decorator that contains all data needed to display
 * a card in the notification list.
 */
@Deprecated
public class NotificationItemDelegate {

    private NotificationItem item;

    public static NotificationItemDelegate newInstance(NotificationItem item) {
        // The checks run top to bottom. A NotificationSnapItem that is not a snap instance, or any
        // other type, gets this base delegate, and a null item yields null.
        return
            item == null ? null :
            item instanceof NotificationSnapInstanceItem ? new NotificationSnapItemDelegate((NotificationSnapInstanceItem) item) :
            item instanceof NotificationRelationItem ? new NotificationRelationItemDelegate((NotificationRelationItem) item) :
            new NotificationItemDelegate(item);
    }

    protected NotificationItemDelegate(NotificationItem item) {
        this.item = item;
    }

    public NotificationItem getItem() {
        return item;
    }

    public CharSequence getAgeString() {
        // Needs a non-null timestamp; DateUtil computes the age from its epoch milliseconds.
        return DateUtil.calculateAge(item.getDateTimeStamp().getTime(), true);
    }

    public HsUserItemDelegate getHsUserItemDelegate() {
        return HsUserItemDelegate.newInstance(getMainUser());
    }

    public int getIcon() {
        return R.drawable.ic_indicator_person;
    }

    public CharSequence getMainText() {
        // Default
        return "You have a notification type that is not supported by this version of Zenribex. Might be a good time to upgrade.";
    }

    /**
     * Subclasses return the user shown on the card; the null returned here is what makes
     * buildRelatedIntent return null.
     */
    protected HsUserItem getMainUser() {
        return null;
    }

    /** The screen that a tap on this notification opens: its main user's profile, or null without one. */
    public Intent buildRelatedIntent(Context context) {
        if (getMainUser() == null) {
            return null;
        }
        return new Intent(context, ActivityUserProfile.class)
                .putExtra(ActivityUserProfile.USER_ID, getHsUserItemDelegate().getUserID());
    }
}
