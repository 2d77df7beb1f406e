/*
 * Mutable holder for a completed message image, identified by an int conversation id, an access
 * token string and a long id. The constructor sets all three, and each field has a plain getter
 * and setter.
 */
package com.zenribex.core.pusher.event;

public class MessageImageCompletedEvent {
    /**
     * Fields start with capitals, so setters whose parameter differs only in case assign them
     * without "this.".
     */
    private int ConversationID;
    private String AccessToken;
    private long ID;

    public MessageImageCompletedEvent(int ConversationID, String AccessToken, long ID) {
        this.ConversationID = ConversationID;
        this.AccessToken = AccessToken;
        this.ID = ID;
    }

    public int getConversationID() {
        return ConversationID;
    }

    public void setConversationID(int conversationID) {
        ConversationID = conversationID;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }
}
