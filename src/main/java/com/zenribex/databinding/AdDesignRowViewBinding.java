/*
 * Binds the views of ad_design_row_view, whose content is inflated straight into a caller's
 * container rather than under a root of its own. inflate needs a non-null parent; it adds the
 * layout's views to that parent and then binds the parent itself. bind searches the given view for
 * ten IDs in a fixed order and throws, naming the first one absent. Because the container is the
 * root, getRoot returns whatever view was passed in, and no cast is applied to it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.CircularImageView;
import com.zenribex.core.view.HsUserIconView;

public final class AdDesignRowViewBinding implements ViewBinding {
  /**
   * The container the layout was inflated into, or any view passed to bind; it is stored uncast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CircularImageView circleView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionExtra;

  /**
   * Holds the constraint guideline found in the tree, so callers can read or move it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView hsUserIconViewTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updatedBadge;

  @NonNull
  public final HsUserIconView userImage;

  private AdDesignRowViewBinding(@NonNull View rootView, @NonNull ImageView backgroundImage,
      @NonNull CircularImageView circleView, @NonNull TextView description,
      @NonNull TextView descriptionExtra, @NonNull Guideline guideline,
      @NonNull TextView hsUserIconViewTextView, @NonNull ImageView image, @NonNull TextView title,
      @NonNull TextView updatedBadge, @NonNull HsUserIconView userImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.circleView = circleView;
    this.description = description;
    this.descriptionExtra = descriptionExtra;
    this.guideline = guideline;
    this.hsUserIconViewTextView = hsUserIconViewTextView;
    this.image = image;
    this.title = title;
    this.updatedBadge = updatedBadge;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no parentless form: the layout's views need an existing container to live in.
   */
  @NonNull
  public static AdDesignRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because the annotation alone does not stop a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the inflated views become
    // direct children of the caller's container.
    inflater.inflate(R.layout.ad_design_row_view, parent);
    // bind searches all of parent, including views that were already there. If this layout is
    // inflated into the same parent twice, the lookups take the first match in tree order, which
    // is the earlier copy.
    return bind(parent);
  }

  @NonNull
  public static AdDesignRowViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break leads to an error message that names it.
    int id;
    // Each of the ten lookups breaks out on a null result; the constructor call is reached only
    // when every one is found.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.circleView;
      // The class of the view under circleView must match CircularImageView, or the assignment
      // fails with ClassCastException.
      CircularImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionExtra;
      TextView descriptionExtra = ViewBindings.findChildViewById(rootView, id);
      if (descriptionExtra == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hsUserIconViewTextView;
      TextView hsUserIconViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsUserIconViewTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updatedBadge;
      TextView updatedBadge = ViewBindings.findChildViewById(rootView, id);
      if (updatedBadge == null) {
        break missingId;
      }

      id = R.id.userImage;
      // The same class rule applies here with HsUserIconView.
      HsUserIconView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // rootView is passed through as a plain View, unlike the layouts whose root is cast to a
      // concrete class.
      return new AdDesignRowViewBinding(rootView, backgroundImage, circleView, description,
          descriptionExtra, guideline, hsUserIconViewTextView, image, title, updatedBadge,
          userImage);
    }
    // Turns the ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
