/*
 * Read-only view of an unread count and a last notification time. With no setters or constructor
 * the fields can only be filled reflectively, and either getter may return null.
 */
package com.zenribex.notify.api.model;

import java.util.Date;

public class NotificationCountResult {
    private Integer UnreadCount;
    private Date LastNotifyDate;

    public Integer getUnreadCount() {
        return UnreadCount;
    }

    public Date getLastNotifyDate() {
        return LastNotifyDate;
    }
}
