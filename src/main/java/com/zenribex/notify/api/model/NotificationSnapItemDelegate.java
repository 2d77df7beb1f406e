/*
 * Renders snap-instance notifications. The constructor fixes the event kind (create, comment,
 * favorite, recommend or resnap) from the item's subclass. That kind then chooses the card text,
 * the icon and which user counts as the main user. The text combines that user's display name with
 * the property's street, city and state from the item, while recommendations instead name both the
 * recommending and the receiving user. Extra getters expose the snap and snap-instance ids, a
 * formatted address line and, for comments only, the comment text.
 */
package com.zenribex.notify.api.model;

import android.util.Log;

import com.zenribex.notify.api.model.NotificationSnapInstanceItem.NotificationSnapInstanceCommentItem;
import com.zenribex.notify.api.model.NotificationSnapInstanceItem.NotificationSnapInstanceFavoriteItem;
import com.zenribex.notify.api.model.NotificationSnapInstanceItem.NotificationSnapInstanceRecommendationItem;
import com.zenribex.shared_res.R;
import com.zenribex.user.api.model.HsUserItem;

@Deprecated
public class NotificationSnapItemDelegate extends NotificationItemDelegate {

    private static final String LOG_TAG = NotificationSnapItemDelegate.class.getSimpleName();

    /**
     * The same object as the base delegate's item, kept with its concrete type for direct field
     * access.
     */
    private NotificationSnapInstanceItem item;
    private SnapNotificationType itemType;

    protected NotificationSnapItemDelegate(NotificationSnapInstanceItem item) {
        super(item);
        this.item = item;
        this.itemType = getItemType(item);
    }

    private enum SnapNotificationType {
        CREATE, COMMENT, FAVORITE, RECOMMEND, RESNAP
    }

    private static SnapNotificationType getItemType(NotificationSnapItem item) {
        // The five subclasses are siblings, so at most one test matches. A plain
        // NotificationSnapInstanceItem maps to null, which is logged and leads to the generic
        // text, the snap icon and the instance owner as main user.
        SnapNotificationType itemType =
            item instanceof NotificationSnapInstanceItem.NotificationSnapInstanceCreateItem ? SnapNotificationType.CREATE :
            item instanceof NotificationSnapInstanceItem.NotificationSnapInstanceCommentItem ? SnapNotificationType.COMMENT :
            item instanceof NotificationSnapInstanceItem.NotificationSnapInstanceFavoriteItem ? SnapNotificationType.FAVORITE :
            item instanceof NotificationSnapInstanceItem.NotificationSnapInstanceRecommendationItem ? SnapNotificationType.RECOMMEND :
            item instanceof NotificationSnapInstanceItem.NotificationSnapInstanceResnapItem ? SnapNotificationType.RESNAP :
            null;

        if(itemType == null) {
            Log.e(LOG_TAG, "No type set for: " + item.getClass().getCanonicalName());
        }
        return itemType;
    }

    @Override
    public CharSequence getMainText() {

        String streetAddress = item.FullStreetAddress;
        String cityNm = item.City;
        String stateCd = item.State;
        // This is read before the null check, so getMainUser() must be non-null even when the
        // fallback text is returned. Missing address parts print as "null" through String.format.
        String user1 = getMainUser().getDisplayName();

        String msg;

        if (this.itemType == null) {
            // Generic fallback
            return super.getMainText().toString();
        }
        switch(this.itemType) {
            case COMMENT:
                // With user X, address A, city C and state S this gives "X commented on a snap of
                // A in C, S."
                msg = String.format("%s commented on a snap of %s in %s, %s.", user1, streetAddress, cityNm, stateCd);
                break;
            case CREATE:
                msg = String.format("%s snapped %s in %s, %s.", user1, streetAddress, cityNm, stateCd);
                break;
            case FAVORITE:
                msg = String.format("%s favorited a snap of %s in %s, %s.", user1, streetAddress, cityNm, stateCd);
                break;
            case RECOMMEND:
                NotificationSnapInstanceRecommendationItem snapInstanceRecommendationItem =
                        (NotificationSnapInstanceRecommendationItem) item;

                // Recommendations replace user1 with FromUser, which getMainUser() also returns,
                // and put ToUser where the state would go; both users must be present.
                user1 = snapInstanceRecommendationItem.FromUser.getDisplayName();
                String user2 = snapInstanceRecommendationItem.ToUser.getDisplayName();
                msg = String.format("%s recommended %s in %s to %s.", user1, streetAddress, cityNm, user2);
                break;
            case RESNAP:
                msg = String.format("%s re-snapped %s in %s, %s.", user1, streetAddress, cityNm, stateCd);
                break;
            default:
                // Generic fallback
                msg = super.getMainText().toString();
                break;
        }
        return msg;
    }

    public CharSequence getStreetAddress() {
        // This differs from the message format: there is no "in" and no comma between street and
        // city, giving e.g. "A C, S".
        return String.format("%s %s, %s", item.FullStreetAddress, item.City, item.State);
    }

    @Override
    protected HsUserItem getMainUser() {
        // Create, resnap and untyped items all credit the snap instance's owner, while comments
        // and favorites credit the acting user.
        if (this.itemType == null) {
            return item.InstanceOwner;
        }
        switch (this.itemType) {
            case CREATE:
                return item.InstanceOwner;
            case COMMENT:
                return ((NotificationSnapInstanceCommentItem) item).User;
            case FAVORITE:
                return ((NotificationSnapInstanceFavoriteItem) item).User;
            case RECOMMEND:
                return ((NotificationSnapInstanceRecommendationItem) item).FromUser;
            default:
                return item.InstanceOwner;
        }
    }

    @Override
    public int getIcon() {
        // Untyped items and create or resnap events share the snap icon; only the null and default
        // paths log a warning.
        if (this.itemType == null) {
            Log.w(LOG_TAG, "Default icon");
            return R.drawable.ic_indicator_snap;
        }
        switch(this.itemType) {
            case COMMENT:
                return R.drawable.ic_indicator_message;
            case CREATE:
                return R.drawable.ic_indicator_snap;
            case FAVORITE:
                return R.drawable.ic_indicator_fave;
            case RECOMMEND:
                return R.drawable.ic_indicator_suggest;
            case RESNAP:
                return R.drawable.ic_indicator_snap;
            default:
                Log.w(LOG_TAG, "Default icon");
                return R.drawable.ic_indicator_snap;
        }
    }

    public int getSnapId() {
        // This unboxes an Integer, so a missing SnapID throws NullPointerException; the same holds
        // for SnapInstanceID below.
        return item.SnapID;
    }

    public int getSnapInstanceId() {
        return item.SnapInstanceID;
    }

    public String getCommentText() {
        // Other event kinds have no comment field, so they return null instead of casting.
        if ( itemType == SnapNotificationType.COMMENT ) {
            return ((NotificationSnapInstanceCommentItem) item).Comment;
        } else {
            return null;
        }
    }

}
