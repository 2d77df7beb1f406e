/*
 * Gives typed access to the URL entry layout: a button, a description, a search image and a
 * Material text field with its TextInputLayout. Both inflate overloads create a detached root,
 * optionally add it to the parent and pass it to bind. bind finds each id in order, builds the
 * binding only when all five exist and otherwise throws a NullPointerException naming the first
 * missing id. The root is cast to ConstraintLayout, which getRoot then returns.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenribex.R;

public final class AddUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addLocation;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextInputEditText urlInputEditText;

  @NonNull
  public final TextInputLayout urlInputLayout;

  private AddUrlLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button addLocation,
      @NonNull TextView description, @NonNull ImageView searchImage,
      @NonNull TextInputEditText urlInputEditText, @NonNull TextInputLayout urlInputLayout) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.description = description;
    this.searchImage = searchImage;
    this.urlInputEditText = urlInputEditText;
    this.urlInputLayout = urlInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.add_url_layout, parent, false);
    if (attachToParent) {
      // A parent must be supplied whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUrlLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_location;
      Button addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.url_input_edit_text;
      // The edit text and its surrounding TextInputLayout are looked up by separate ids, so the
      // layout must give both their own ids for bind to succeed.
      TextInputEditText urlInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlInputEditText == null) {
        break missingId;
      }

      id = R.id.url_input_layout;
      TextInputLayout urlInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlInputLayout == null) {
        break missingId;
      }

      // This line is reached only after all five lookups return non-null. The cast requires a
      // ConstraintLayout at the top of the layout.
      return new AddUrlLayoutBinding((ConstraintLayout) rootView, addLocation, description,
          searchImage, urlInputEditText, urlInputLayout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
