/*
 * Binds one saved search alert user row: a ConstraintLayout with name and description texts, an
 * overflow button and an included user icon layout. inflate creates the row and passes its root to
 * bind. bind resolves the four children in order, wrapping the icon view in
 * HsUserIconViewMicroBinding. It returns a complete binding or throws, naming the first missing
 * ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class SavedSearchAlertUserRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userDescriptionView;

  @NonNull
  public final HsUserIconViewMicroBinding userImageView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final ImageView userOverflowBtn;

  private SavedSearchAlertUserRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userDescriptionView,
      @NonNull HsUserIconViewMicroBinding userImageView, @NonNull TextView userNameView,
      @NonNull ImageView userOverflowBtn) {
    this.rootView = rootView;
    this.userDescriptionView = userDescriptionView;
    this.userImageView = userImageView;
    this.userNameView = userNameView;
    this.userOverflowBtn = userOverflowBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchAlertUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchAlertUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. With attachToParent true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.saved_search_alert_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchAlertUserRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_description_view;
      TextView userDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (userDescriptionView == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      // The icon is looked up as a plain View because the field holds a nested binding, not the
      // view itself.
      View userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }
      // The icon view is handed to HsUserIconViewMicroBinding.bind, so callers reach the icon's
      // own children through userImageView.
      HsUserIconViewMicroBinding binding_userImageView = HsUserIconViewMicroBinding.bind(userImageView);

      id = R.id.user_name_view;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_overflow_btn;
      // The overflow button comes last. If both user_name_view and user_overflow_btn are absent,
      // only user_name_view is reported.
      ImageView userOverflowBtn = ViewBindings.findChildViewById(rootView, id);
      if (userOverflowBtn == null) {
        break missingId;
      }

      // All children and the nested binding are non-null here. The root cast requires the row's
      // top element to be a ConstraintLayout.
      return new SavedSearchAlertUserRowBinding((ConstraintLayout) rootView, userDescriptionView,
          binding_userImageView, userNameView, userOverflowBtn);
    }
    // Reached only after a break, so id names the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
