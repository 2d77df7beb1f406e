/*
 * Binds the new_list_validation layout, a ConstraintLayout holding a list, an empty-state view,
 * two buttons, a description and a header section. The empty and list children use the platform
 * ids android.R.id.empty and android.R.id.list rather than app ids. The empty child is wrapped in
 * its own CoreViewEmptyListBinding. Both inflate overloads inflate the layout unattached and call
 * bind, which stops at the first absent child and throws an exception with its resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

/**
 * A view binding class for the resource file res/layout/new_list_validation.xml.
 */
public final class NewListValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding that wraps the view found under android.R.id.empty, not the view itself.
   */
  @NonNull
  public final CoreViewEmptyListBinding empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final Button logIn;

  @NonNull
  public final TextView validationDescription;

  @NonNull
  public final HeaderSectionLayout validationSection;

  @NonNull
  public final Button validationText;

  private NewListValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoreViewEmptyListBinding empty, @NonNull ListView list, @NonNull Button logIn,
      @NonNull TextView validationDescription, @NonNull HeaderSectionLayout validationSection,
      @NonNull Button validationText) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.logIn = logIn;
    this.validationDescription = validationDescription;
    this.validationSection = validationSection;
    this.validationText = validationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewListValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewListValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout params on the root without attaching it; addView does the
    // attaching only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.new_list_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewListValidationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Platform ids come from android.R, not the app's R; the missing-view message still resolves
      // them by name through getResourceName.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested binding is made as soon as the empty view is found, before list, log_in and the
      // remaining views are checked.
      CoreViewEmptyListBinding binding_empty = CoreViewEmptyListBinding.bind(empty);

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.log_in;
      Button logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.validation_description;
      TextView validationDescription = ViewBindings.findChildViewById(rootView, id);
      if (validationDescription == null) {
        break missingId;
      }

      id = R.id.validation_section;
      HeaderSectionLayout validationSection = ViewBindings.findChildViewById(rootView, id);
      if (validationSection == null) {
        break missingId;
      }

      id = R.id.validation_text;
      Button validationText = ViewBindings.findChildViewById(rootView, id);
      if (validationText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new NewListValidationBinding((ConstraintLayout) rootView, binding_empty, list, logIn,
          validationDescription, validationSection, validationText);
    }
    // id names the first absent child; for instance, with list present and log_in absent, the
    // message names log_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
