/*
 * Event pairing a set of contact items with the recipient user type they belong to; the
 * constructor sets both values, and setters can replace either one later.
 */
package com.zenribex.messaging.event;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.messaging.model.MessageRecipient;

/**
 * T is the item type held by HasItems; the event only stores and returns the items.
 */
public class RefreshContactsEvent<T> {
    private HasItems<T> items;
    private MessageRecipient.UserType userType;

    public RefreshContactsEvent(HasItems<T> items, MessageRecipient.UserType userType) {
        this.items = items;
        this.userType = userType;
    }

    public HasItems<T> getItems() {
        return items;
    }

    public void setItems(HasItems<T> items) {
        this.items = items;
    }

    public MessageRecipient.UserType getUserType() {
        return userType;
    }

    public void setUserType(MessageRecipient.UserType userType) {
        this.userType = userType;
    }
}
