/*
 * Binds the your_info_view layout, a ScrollView root holding three TextInputEditText fields, three
 * TextInputLayouts, a title TextView, a CircularImageView, an HsUserIconView and a TextView named
 * hsUserIconViewTextView. inflate creates the tree, and bind resolves all ten children by ID in
 * field order, building the binding only if every lookup succeeds. The first missing child ends
 * binding with a NullPointerException whose message names its resource ID. Children after the
 * missing one are never looked up.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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

public final class YourInfoViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each edit field and its matching Layout field are separate lookups; the binding does not check
   * that one contains the other.
   */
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

  /**
   * Found by its own ID anywhere below the root, independently of userImage.
   */
  @NonNull
  public final TextView hsUserIconViewTextView;

  @NonNull
  public final TextInputEditText storyText;

  @NonNull
  public final TextInputLayout storyTextLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final HsUserIconView userImage;

  private YourInfoViewBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText adDescription, @NonNull TextInputLayout adDescriptionLayout,
      @NonNull TextInputEditText adHeadline, @NonNull TextInputLayout adHeadlineLayout,
      @NonNull CircularImageView circleView, @NonNull TextView hsUserIconViewTextView,
      @NonNull TextInputEditText storyText, @NonNull TextInputLayout storyTextLayout,
      @NonNull TextView title, @NonNull HsUserIconView userImage) {
    this.rootView = rootView;
    this.adDescription = adDescription;
    this.adDescriptionLayout = adDescriptionLayout;
    this.adHeadline = adHeadline;
    this.adHeadlineLayout = adHeadlineLayout;
    this.circleView = circleView;
    this.hsUserIconViewTextView = hsUserIconViewTextView;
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
  public static YourInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout params while
    // letting the caller choose attachment; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.your_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; for example, with adHeadline and title both missing, id is set
    // to adHeadline at the third check and title is never searched.
    missingId: {
      TextInputEditText adDescription = ViewBindings.findChildViewById(rootView, R.id.adDescription);
      if (adDescription == null) {
        id = R.id.adDescription;
        break missingId;
      }
      TextInputLayout adDescriptionLayout = ViewBindings.findChildViewById(rootView,
          R.id.adDescriptionLayout);
      if (adDescriptionLayout == null) {
        id = R.id.adDescriptionLayout;
        break missingId;
      }
      TextInputEditText adHeadline = ViewBindings.findChildViewById(rootView, R.id.adHeadline);
      if (adHeadline == null) {
        id = R.id.adHeadline;
        break missingId;
      }
      TextInputLayout adHeadlineLayout = ViewBindings.findChildViewById(rootView,
          R.id.adHeadlineLayout);
      if (adHeadlineLayout == null) {
        id = R.id.adHeadlineLayout;
        break missingId;
      }
      CircularImageView circleView = ViewBindings.findChildViewById(rootView, R.id.circleView);
      if (circleView == null) {
        id = R.id.circleView;
        break missingId;
      }
      TextView hsUserIconViewTextView = ViewBindings.findChildViewById(rootView,
          R.id.hsUserIconViewTextView);
      if (hsUserIconViewTextView == null) {
        id = R.id.hsUserIconViewTextView;
        break missingId;
      }
      TextInputEditText storyText = ViewBindings.findChildViewById(rootView, R.id.storyText);
      if (storyText == null) {
        id = R.id.storyText;
        break missingId;
      }
      TextInputLayout storyTextLayout = ViewBindings.findChildViewById(rootView,
          R.id.storyTextLayout);
      if (storyTextLayout == null) {
        id = R.id.storyTextLayout;
        break missingId;
      }
      // The lookup returns the first view with this ID found below the root, so the ID needs to be
      // unique within the layout for the intended view to be bound.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      HsUserIconView userImage = ViewBindings.findChildViewById(rootView, R.id.userImage);
      if (userImage == null) {
        id = R.id.userImage;
        break missingId;
      }
      // Reached only when all ten views were found; casting to ScrollView throws
      // ClassCastException if the layout's root is another type.
      return new YourInfoViewBinding((ScrollView) rootView, adDescription, adDescriptionLayout,
          adHeadline, adHeadlineLayout, circleView, hsUserIconViewTextView, storyText,
          storyTextLayout, title, userImage);
    }
    // The numeric ID becomes a package:type/entry name so the exception message shows the ID as
    // the layout names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
