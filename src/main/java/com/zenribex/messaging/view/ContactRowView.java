/*
 * Renders one contact or conversation row in a recipient list. onFinishInflate looks up the child
 * views once into a holder, and the two setModel overloads fill the name, category label, avatar
 * and conversation icon. They take either a user plus its type or a MessageRecipient. The
 * conversation icon is shown only for rows that stand for an existing conversation.
 */
package com.zenribex.messaging.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.messaging.model.MessageRecipient;
import com.zenribex.user.api.model.HsUserItem;

public class ContactRowView extends LinearLayout {

    /**
     * Holds the child views found after inflation; it is null until onFinishInflate runs, so
     * setModel(HsUserItem, ...) relies on that having happened first.
     */
    private ViewHolder vh;

    public ContactRowView(Context context) {
        super(context);
    }

    public ContactRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        vh = new ViewHolder();
    }

    public void setModel(HsUserItem contactUser, MessageRecipient.UserType userType, boolean hasConversation) {
        vh.contactName.setText(contactUser.getDisplayName());
        vh.contactCategory.setText(userType.getText());
        vh.contactImage.setHsUserItemDelegate(contactUser.delegate(),
                ImageSize.MEDIUM,
                HsImageView.DefaultImage.USER,
                false);
        // GONE removes the icon from layout rather than just hiding it, so the row takes no space
        // for it when there is no conversation.
        if(hasConversation) vh.conversation.setVisibility(VISIBLE);
        else vh.conversation.setVisibility(GONE);
    }

    public void setModel(MessageRecipient messageRecipient) {
        // A fresh holder is built on every call, so this overload does not depend on
        // onFinishInflate, only on the row's children already being attached.
        vh = new ViewHolder();
        // All five person types share one rendering: the recipient's own user supplies name and
        // avatar, and the conversation icon is hidden.
        switch (messageRecipient.getUserType()){
            case CLIENT:
            case FRIEND:
            case COWORKER:
            case RECENTLY_VIEWED_AGENT:
            case FAVORITE_AGENT:
                vh.contactName.setText(messageRecipient.getUserItem().getDisplayName());
                vh.contactCategory.setText(messageRecipient.getUserType().getText());
                vh.contactImage.setHsUserItemDelegate(messageRecipient.getUserItem().delegate(),
                        ImageSize.MEDIUM,
                        HsImageView.DefaultImage.USER,
                        false);
                vh.conversation.setVisibility(GONE);
                break;

            case CONVERSATION:
                vh.contactName.setText(messageRecipient.createMembersTitle());
                vh.contactCategory.setText(messageRecipient.getUserType().getText());
                // A recipient's own user wins for the avatar; otherwise the first member is used,
                // drawn as a bot image when that member has a bot. With no members the avatar
                // keeps whatever it showed before.
                if (messageRecipient.getUserItem() == null) {
                    if (messageRecipient.getConversationItem().getMembers().isEmpty()) {
                        // no other member to show an image for
                    } else if (!messageRecipient.getConversationItem().getMembers().get(0).hasBot()){
                        vh.contactImage.setHsUserItemDelegate(messageRecipient.getConversationItem().getMembers().get(0).getUser().delegate(),
                            ImageSize.MEDIUM,
                            HsImageView.DefaultImage.USER,
                            false);
                    }else {
                        vh.contactImage.setBotItem(messageRecipient.getConversationItem().getMembers().get(0).getBot(), ImageSize.MEDIUM);
                    }
                } else {
                    vh.contactImage.setHsUserItemDelegate(messageRecipient.getUserItem().delegate(),
                            ImageSize.MEDIUM,
                            HsImageView.DefaultImage.USER,
                            false);
                }
                vh.conversation.setVisibility(VISIBLE);
                break;
        }
    }

    public View getConversationView(){
        return this;
    }
    /**
     * Resolves the four child views by id when constructed, so it must be created after the
     * layout's children exist.
     */
    private class ViewHolder {

        TextView contactName = (TextView) findViewById(R.id.recipient_name);
        TextView contactCategory = (TextView) findViewById(R.id.recipient_type);
        HsUserIconView contactImage = (HsUserIconView) findViewById(R.id.user_image);
        ImageView conversation = (ImageView) findViewById(R.id.conversation);

    }
}
