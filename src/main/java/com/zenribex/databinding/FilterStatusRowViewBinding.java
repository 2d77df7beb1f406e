/*
 * Binds filter_status_row_view, a ConstraintLayout row with a color badge image, a divider, a
 * CheckBox and a text label. Both inflate overloads lead to bind, which finds the four children in
 * order and casts the root last. It throws with the resource name of the first ID whose lookup
 * returns null. The radio-button variant differs only in the type of its toggle.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FilterStatusRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeColor;

  /**
   * The divider is typed as plain View, so any view class under the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CheckBox statusCheckbox;

  @NonNull
  public final TextView statusText;

  private FilterStatusRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeColor, @NonNull View divider, @NonNull CheckBox statusCheckbox,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.badgeColor = badgeColor;
    this.divider = divider;
    this.statusCheckbox = statusCheckbox;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterStatusRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterStatusRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps inflation from adding the view. The addView below does that
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_status_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterStatusRowViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID before searching, so on a break id names the missing view. Lookups
    // run badge_color, divider, status_checkbox, status_text.
    missingId: {
      id = R.id.badge_color;
      ImageView badgeColor = ViewBindings.findChildViewById(rootView, id);
      if (badgeColor == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.status_checkbox;
      // The result is cast to CheckBox on assignment, so for example a RadioButton under
      // status_checkbox throws ClassCastException.
      CheckBox statusCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (statusCheckbox == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type.
      return new FilterStatusRowViewBinding((ConstraintLayout) rootView, badgeColor, divider,
          statusCheckbox, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
