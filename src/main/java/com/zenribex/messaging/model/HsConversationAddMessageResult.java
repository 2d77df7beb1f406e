/*
 * Holds the server's reply to adding a message: the new message ID, a success flag and its
 * creation timestamp.
 */
package com.zenribex.messaging.model;

public class HsConversationAddMessageResult
{
    public long MessageID;

    public boolean Success;

    public String CreateTimestamp;

    public long getMessageID()
    {
        return MessageID;
    }

    public boolean isSuccess()
    {
        return Success;
    }
}
