/*
 * Keeps a badge count, a status and three unread counts, each behind a getter and setter, plus
 * byte constants that mark which unread count changed.
 */
package com.zenribex.core.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HsUserStats {
    /**
     * The change constants are separate bits (1, 2, 4) that can be OR-ed together: conversation
     * and newsfeed give 5, and NONE is 0.
     */
    public static final byte NONE = 0;
    public static final byte UNREAD_CONVERSATION_COUNT_CHANGED = 1;
    public static final byte UNREAD_MESSAGE_COUNT_CHANGED = 2;
    public static final byte UNREAD_NEWSFEED_COUNT_CHANGED = 4;
    private int BadgeCount;
    private int Status;
    private int UnreadConversationCount;
    private int UnreadMessageCount;
    private int UnreadNewsfeedCount;

    /**
     * With source retention the annotation is dropped at compile time, and it lists no allowed
     * values here, so it marks status ints but checks nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusEnum {
    }

    public int getUnreadMessageCount() {
        return this.UnreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.UnreadMessageCount = unreadMessageCount;
    }

    public int getUnreadNewsfeedCount() {
        return this.UnreadNewsfeedCount;
    }

    public void setUnreadNewsfeedCount(int unreadNewsfeedCount) {
        this.UnreadNewsfeedCount = unreadNewsfeedCount;
    }

    public int getBadgeCount() {
        return this.BadgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.BadgeCount = badgeCount;
    }

    public int getUnreadConversationCount() {
        return this.UnreadConversationCount;
    }

    public void setUnreadConversationCount(int unreadConversationCount) {
        this.UnreadConversationCount = unreadConversationCount;
    }

    @StatusEnum
    public int getStatus() {
        return this.Status;
    }

    /**
     * The status is stored as given, with no range check.
     */
    public void setStatus(@StatusEnum int status) {
        this.Status = status;
    }
}
