/*
 * Holds typed references into the filter_selection_text layout, whose root is a TextInputLayout
 * with a TextInputEditText inside it. Both inflate overloads end in bind, which finds the text
 * field, casts the root and builds the holder, or throws naming the missing ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenribex.R;

public final class FilterSelectionTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText filterSelectionText;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final TextInputLayout filterSelectionTextLayout;

  private FilterSelectionTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText filterSelectionText,
      @NonNull TextInputLayout filterSelectionTextLayout) {
    this.rootView = rootView;
    this.filterSelectionText = filterSelectionText;
    this.filterSelectionTextLayout = filterSelectionTextLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a given parent supply layout parameters without adding the
    // view. The addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_selection_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps to the shared error path after this block, and id still holds the
    // ID that was not found.
    missingId: {
      id = R.id.filter_selection_text;
      TextInputEditText filterSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectionText == null) {
        break missingId;
      }

      // A root that is not a TextInputLayout throws ClassCastException here, but only after the
      // text field was found.
      TextInputLayout filterSelectionTextLayout = (TextInputLayout) rootView;

      return new FilterSelectionTextBinding((TextInputLayout) rootView, filterSelectionText,
          filterSelectionTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
