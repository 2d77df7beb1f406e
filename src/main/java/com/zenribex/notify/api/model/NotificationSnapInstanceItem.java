package com.zenribex.notify.api.model;

import com.zenribex.user.api.model.HsUserItem;

@Deprecated
public class NotificationSnapInstanceItem extends NotificationSnapItem {

    // This is the db id of the snap instance.
    // NOTE: This is NOT the id of the main snap record.
    protected Integer SnapInstanceID;

    // User that owns the snap instance
    protected HsUserItem InstanceOwner;

    public static class NotificationSnapInstanceCommentItem extends NotificationSnapInstanceItem {
        protected String Comment;
        protected HsUserItem User; // The commentator
        protected Integer CommentID;
    }

    public static class NotificationSnapInstanceRecommendationItem extends NotificationSnapInstanceItem {
        protected HsUserItem ToUser;    // The user getting the recommendation
        protected HsUserItem FromUser;  // The user making this recommendation
        protected Integer RecommendationType;
        protected Integer RecommendationID;
    }

    public static class NotificationSnapInstanceFavoriteItem extends NotificationSnapInstanceItem {
        // User that has just favorited the snap instance
        protected HsUserItem User;
        protected Integer FavoriteID;
    }

    public static class NotificationSnapInstanceCreateItem extends NotificationSnapInstanceItem {}
    public static class NotificationSnapInstanceResnapItem extends NotificationSnapInstanceItem {}
}
