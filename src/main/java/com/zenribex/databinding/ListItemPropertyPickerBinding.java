/*
 * Binds the list_item_property_picker layout: inflate inflates it and passes the root to bind,
 * which finds a CheckBox and a cell view by id, wraps the cell in a ViewPropertyCell169Binding,
 * and then builds this binding. A missing id ends the lookups and is reported by resource name in
 * a NullPointerException; getRoot returns the LinearLayout root.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ListItemPropertyPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox listItemPropertyPickerRadioButton;

  /**
   * Holds the binding that bind builds from the cell view, not the view itself.
   */
  @NonNull
  public final ViewPropertyCell169Binding listItemPropertyPickerViewPropertyCell;

  private ListItemPropertyPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox listItemPropertyPickerRadioButton,
      @NonNull ViewPropertyCell169Binding listItemPropertyPickerViewPropertyCell) {
    this.rootView = rootView;
    this.listItemPropertyPickerRadioButton = listItemPropertyPickerRadioButton;
    this.listItemPropertyPickerViewPropertyCell = listItemPropertyPickerViewPropertyCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPropertyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPropertyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind casts to LinearLayout; the
    // parent, if given, only supplies layout params and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_property_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPropertyPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw below with id still naming the view that was
    // not found; the CheckBox is checked first, so it is the one reported when both are missing.
    missingId: {
      id = R.id.listItemPropertyPickerRadioButton;
      CheckBox listItemPropertyPickerRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (listItemPropertyPickerRadioButton == null) {
        break missingId;
      }

      id = R.id.listItemPropertyPickerViewPropertyCell;
      // Typed as a plain View because it is handed to ViewPropertyCell169Binding.bind rather than
      // stored; the null check comes first so a missing cell is reported under this id.
      View listItemPropertyPickerViewPropertyCell = ViewBindings.findChildViewById(rootView, id);
      if (listItemPropertyPickerViewPropertyCell == null) {
        break missingId;
      }
      ViewPropertyCell169Binding binding_listItemPropertyPickerViewPropertyCell = ViewPropertyCell169Binding.bind(listItemPropertyPickerViewPropertyCell);

      return new ListItemPropertyPickerBinding((LinearLayout) rootView,
          listItemPropertyPickerRadioButton, binding_listItemPropertyPickerViewPropertyCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
