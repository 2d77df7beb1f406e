package com.zenribex.notify.api.model;

import com.zenribex.user.api.model.HsUserItem;

@Deprecated
public class NotificationRelationItem extends NotificationItem {
    protected Integer RelationType;

    // The 'main' user associated with the event
    protected HsUserItem User;

    public static class NotificationRelationRequestItem extends NotificationRelationItem {}
    public static class NotificationRelationAcceptItem extends NotificationRelationItem {}
    public static class NotificationRelationCreateItem extends NotificationRelationItem {
        // The secondary user associated with the event, for relation
        // created notifications
        protected HsUserItem RelatedUser;
    }

}
