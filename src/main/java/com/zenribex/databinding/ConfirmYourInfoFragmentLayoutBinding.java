/*
 * Binds the confirm_your_info_fragment_layout layout, a ScrollView root holding three
 * TextInputEditText and TextInputLayout pairs, three Space views, two TextViews, an ImageView, and
 * CircularImageView and HsUserIconView children. inflate builds the tree, and bind looks up all
 * fourteen children by id in a fixed order. bind throws with the resource name of the first one
 * missing, and otherwise passes all of them to the private constructor. Each field is final and
 * assigned once, so a caller holds the same view objects for as long as it keeps the binding.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenribex.R;
import com.zenribex.core.view.CircularImageView;
import com.zenribex.core.view.HsUserIconView;

public final class ConfirmYourInfoFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText adDescription;

  @NonNull
  public final TextInputLayout adDescriptionLayout;

  @NonNull
  public final TextInputEditText adHeadline;

  @NonNull
  public final TextInputLayout adHeadlineLayout;

  @NonNull
  public final CircularImageView circleView;

  @NonNull
  public final TextView hsUserIconViewTextView;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextInputEditText storyText;

  @NonNull
  public final TextInputLayout storyTextLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final HsUserIconView userImage;

  /**
   * Private: every instance comes from bind, which passes only views it has checked for null.
   */
  private ConfirmYourInfoFragmentLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText adDescription, @NonNull TextInputLayout adDescriptionLayout,
      @NonNull TextInputEditText adHeadline, @NonNull TextInputLayout adHeadlineLayout,
      @NonNull CircularImageView circleView, @NonNull TextView hsUserIconViewTextView,
      @NonNull ImageView propertyImage, @NonNull Space space, @NonNull Space space2,
      @NonNull Space space3, @NonNull TextInputEditText storyText,
      @NonNull TextInputLayout storyTextLayout, @NonNull TextView title,
      @NonNull HsUserIconView userImage) {
    this.rootView = rootView;
    this.adDescription = adDescription;
    this.adDescriptionLayout = adDescriptionLayout;
    this.adHeadline = adHeadline;
    this.adHeadlineLayout = adHeadlineLayout;
    this.circleView = circleView;
    this.hsUserIconViewTextView = hsUserIconViewTextView;
    this.propertyImage = propertyImage;
    this.space = space;
    this.space2 = space2;
    this.space3 = space3;
    this.storyText = storyText;
    this.storyTextLayout = storyTextLayout;
    this.title = title;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmYourInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmYourInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Adding to it happens next when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_your_info_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmYourInfoFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Each TextInputEditText and its TextInputLayout are looked up separately from the root, so
      // both ids must exist for bind to succeed.
      id = R.id.ad_description;
      TextInputEditText adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.ad_description_layout;
      TextInputLayout adDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextInputEditText adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_headline_layout;
      TextInputLayout adHeadlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineLayout == null) {
        break missingId;
      }

      // findChildViewById returns its result cast to the variable's type. A view with this id that
      // is not a CircularImageView therefore throws ClassCastException here rather than the
      // missing-view error.
      id = R.id.circleView;
      CircularImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.hsUserIconViewTextView;
      TextView hsUserIconViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsUserIconViewTextView == null) {
        break missingId;
      }

      id = R.id.property_image;
      ImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }

      // The three Space views are required like the rest, so removing any of them from the layout
      // makes bind throw.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.story_text;
      TextInputEditText storyText = ViewBindings.findChildViewById(rootView, id);
      if (storyText == null) {
        break missingId;
      }

      id = R.id.story_text_layout;
      TextInputLayout storyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyTextLayout == null) {
        break missingId;
      }

      // title is checked thirteenth. If it and user_image were both missing, the message would
      // name title, because the block exits on the first null.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The last check; passing it means all fourteen lookups succeeded and the constructor call
      // below is reached.
      HsUserIconView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new ConfirmYourInfoFragmentLayoutBinding((ScrollView) rootView, adDescription,
          adDescriptionLayout, adHeadline, adHeadlineLayout, circleView, hsUserIconViewTextView,
          propertyImage, space, space2, space3, storyText, storyTextLayout, title, userImage);
    }
    // Only reached through a break. For example, a missing story_text yields a message ending in
    // :id/story_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
