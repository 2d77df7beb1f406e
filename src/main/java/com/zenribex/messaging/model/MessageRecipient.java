/*
 * Represents one choice in a message-recipient picker. It can be backed by a user, a bot, a phone
 * or email contact, or an existing conversation, tagged with a UserType category. The name getters
 * check these sources in a fixed order. createMembersTitle builds a label from the wrapped
 * conversation's members.
 */
package com.zenribex.messaging.model;

import com.zenribex.user.api.model.HsContact;
import com.zenribex.user.api.model.HsEntity;
import com.zenribex.user.api.model.HsUserItem;

import java.io.Serializable;
import java.util.List;

public class MessageRecipient implements Serializable
{
    /**
     * Each category pairs a numeric status code with a human-readable label.
     */
    public enum UserType
    {
        CONVERSATION(0, "Recent Message"),
        CLIENT(1, "Client"),
        FRIEND(2, "Friend"),
        COWORKER(3, "Co-worker"),
        RECENTLY_VIEWED_AGENT(4, "Recently Viewed Agent"),
        FAVORITE_AGENT(5, "Favorite Agent"),
        PHONE_CONTACT(6, "Phone Contact"),
        EMAIL(7, "Email"),
        PHONE_NUMBER(8, "Phone Number"),
        ZENRIBEX_BOT(9, "Bot");


        private String text;
        private int status;

        UserType(final int status, final String text)
        {
            this.status = status;
            this.text = text;
        }

        public int getStatus()
        {
            return status;
        }

        public String getText()
        {
            return text;
        }
    }

    private HsUserItem userItem;
    private HsBotItem botItem;
    private HsConversationItem conversationItem;
    private UserType userType;
    private HsContact contact;

    public MessageRecipient()
    {

    }

    /**
     * Each constructor sets exactly one backing source together with its category; the bot is set
     * only through setBotItem.
     */
    public MessageRecipient(final HsUserItem userItem, final UserType userType)
    {
        this.userItem = userItem;
        this.userType = userType;
    }

    public MessageRecipient(final HsConversationItem conversationItem, final UserType userType)
    {
        this.conversationItem = conversationItem;
        this.userType = userType;
    }

    public MessageRecipient(final HsContact contact, final UserType userType)
    {
        this.contact = contact;
        this.userType = userType;
    }

    /**
     * Checks userItem, then botItem, then contact, and returns the first source that is set. It
     * returns an empty string when none is set.
     */
    public String getFirstName()
    {
        String name = "";

        if (userItem != null)
        {
            name = userItem.getFirstName();
        }
        else if (botItem != null)
        {
            name = botItem.getName();
        }
        else if (contact != null)
        {
            name = contact.getFirstName();
        }

        return name;
    }

    public String getLastName()
    {
        String name = "";

        if (userItem != null)
        {
            name = userItem.getLastName();
        }
        else if (botItem != null)
        {
            // A bot has a single name, so the first-name and last-name getters both return it.
            name = botItem.getName();
        }
        else if (contact != null)
        {
            name = contact.getLastName();
        }

        return name;
    }

    public HsContact getContact()
    {
        return contact;
    }

    public void setContact(final HsContact contact)
    {
        this.contact = contact;
    }

    public HsUserItem getUserItem()
    {
        return userItem;
    }

    public void setUserItem(final HsUserItem userItem)
    {
        this.userItem = userItem;
    }

    public HsBotItem getBotItem()
    {
        return botItem;
    }

    public void setBotItem(final HsBotItem botItem)
    {
        this.botItem = botItem;
    }

    public UserType getUserType()
    {
        return userType;
    }

    public void setConversationItem(final HsConversationItem conversationItem)
    {
        this.conversationItem = conversationItem;
    }

    public HsConversationItem getConversationItem()
    {
        return conversationItem;
    }

    public boolean hasConversation()
    {
        return (conversationItem != null);
    }

    @Override
    public String toString()
    {
        String name;
        if(userItem == null) {
            // Without a user item this returns " null" with a leading space, even if a contact or
            // bot is set.
            name = " null";
        }
        else {
            name = userItem.getDisplayName();
        }

        return name;
    }

    /**
     * Unlike HsConversationItem.createMembersTitle, this reads names through each member's user
     * object, so multi-member conversations need every member to have a user. The member list must
     * be non-null.
     */
    public String createMembersTitle()
    {
        String title;

        if (conversationItem == null)
        {
            title = "";
        }
        else
        {
            List<HsEntity> members = conversationItem.getMembers();

            // An empty member list gives an empty title here, not "Me".
            if (members.size() == 0)
            {
                title = "";
            }
            else if (members.size() == 1)
            {
                if (members.get(0).hasBot())
                {
                    if (members.get(0).getBot().getName() == null)
                    {
                        title = "Bot";
                    }
                    else
                    {
                        title = members.get(0).getBot().getName();
                    }
                }
                else
                {
                    title = members.get(0).getUser().getDisplayName();
                }
            }
            else if (members.size() == 2)
            {
                title = members.get(0).getUser().getFirstName() + " and " + members.get(1).getUser().getFirstName();
            }
            else
            {
                // Three members give "A, B, C". Four give "A, B, C, +1 other" and six give "A, B,
                // C, +3 others".
                String s = " others";

                if (members.size() == 4)
                {
                    s = " other";
                }

                title = members.get(0).getUser().getFirstName() + ", " + members.get(1).getUser().getFirstName() + ", " + members.get(2).getUser().getFirstName() + (members.size() > 3 ? ", +" + (members.size() - 3) + s : "");
            }
        }

        return title;
    }
}
