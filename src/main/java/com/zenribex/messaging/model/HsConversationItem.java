/*
 * Models one conversation for serialization: its members, its first and most recent messages, a
 * bit-flag status, string timestamps and any unsent draft. The timestamp getters turn the stored
 * strings into Date values through a private converter; it reuses HsConversationMessageItem.parse
 * for ISO-style strings. Status flags are read with bitwise tests and cleared by subtraction.
 * createMembersTitle builds a display title from the member list. Equality compares conversation
 * IDs only.
 */
package com.zenribex.messaging.model;

import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.model.HasId;
import com.zenribex.user.api.model.HsEntity;
import com.zenribex.user.api.model.HsUserItem;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class HsConversationItem implements HasId, Serializable
{
    public String __type;
    private int ConversationID;
    private List<HsEntity> Members;
    private HsConversationMessageItem FirstMessage;
    private HsConversationMessageItem RecentMessage;
    /**
     * Bit flags built from MORE_THAN_TWO_MEMBERS (1) and HAS_NEW_MESSAGE (2); NONE (0) means no
     * flag is set.
     */
    private int Status;
    private String CreateTimestamp;
    private String ModifiedTimestamp;
    private String MembersSHA1;
    private final int NONE = 0;
    private final int MORE_THAN_TWO_MEMBERS = 1;
    private final int HAS_NEW_MESSAGE = 2;
    private String draftText;
    private PropertyAddressItemDelegate draftProperty;
    private HsUserItem draftUser;

    public void setConversationID(final int conversationID)
    {
        ConversationID = conversationID;
    }

    /**
     * @return the conversationID
     */
    public int getConversationID()
    {
        return ConversationID;
    }

    /**
     * @return the members
     */
    public List<HsEntity> getMembers()
    {
        return Members;
    }

    /**
     * @param members the members to set
     */
    public void setMembers(final List<HsEntity> members)
    {
        Members = members;
    }

    /**
     * Returns the status. It is a combination of flags.
     * To discover what a status entails use the various 'has' or 'is' methods. 
     */
    public int getStatus()
    {
        return Status;
    }

    /**
     * @return the recentMessage
     */
    public HsConversationMessageItem getRecentMessage()
    {
        return RecentMessage;
    }

    /**
     * @param recentMessage the recentMessage to set
     */
    public void setRecentMessage(final HsConversationMessageItem recentMessage)
    {
        // Storing a recent message also clears the new-message flag. It is subtracted only when
        // set, so a status of 3 becomes 1, and calling again leaves it at 1.
        RecentMessage = recentMessage;
        if (hasNewMessage())
        {
            Status -= HAS_NEW_MESSAGE;
        }
    }

    /**
     * @return the firstMessage
     */
    public HsConversationMessageItem getFirstMessage()
    {
        return FirstMessage;
    }

    /**
     * @param firstMessage the firstMessage to set
     */
    public void setFirstMessage(HsConversationMessageItem firstMessage)
    {
        FirstMessage = firstMessage;
    }

    public void setDraftText(final String draftText)
    {
        this.draftText = draftText;
    }

    public String getDraftText()
    {
        return draftText;
    }

    public void setDraftUser(final HsUserItem user)
    {
        draftUser = user;
    }

    public HsUserItem getDraftUser()
    {
        return draftUser;
    }

    public void setDraftProperty(final PropertyAddressItemDelegate property)
    {
        draftProperty = property;
    }

    public PropertyAddressItemDelegate getDraftProperty()
    {
        return draftProperty;
    }

    public Date getCreateTimestamp()
    {
        return convertDate(CreateTimestamp);
    }

    public void setCreateTimestamp(String createTimestamp) { CreateTimestamp = createTimestamp; }

    public Date getModifiedTimestamp()
    {
        return convertDate(ModifiedTimestamp);
    }

    public void setModifiedTimestamp(String modifiedTimestamp) { ModifiedTimestamp = modifiedTimestamp; }

    /**
     * Accepts three formats: a string containing "Date" with embedded milliseconds, an ISO string
     * ending in Z, or plain milliseconds. A null string gives null.
     */
    private Date convertDate(String dateString)
    {
        Date date = null;
        
        if(dateString == null)
        {
            date = null;
        }
        else if(dateString.contains("Date"))
        {
            // Every non-digit is stripped, so "/Date(1234)/" becomes 1234 ms.
            Long millis = Long.parseLong(dateString.replaceAll("\\D", ""));
            date = new Date(millis);
        }
        else if(dateString.contains("Z"))
        {
            try
            {
                date = HsConversationMessageItem.parse(dateString);
            }
            catch(ParseException ex)
            {
                // A malformed ISO string is printed and the method returns null.
                ex.printStackTrace();
            }
        }
        else
        {
            // Any other string must be an integer count of milliseconds; anything else throws
            // NumberFormatException.
            date = new Date(Long.valueOf(dateString));
        }
        
        return date;
    }

    public boolean isNew()
    {
        // A conversation counts as new until its first message has a nonzero ID.
        return FirstMessage == null || FirstMessage.getId() == 0;
    }

    public boolean hasDraft()
    {
        // A draft exists if any one of text, user or property is set.
        return draftText != null || draftUser != null || draftProperty != null;
    }

    public boolean hasMoreThanTwoMembers()
    {
        return (getStatus() & MORE_THAN_TWO_MEMBERS) != NONE;
    }

    public boolean hasNewMessage()
    {
        return (getStatus() & HAS_NEW_MESSAGE) != NONE;
    }

    public String createMembersTitle()
    {
        String title = null;

        // A null or empty member list yields "Me".
        if (Members == null || Members.size() == 0)
        {
            title = "Me";
        }
        else if (Members.size() == 1)
        {
            // A lone bot member shows its name, or "Bot" when it has none. A lone member with no
            // user gives an empty title.
            if (Members.get(0).hasBot())
            {
                if (Members.get(0).getBot().getName() == null)
                {
                    title = "Bot";
                }
                else
                {
                    title = Members.get(0).getBot().getName();
                }
            }
            else if (Members.get(0).getUser() == null)
            {
                title = "";
            }
            else
            {
                title = Members.get(0).getDisplay();
            }
        }
        else if (Members.size() == 2)
        {
            title = Members.get(0).getFirstName() + " and " + Members.get(1).getFirstName();
        }
        else if (Members.size() == 3)
        {
            title = Members.get(0).getFirstName() + ", " + Members.get(1).getFirstName() + ", " + Members.get(2).getFirstName();
        }
        else
        {
            // With more than three members, the first three first names are followed by the
            // remainder. Five members give "A, B, C + 2 others" and four give "A, B, C + 1 other".
            String s = " others";
            if (Members.size() - 3 == 1)
            {
                s = " other";
            }
            title = Members.get(0).getFirstName() + ", " + Members.get(1).getFirstName() + ", " + Members.get(2).getFirstName() +
                    " + " + (Members.size() - 3) + s;
        }

        return title;
    }

    @Override
    public boolean equals(final Object conversation)
    {
        if (conversation == null)
        {
            return false;
        }
        else if (!(conversation instanceof HsConversationItem))
        {
            return false;
        }
        else
        {
            // Two conversations are equal when their conversation IDs match, whatever their
            // members or messages.
            return getConversationID() == ((HsConversationItem) conversation).getConversationID();
        }
    }

    @Override
    public Long getId()
    {
        return null;
    }
}
