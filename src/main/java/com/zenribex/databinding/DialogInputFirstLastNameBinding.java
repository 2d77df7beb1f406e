/*
 * Binds the dialog_input_first_last_name layout, a LinearLayout holding two TextInputEditText
 * fields for first and last name. bind looks up inputFirstName, then inputLastName, and throws a
 * NullPointerException naming whichever is missing first. Both inflate methods end in bind.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenribex.R;

public final class DialogInputFirstLastNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields share the TextInputEditText type, so swapped ids in the layout would still bind
   * without error; only the id decides which field is which.
   */
  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputLastName;

  private DialogInputFirstLastNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inputFirstName, @NonNull TextInputEditText inputLastName) {
    this.rootView = rootView;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputFirstLastNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true; the binding's root is the inflated
   * LinearLayout either way.
   */
  @NonNull
  public static DialogInputFirstLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_first_last_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputFirstLastNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.inputFirstName;
      TextInputEditText inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      // Reached only if inputFirstName was found; if both are absent, the exception names
      // inputFirstName.
      id = R.id.inputLastName;
      TextInputEditText inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root class surfaces as
      // ClassCastException only when both fields exist.
      return new DialogInputFirstLastNameBinding((LinearLayout) rootView, inputFirstName,
          inputLastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
