/*
 * Carries the outcome of creating a conversation. On success it holds the conversation item;
 * otherwise it holds an integer error code from the constants below and an error text.
 */
package com.zenribex.messaging.model;

public class HsConversationCreateResult
{
    /**
     * Error codes stored in ErrorCode. An int field defaults to 0, so a result whose code was
     * never set reads as SUCCESS.
     */
    public static final int SUCCESS = 0;
    public static final int UNKNOWN_ERROR = 1;
    public static final int NOT_ENOUGH_PARTICIPANTS = 2;
    public static final int DISALLOWED_TO_SEND_MESSAGES = 3;
    public static final int TOO_MANY_PARTICIPANTS = 4;

    private HsConversationItem ConversationItem;
    /**
     * IsNew and ErrorText have no setters in this class, so here they can only be read.
     */
    private boolean IsNew;
    private int ErrorCode;
    private String ErrorText;

    public HsConversationItem getConversationItem()
    {
        return ConversationItem;
    }

    public void setConversationItem(final HsConversationItem conversationItem)
    {
        ConversationItem = conversationItem;
    }

    public boolean isNew()
    {
        return IsNew;
    }

    public int getErrorCode()
    {
        return ErrorCode;
    }

    public void setErrorCode(final int errorCode)
    {
        ErrorCode = errorCode;
    }

    public String getErrorText()
    {
        return ErrorText;
    }
}
