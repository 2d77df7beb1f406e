/*
 * Binds the photo_row_view layout: a ConstraintLayout root with an add-photo TextView, a
 * background ImageView, an options ImageView, a text TextView and a FrameLayout text wrapper. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the five children
 * by id in declaration order and throws on the first one it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class PhotoRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhoto;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView options;

  @NonNull
  public final TextView text;

  @NonNull
  public final FrameLayout textWrapper;

  private PhotoRowViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addPhoto,
      @NonNull ImageView backgroundImage, @NonNull ImageView options, @NonNull TextView text,
      @NonNull FrameLayout textWrapper) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.backgroundImage = backgroundImage;
    this.options = options;
    this.text = text;
    this.textWrapper = textWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not those of any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by attachToParent alone. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.photo_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoRowViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order matters only for the error. With add_photo present and background_image missing,
    // the checks stop there, and options, text and text_wrapper are never looked up.
    missingId: {
      id = R.id.add_photo;
      TextView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_wrapper;
      FrameLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      // Each child is known non-null here, matching the NonNull fields. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PhotoRowViewBinding((ConstraintLayout) rootView, addPhoto, backgroundImage,
          options, text, textWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
