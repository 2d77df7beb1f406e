/*
 * Binds the message_recipient_row_view layout, whose root bind casts to ContactRowView, and
 * exposes its six children as non-null typed fields. inflate builds the view tree and forwards its
 * root to bind. bind looks up each child by ID in a fixed order and, on the first one absent,
 * throws with that ID's resource name, so every returned binding has all fields set. Fields are
 * final and set once in the private constructor.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.CircularImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.messaging.view.ContactRowView;

public final class MessageRecipientRowViewBinding implements ViewBinding {
    /**
     * Typed as ContactRowView so that getRoot returns that class directly and callers can use its
     * own methods without casting.
     */
    @NonNull
    private final ContactRowView rootView;

    @NonNull
    public final CircularImageView circleView;

    @NonNull
    public final ImageView conversation;

    @NonNull
    public final TextView hsUserIconViewTextView;

    @NonNull
    public final TextView recipientName;

    @NonNull
    public final TextView recipientType;

    @NonNull
    public final HsUserIconView userImage;

    /**
     * Parameters are in the same order as the lookups in bind; three of them are TextViews, so
     * swapping two of those in the call would still compile and assign the wrong views.
     */
    private MessageRecipientRowViewBinding(@NonNull ContactRowView rootView,
            @NonNull CircularImageView circleView, @NonNull ImageView conversation,
            @NonNull TextView hsUserIconViewTextView, @NonNull TextView recipientName,
            @NonNull TextView recipientType, @NonNull HsUserIconView userImage) {
        this.rootView = rootView;
        this.circleView = circleView;
        this.conversation = conversation;
        this.hsUserIconViewTextView = hsUserIconViewTextView;
        this.recipientName = recipientName;
        this.recipientType = recipientType;
        this.userImage = userImage;
    }

    @Override
    @NonNull
    public ContactRowView getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageRecipientRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent, so the row is returned unattached and its
        // root's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageRecipientRowViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attachment happens through
        // addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.message_recipient_row_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageRecipientRowViewBinding bind(@NonNull View rootView) {
        // id is updated before each search so that, after a break, it names the lookup that
        // failed.
        int id;
        // A break from this labelled block skips the constructor call and reaches the throw; the
        // normal path leaves through the return.
        missingId: {
            id = R.id.circleView;
            // The found view is cast to CircularImageView on assignment, so a view with this ID
            // but another class throws ClassCastException, not the missing-ID exception.
            CircularImageView circleView = ViewBindings.findChildViewById(rootView, id);
            if (circleView == null) {
                break missingId;
            }

            id = R.id.conversation;
            ImageView conversation = ViewBindings.findChildViewById(rootView, id);
            if (conversation == null) {
                break missingId;
            }

            id = R.id.hsUserIconViewTextView;
            TextView hsUserIconViewTextView = ViewBindings.findChildViewById(rootView, id);
            if (hsUserIconViewTextView == null) {
                break missingId;
            }

            id = R.id.recipient_name;
            TextView recipientName = ViewBindings.findChildViewById(rootView, id);
            if (recipientName == null) {
                break missingId;
            }

            id = R.id.recipient_type;
            TextView recipientType = ViewBindings.findChildViewById(rootView, id);
            if (recipientType == null) {
                break missingId;
            }

            id = R.id.user_image;
            HsUserIconView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            // The root cast to ContactRowView is checked only after all six children are found, so
            // a wrong root type shows up as ClassCastException rather than a missing ID.
            return new MessageRecipientRowViewBinding((ContactRowView) rootView, circleView,
                    conversation, hsUserIconViewTextView, recipientName, recipientType, userImage);
        }
        // getResourceName converts the failing integer ID into its package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
