/*
 * Renders one row of a conversation list with a group avatar, a name, a message line and a date.
 * The constructors inject a UserManager through the application's component, and onFinishInflate
 * resolves the child views into a holder. The setModel overloads fill them from a conversation's
 * members and latest message, from a user, or from a MessageRecipient. boldMessage switches all
 * three text views between bold and normal; ConversationsView uses it for conversations with new
 * messages.
 */
package com.zenribex.messaging.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.messaging.DateFormatter;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.messaging.model.HsConversationMessageEntityItem;
import com.zenribex.messaging.model.HsConversationMessageImageItem;
import com.zenribex.messaging.model.HsConversationMessageItem;
import com.zenribex.messaging.model.HsConversationMessagePropertyAddressItem;
import com.zenribex.messaging.model.MessageRecipient;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsEntity;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserItem;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ConversationRowView extends RelativeLayout {

    @Inject
    UserManager userManager;

    private ViewHolder vh;

    public ConversationRowView(Context context) {
        super(context);
        init();
    }

    public ConversationRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The application context is cast to the app's application class, whose Dagger component fills
     * userManager. Every constructor calls this, so the field is set before any setModel needs it
     * for isMe.
     */
    private void init() {
        ZenriBexApplication application = (ZenriBexApplication)
                getContext().getApplicationContext();
        application.getComponent().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        vh = new ViewHolder();
    }

    public void setModel(List<HsEntity> entities, HsConversationMessageItem recentMessageItem, String name) {
    	setModel(entities, recentMessageItem, name, null);
    }

    /**
     * A non-null image URL takes precedence over the entity list for the avatar. The name is
     * always set, but with no recent message the message and date views keep whatever text they
     * held before.
     */
    public void setModel(List<HsEntity> entities, HsConversationMessageItem recentMessageItem, String name, String imgUrl) {
    	if (imgUrl != null)
    		vh.userImage.setModel(imgUrl);
    	else
    		vh.userImage.setModel(entities);

        vh.name.setText(name);

        if (recentMessageItem == null) return;

        // The preview starts with the message text plus a space, and a bracketed label is appended
        // for entity, property address or image messages. For example, text "Look" with an image
        // gives "Look [Image Attachment]". A missing entity or address is shown as "[null]".
        String messageBodyText = "";
        if (recentMessageItem.getText() != null)
            messageBodyText = recentMessageItem.getText() + " ";

        if (recentMessageItem instanceof HsConversationMessageEntityItem) {
            HsConversationMessageEntityItem entityItem = (HsConversationMessageEntityItem) recentMessageItem;
            messageBodyText += "[" + (entityItem.getEntity() != null ? entityItem.getEntity().getDisplay() : "null") + "]";
        } else if (recentMessageItem instanceof HsConversationMessagePropertyAddressItem) {
            HsConversationMessagePropertyAddressItem hasPropertyAddress = (HsConversationMessagePropertyAddressItem) recentMessageItem;
            messageBodyText += "[" + (hasPropertyAddress.getPropertyAddress() != null ? hasPropertyAddress.getPropertyAddress().delegate().getFullStreetAddress() : "null") + "]";
        }else if (recentMessageItem instanceof HsConversationMessageImageItem) {
            messageBodyText += "[Image Attachment]";
        }else if (recentMessageItem.isMe(userManager)) {
            messageBodyText = "You: " + recentMessageItem.getText();
        }

        vh.message.setText(messageBodyText);

        // The date text comes from DateFormatter applied to the message's creation time.
        vh.date.setText(getTimeFrom(recentMessageItem.getCreateTimestamp()));
    }

    /**
     * Used for people rather than conversations: the message line shows the type's label, and the
     * date is hidden with INVISIBLE, which keeps its space in the layout.
     */
    public void setModel(HsUserDetails userDetails, MessageRecipient.UserType userType) {
        vh.userImage.setModel(userDetails);

        vh.message.setText(userType.getText());
        vh.date.setVisibility(INVISIBLE);
        vh.name.setText(userDetails.getDisplayName());
    }

    public void setModel(HsUserItem user) {
        vh.userImage.setModel(user);

        // The secondary line prefers email, then phone, then a fixed placeholder.
        if (user.getEmail() != null) {
            vh.message.setText(user.getEmail());
        } else if (user.getPhone() != null) {
            vh.message.setText(user.getPhone());
        } else {
            vh.message.setText("No phone or email");
        }
        vh.date.setVisibility(View.INVISIBLE);
        vh.name.setText(user.getDisplayName());
    }

    public void setModel(MessageRecipient messageRecipient) {
        // Non-conversation recipients are ignored, leaving every view unchanged.
        if(messageRecipient.getUserType() != MessageRecipient.UserType.CONVERSATION) return;

        HsConversationItem conversationItem =  messageRecipient.getConversationItem();
        vh.conversation.setVisibility(VISIBLE);
        // The date is removed with GONE before delegating. The delegate may set its text but never
        // its visibility, so it stays hidden.
        vh.date.setVisibility(View.GONE);
        setModel(conversationItem.getMembers(), conversationItem.getRecentMessage(), conversationItem.createMembersTitle());

    }

    private String getTimeFrom(Date pastDate) {
        return new DateFormatter(pastDate).getTimeFormatted();
    }

    public void boldMessage(boolean bold){
        vh.name.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        vh.message.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        vh.date.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Fields are looked up when the holder is built, so it must be constructed after inflation;
     * onFinishInflate does that.
     */
    private class ViewHolder {	
        private final TextView name = (TextView) findViewById(R.id.name);
        private final TextView message = (TextView) findViewById(R.id.message);
        private final TextView date = (TextView) findViewById(R.id.date);
        private final HsMultipleUserIconView userImage = (HsMultipleUserIconView) findViewById(R.id.user_image);
        private final View conversation = findViewById(R.id.conversation);

    }
}
