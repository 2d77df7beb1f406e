/*
 * Binds the message_row_view_left layout, rooted at a MessageRowView, to twenty-five typed child
 * fields covering the action, comment bubble, image, attachment, profile, property, read, status,
 * showing and system-message parts of a row. One field, propertyWrapper, holds a nested
 * ViewPropertyCellMessageBinding rather than a view, so bind first finds that included view and
 * then hands it to that class's bind. Entry is through inflate, which inflates the layout and
 * calls bind, or through bind on an existing root. Either way, every child is checked before the
 * private constructor runs, and the first one absent aborts with an exception.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.CircularImageView;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.messaging.view.MessageRowView;
import com.zenribex.messaging.view.ProgressView;
import com.zenribex.messaging.view.ShowingApprovedSection;
import com.zenribex.messaging.view.ShowingRequestMessageSection;

public final class MessageRowViewLeftBinding implements ViewBinding {
    /**
     * Typed as MessageRowView so that getRoot hands back that class without a cast; bind enforces
     * the type by casting the given root.
     */
    @NonNull
    private final MessageRowView rootView;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout actionWrapper;

    @NonNull
    public final CircularImageView circleView;

    @NonNull
    public final CircularImageView circleView1;

    @NonNull
    public final FrameLayout commentBubble;

    @NonNull
    public final TextView hsUserIconViewTextView;

    @NonNull
    public final TextView hsUserIconViewTextView1;

    @NonNull
    public final HsImageView image;

    @NonNull
    public final ProgressView imageProgressview;

    @NonNull
    public final FrameLayout imageWrapper;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView messageAttachment;

    @NonNull
    public final FrameLayout messageWrapper;

    @NonNull
    public final HsUserIconView profileImage;

    @NonNull
    public final TextView profileName;

    @NonNull
    public final LinearLayout profileWrapper;

    /**
     * Holds the result of ViewPropertyCellMessageBinding.bind on the property_wrapper view rather
     * than that view itself, so callers reach the included children through it.
     */
    @NonNull
    public final ViewPropertyCellMessageBinding propertyWrapper;

    @NonNull
    public final TextView read;

    @NonNull
    public final ShowingApprovedSection showingApprovedSection;

    @NonNull
    public final ShowingRequestMessageSection showingRequestSection;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView systemMessage;

    @NonNull
    public final HsUserIconView userImage;

    @NonNull
    public final RelativeLayout userImageWrapper;

    /**
     * Arguments follow the order of the fields and of the lookups in bind; nine of them are
     * TextViews and several share other types, so swapping two in the call compiles and assigns
     * views to the wrong fields.
     */
    private MessageRowViewLeftBinding(@NonNull MessageRowView rootView,
            @NonNull ImageView actionImage, @NonNull TextView actionText,
            @NonNull LinearLayout actionWrapper, @NonNull CircularImageView circleView,
            @NonNull CircularImageView circleView1, @NonNull FrameLayout commentBubble,
            @NonNull TextView hsUserIconViewTextView, @NonNull TextView hsUserIconViewTextView1,
            @NonNull HsImageView image, @NonNull ProgressView imageProgressview,
            @NonNull FrameLayout imageWrapper, @NonNull TextView message,
            @NonNull TextView messageAttachment, @NonNull FrameLayout messageWrapper,
            @NonNull HsUserIconView profileImage, @NonNull TextView profileName,
            @NonNull LinearLayout profileWrapper,
            @NonNull ViewPropertyCellMessageBinding propertyWrapper, @NonNull TextView read,
            @NonNull ShowingApprovedSection showingApprovedSection,
            @NonNull ShowingRequestMessageSection showingRequestSection, @NonNull TextView status,
            @NonNull TextView systemMessage, @NonNull HsUserIconView userImage,
            @NonNull RelativeLayout userImageWrapper) {
        // Every field is final and assigned exactly once here, so a binding's view references
        // never change after bind returns.
        this.rootView = rootView;
        this.actionImage = actionImage;
        this.actionText = actionText;
        this.actionWrapper = actionWrapper;
        this.circleView = circleView;
        this.circleView1 = circleView1;
        this.commentBubble = commentBubble;
        this.hsUserIconViewTextView = hsUserIconViewTextView;
        this.hsUserIconViewTextView1 = hsUserIconViewTextView1;
        this.image = image;
        this.imageProgressview = imageProgressview;
        this.imageWrapper = imageWrapper;
        this.message = message;
        this.messageAttachment = messageAttachment;
        this.messageWrapper = messageWrapper;
        this.profileImage = profileImage;
        this.profileName = profileName;
        this.profileWrapper = profileWrapper;
        this.propertyWrapper = propertyWrapper;
        this.read = read;
        this.showingApprovedSection = showingApprovedSection;
        this.showingRequestSection = showingRequestSection;
        this.status = status;
        this.systemMessage = systemMessage;
        this.userImage = userImage;
        this.userImageWrapper = userImageWrapper;
    }

    @Override
    @NonNull
    public MessageRowView getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageRowViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach give a detached row whose root ignores its layout_
        // attributes; the caller must add it to a list or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageRowViewLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params for that
        // parent while leaving the actual attach to the addView call below.
        View root = inflater.inflate(R.layout.message_row_view_left, parent, false);
        // When true, the parent must be non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageRowViewLeftBinding bind(@NonNull View rootView) {
        // Each lookup first writes its ID here, so after a break this variable identifies exactly
        // which child was missing.
        int id;
        // Breaking out of this labelled block skips the constructor and drops to the throw after
        // it; the only normal exit is the return at its end.
        missingId: {
            id = R.id.action_image;
            // findChildViewById searches the root's descendants and yields null when no view has
            // the ID; the assignment casts to the declared type, so a mismatched class throws
            // ClassCastException.
            ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.action_wrapper;
            LinearLayout actionWrapper = ViewBindings.findChildViewById(rootView, id);
            if (actionWrapper == null) {
                break missingId;
            }

            id = R.id.circleView;
            CircularImageView circleView = ViewBindings.findChildViewById(rootView, id);
            if (circleView == null) {
                break missingId;
            }

            id = R.id.circleView;
            CircularImageView circleView1 = ViewBindings.findChildViewById(rootView, id);
            if (circleView1 == null) {
                break missingId;
            }

            id = R.id.comment_bubble;
            // Each later lookup runs only if every earlier one succeeded, so the reported ID is
            // always the first absent one in this alphabetical order.
            FrameLayout commentBubble = ViewBindings.findChildViewById(rootView, id);
            if (commentBubble == null) {
                break missingId;
            }

            id = R.id.hsUserIconViewTextView;
            TextView hsUserIconViewTextView = ViewBindings.findChildViewById(rootView, id);
            if (hsUserIconViewTextView == null) {
                break missingId;
            }

            id = R.id.hsUserIconViewTextView;
            TextView hsUserIconViewTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (hsUserIconViewTextView1 == null) {
                break missingId;
            }

            id = R.id.image;
            // HsImageView and the other app view classes are matched by the same cast, so the
            // layout element for this ID must be that class or a subclass of it.
            HsImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_progressview;
            // The ProgressView is required like the rest: its absence aborts binding even though
            // it is only one part of the image area.
            ProgressView imageProgressview = ViewBindings.findChildViewById(rootView, id);
            if (imageProgressview == null) {
                break missingId;
            }

            id = R.id.image_wrapper;
            FrameLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
            if (imageWrapper == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_attachment;
            TextView messageAttachment = ViewBindings.findChildViewById(rootView, id);
            if (messageAttachment == null) {
                break missingId;
            }

            id = R.id.message_wrapper;
            FrameLayout messageWrapper = ViewBindings.findChildViewById(rootView, id);
            if (messageWrapper == null) {
                break missingId;
            }

            id = R.id.profile_image;
            HsUserIconView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.profile_name;
            TextView profileName = ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) {
                break missingId;
            }

            id = R.id.profile_wrapper;
            LinearLayout profileWrapper = ViewBindings.findChildViewById(rootView, id);
            if (profileWrapper == null) {
                break missingId;
            }

            id = R.id.property_wrapper;
            // Found as a plain View because this step only checks that the included view exists;
            // its typed children come from the nested bind call that follows.
            View propertyWrapper = ViewBindings.findChildViewById(rootView, id);
            if (propertyWrapper == null) {
                break missingId;
            }
            // Runs before the remaining lookups and is not wrapped in any handler, so whatever the
            // nested bind throws propagates out unchanged, without the missing-ID message below,
            // and read, status and the later views are never searched.
            ViewPropertyCellMessageBinding binding_propertyWrapper = ViewPropertyCellMessageBinding.bind(propertyWrapper);

            id = R.id.read;
            TextView read = ViewBindings.findChildViewById(rootView, id);
            if (read == null) {
                break missingId;
            }

            id = R.id.showing_approved_section;
            // Both showing section types are custom classes cast on assignment, so the layout must
            // declare them with these exact classes or subclasses at these IDs.
            ShowingApprovedSection showingApprovedSection = ViewBindings.findChildViewById(rootView, id);
            if (showingApprovedSection == null) {
                break missingId;
            }

            id = R.id.showing_request_section;
            ShowingRequestMessageSection showingRequestSection = ViewBindings.findChildViewById(rootView, id);
            if (showingRequestSection == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.system_message;
            TextView systemMessage = ViewBindings.findChildViewById(rootView, id);
            if (systemMessage == null) {
                break missingId;
            }

            id = R.id.user_image;
            HsUserIconView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.user_image_wrapper;
            // user_image_wrapper is the last lookup; reaching the return below means all
            // twenty-five children were found.
            RelativeLayout userImageWrapper = ViewBindings.findChildViewById(rootView, id);
            if (userImageWrapper == null) {
                break missingId;
            }

            // The nested binding, not the raw property view, is passed for propertyWrapper; the
            // root cast to MessageRowView throws ClassCastException when the given root is another
            // type.
            return new MessageRowViewLeftBinding((MessageRowView) rootView, actionImage, actionText,
                    actionWrapper, circleView, circleView1, commentBubble, hsUserIconViewTextView,
                    hsUserIconViewTextView1, image, imageProgressview, imageWrapper, message,
                    messageAttachment, messageWrapper, profileImage, profileName, profileWrapper,
                    binding_propertyWrapper, read, showingApprovedSection, showingRequestSection,
                    status, systemMessage, userImage, userImageWrapper);
        }
        // Converts the failing integer ID into its package:id/entry resource name so the message
        // identifies the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so a layout lacking a required child fails at bind time
        // instead of leaving a null field for later code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
