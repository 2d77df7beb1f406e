/*
 * Gives typed access to the views of the user_row_view layout, whose root is a LinearLayoutCompat
 * holding an image, three TextViews, two buttons in a LinearLayout panel, a CheckBox, a divider
 * View and a nested icon view. The inflate overloads delegate to bind, which finds each child by
 * ID in a fixed order and throws on the first one that is missing. The user_image_view child is
 * not stored as a raw view but wrapped by HsUserIconViewMicroBinding.bind, so callers reach that
 * view through the nested binding object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class UserRowViewBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView removeContact;

  @NonNull
  public final TextView userDescriptionView;

  /**
   * A binding object rather than a View, produced in bind from the view found under
   * user_image_view.
   */
  @NonNull
  public final HsUserIconViewMicroBinding userImageView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final Button userRowButtonAccept;

  @NonNull
  public final Button userRowButtonIgnore;

  @NonNull
  public final LinearLayout userRowButtonPanel;

  @NonNull
  public final CheckBox userRowCheckSelect;

  @NonNull
  public final TextView userRowPending;

  /**
   * Declared as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewUserRowViewButtonDivider;

  private UserRowViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView removeContact, @NonNull TextView userDescriptionView,
      @NonNull HsUserIconViewMicroBinding userImageView, @NonNull TextView userNameView,
      @NonNull Button userRowButtonAccept, @NonNull Button userRowButtonIgnore,
      @NonNull LinearLayout userRowButtonPanel, @NonNull CheckBox userRowCheckSelect,
      @NonNull TextView userRowPending, @NonNull View viewUserRowViewButtonDivider) {
    this.rootView = rootView;
    this.removeContact = removeContact;
    this.userDescriptionView = userDescriptionView;
    this.userImageView = userImageView;
    this.userNameView = userNameView;
    this.userRowButtonAccept = userRowButtonAccept;
    this.userRowButtonIgnore = userRowButtonIgnore;
    this.userRowButtonPanel = userRowButtonPanel;
    this.userRowCheckSelect = userRowCheckSelect;
    this.userRowPending = userRowPending;
    this.viewUserRowViewButtonDivider = viewUserRowViewButtonDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the row is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.user_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRowViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can name the ID that failed.
    int id;
    // A break jumps past the return to the throw; views are checked in this order, so the first
    // missing one is reported even if others are absent too.
    missingId: {
      id = R.id.remove_contact;
      ImageView removeContact = ViewBindings.findChildViewById(rootView, id);
      if (removeContact == null) {
        break missingId;
      }

      id = R.id.user_description_view;
      TextView userDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (userDescriptionView == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      // Looked up as a plain View because it is handed to the nested binding's bind instead of
      // being stored.
      View userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }
      // The nested bind runs right after this view is found and before the remaining IDs are
      // checked, so it happens even when a later view turns out to be missing.
      HsUserIconViewMicroBinding binding_userImageView = HsUserIconViewMicroBinding.bind(userImageView);

      id = R.id.user_name_view;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_row_button_accept;
      Button userRowButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (userRowButtonAccept == null) {
        break missingId;
      }

      id = R.id.user_row_button_ignore;
      Button userRowButtonIgnore = ViewBindings.findChildViewById(rootView, id);
      if (userRowButtonIgnore == null) {
        break missingId;
      }

      id = R.id.user_row_button_panel;
      LinearLayout userRowButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (userRowButtonPanel == null) {
        break missingId;
      }

      id = R.id.user_row_check_select;
      CheckBox userRowCheckSelect = ViewBindings.findChildViewById(rootView, id);
      if (userRowCheckSelect == null) {
        break missingId;
      }

      id = R.id.user_row_pending;
      TextView userRowPending = ViewBindings.findChildViewById(rootView, id);
      if (userRowPending == null) {
        break missingId;
      }

      id = R.id.viewUserRowViewButtonDivider;
      View viewUserRowViewButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewUserRowViewButtonDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new UserRowViewBinding((LinearLayoutCompat) rootView, removeContact,
          userDescriptionView, binding_userImageView, userNameView, userRowButtonAccept,
          userRowButtonIgnore, userRowButtonPanel, userRowCheckSelect, userRowPending,
          viewUserRowViewButtonDivider);
    }
    // Converts the failing ID to its resource name for the message; an ID unknown to the resources
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
