/*
 * Binds the views of the message_row_view_right layout, whose root is a MessageRowView, into one
 * object of typed final fields, so callers reach each child without doing their own lookups.
 * Either inflate overload inflates the layout and hands its root to bind. bind can also be called
 * on a root inflated elsewhere. bind looks up every required child id in a fixed order and wraps
 * the included property_wrapper view in its own binding. It calls the private constructor only
 * when all lookups succeed; the first missing id ends the lookups and becomes a
 * NullPointerException naming that id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class MessageRowViewRightBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to MessageRowView, so a root of any
   * other type fails with ClassCastException.
   */
  private final MessageRowView rootView;

  public final CircularImageView circleView;

  public final CircularImageView circleView1;

  public final FrameLayout commentBubble;

  public final TextView hsUserIconViewTextView;

  public final TextView hsUserIconViewTextView1;

  public final HsImageView image;

  public final ProgressView imageProgressview;

  public final FrameLayout imageWrapper;

  public final TextView message;

  public final TextView messageAttachment;

  public final FrameLayout messageWrapper;

  public final HsUserIconView profileImage;

  public final TextView profileName;

  public final LinearLayout profileWrapper;

  /**
   * Not a view but the binding of the layout included under property_wrapper, so its children are
   * reached through this object.
   */
  public final ViewPropertyCellMessageBinding propertyWrapper;

  public final TextView read;

  public final ShowingApprovedSection showingApprovedSection;

  public final ShowingRequestMessageSection showingRequestSection;

  public final TextView status;

  public final TextView systemMessage;

  public final HsUserIconView userImage;

  public final RelativeLayout userImageWrapper;

  /**
   * Private, so bind is the only way in. bind runs it only after every lookup returned a non-null
   * view, so no public field of a built binding is null.
   */
  private MessageRowViewRightBinding(MessageRowView rootView, CircularImageView circleView,
      CircularImageView circleView1, FrameLayout commentBubble, TextView hsUserIconViewTextView,
      TextView hsUserIconViewTextView1, HsImageView image, ProgressView imageProgressview,
      FrameLayout imageWrapper, TextView message, TextView messageAttachment,
      FrameLayout messageWrapper, HsUserIconView profileImage, TextView profileName,
      LinearLayout profileWrapper, ViewPropertyCellMessageBinding propertyWrapper, TextView read,
      ShowingApprovedSection showingApprovedSection,
      ShowingRequestMessageSection showingRequestSection, TextView status, TextView systemMessage,
      HsUserIconView userImage, RelativeLayout userImageWrapper) {
    this.rootView = rootView;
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
  public MessageRowView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  public static MessageRowViewRightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageRowViewRightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because with true the inflater
    // would return the parent and bind needs the row's own root. The parent is still passed so the
    // root's layout params come from it.
    View root = inflater.inflate(R.layout.message_row_view_right, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Maps rootView's children to the fields by id in the order below. Each lookup either yields a
   * view or breaks out of the labelled block, so no later id is searched once one is missing.
   */
  public static MessageRowViewRightBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.circleView;
      // The lookup searches the views below rootView, not rootView itself, and returns null rather
      // than throwing when nothing carries the id.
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
      HsImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_progressview;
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
      // Only the container of the included layout is fetched here, as a plain View; the nested
      // binding looks up its children.
      View propertyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (propertyWrapper == null) {
        break missingId;
      }
      // The nested binding is created from the container, and the container itself is not kept as
      // a field of this class.
      ViewPropertyCellMessageBinding binding_propertyWrapper = ViewPropertyCellMessageBinding.bind(propertyWrapper);

      id = R.id.read;
      TextView read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.showing_approved_section;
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
      RelativeLayout userImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (userImageWrapper == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is either a found view or the nested
      // binding.
      return new MessageRowViewRightBinding((MessageRowView) rootView, circleView, circleView1,
          commentBubble, hsUserIconViewTextView, hsUserIconViewTextView1, image, imageProgressview,
          imageWrapper, message, messageAttachment, messageWrapper, profileImage, profileName,
          profileWrapper, binding_propertyWrapper, read, showingApprovedSection,
          showingRequestSection, status, systemMessage, userImage, userImageWrapper);
    }
    // Reached only through a break, where id still holds the id that failed. For example, if the
    // read view is missing, the message ends with that id's full resource name in package:id/read
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a layout that lacks a required id fail at bind time instead of leaving a null field
    // for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
