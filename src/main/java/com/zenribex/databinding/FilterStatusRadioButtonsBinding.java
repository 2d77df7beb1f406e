/*
 * Binds filter_status_radio_buttons, a ConstraintLayout row with a color badge image, a divider, a
 * RadioButton and a text label. inflate leads to bind, which finds the four children in order and
 * casts the root last. If any lookup returns null, bind throws with that ID's resource name. It
 * matches the status row binding except that a RadioButton takes the place of the CheckBox.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FilterStatusRadioButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeColor;

  /**
   * The divider is typed as plain View, so any view class under the divider ID binds and this
   * lookup cannot fail a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton statusRadio;

  @NonNull
  public final TextView statusText;

  private FilterStatusRadioButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeColor, @NonNull View divider, @NonNull RadioButton statusRadio,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.badgeColor = badgeColor;
    this.divider = divider;
    this.statusRadio = statusRadio;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterStatusRadioButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterStatusRadioButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets the parent supply only layout parameters. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.filter_status_radio_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterStatusRadioButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. With
    // badge_color and status_text both absent, the message names badge_color.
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

      id = R.id.status_radio;
      // The assignment casts the result to RadioButton, so a view of another class under
      // status_radio throws ClassCastException.
      RadioButton statusRadio = ViewBindings.findChildViewById(rootView, id);
      if (statusRadio == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout throws here.
      return new FilterStatusRadioButtonsBinding((ConstraintLayout) rootView, badgeColor, divider,
          statusRadio, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
