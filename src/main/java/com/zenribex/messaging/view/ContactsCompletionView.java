package com.zenribex.messaging.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenribex.databinding.ContactTokenBinding;
import com.zenribex.messaging.model.MessageRecipient;
import com.zenribex.user.api.model.HsContact;
import com.tokenautocomplete.TokenCompleteTextView;

/**
 * Recipients field of the new-conversation screen: each chosen recipient shows as a token, and typed
 * text that is an email address or a phone number becomes a recipient of that kind.
 */
public class ContactsCompletionView extends TokenCompleteTextView<MessageRecipient> {

    public ContactsCompletionView(Context context) {
        super(context);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View getViewForObject(MessageRecipient recipient) {
        ContactTokenBinding binding = ContactTokenBinding.inflate(LayoutInflater.from(getContext()), (ViewGroup) getParent(), false);
        String name;
        if (recipient.getUserItem() != null) {
            name = recipient.getUserItem().getDisplayName();
        } else if (recipient.getContact() != null) {
            HsContact contact = recipient.getContact();
            name = recipient.getUserType() == MessageRecipient.UserType.EMAIL ? contact.getEmail() : contact.getPhone();
            if (contact.getFirstName() != null && !contact.getFirstName().isEmpty()) {
                name = contact.getDisplayName();
            }
        } else {
            name = recipient.getFirstName();
        }
        binding.name.setText(name);
        return binding.getRoot();
    }

    @Override
    protected MessageRecipient defaultObject(String completionText) {
        String text = completionText.trim();
        HsContact contact = new HsContact();
        contact.setFirstName("");
        contact.setLastName("");
        if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            contact.setEmail(text);
            return new MessageRecipient(contact, MessageRecipient.UserType.EMAIL);
        }
        if (Patterns.PHONE.matcher(text).matches()) {
            contact.setPhone(text);
            return new MessageRecipient(contact, MessageRecipient.UserType.PHONE_NUMBER);
        }
        return null;
    }
}
