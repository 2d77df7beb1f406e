/*
 * Binds the save search details layout, whose root is a HeaderSectionLayout holding a name input
 * and a description text. inflate builds the layout and passes it to bind. bind looks up the two
 * children in order and either returns a complete binding or throws, naming the first missing ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class SaveSearchDetailsBinding implements ViewBinding {
  @NonNull
  private final HeaderSectionLayout rootView;

  @NonNull
  public final TextInputEditText editSavedSearchName;

  @NonNull
  public final TextView savedSearchDescription;

  private SaveSearchDetailsBinding(@NonNull HeaderSectionLayout rootView,
      @NonNull TextInputEditText editSavedSearchName, @NonNull TextView savedSearchDescription) {
    this.rootView = rootView;
    this.editSavedSearchName = editSavedSearchName;
    this.savedSearchDescription = savedSearchDescription;
  }

  @Override
  @NonNull
  public HeaderSectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the HeaderSectionLayout root directly. A caller
    // requesting attachment must supply a non-null parent.
    View root = inflater.inflate(R.layout.save_search_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_saved_search_name;
      // The lookup result is cast to the Material TextInputEditText. A plain EditText with this ID
      // throws ClassCastException instead of being reported as missing.
      TextInputEditText editSavedSearchName = ViewBindings.findChildViewById(rootView, id);
      if (editSavedSearchName == null) {
        break missingId;
      }

      id = R.id.saved_search_description;
      TextView savedSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDescription == null) {
        break missingId;
      }

      // The root must be a HeaderSectionLayout for this cast to succeed; only the two children are
      // checked before it.
      return new SaveSearchDetailsBinding((HeaderSectionLayout) rootView, editSavedSearchName,
          savedSearchDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
