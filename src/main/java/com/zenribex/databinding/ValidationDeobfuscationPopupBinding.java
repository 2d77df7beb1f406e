/*
 * Binds the views of a popup layout with a CoordinatorLayout root: a TextInputLayout, a
 * TextInputEditText and four TextViews. Callers create it through inflate, which inflates the
 * layout and passes the root to bind, or call bind on an existing root. bind resolves the six
 * children by ID in a fixed order and only then constructs the object, so a returned instance
 * never has a null field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenribex.R;

public final class ValidationDeobfuscationPopupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * enterText and enterTextLayout are resolved separately by ID; bind does not check that one lies
   * inside the other.
   */
  @NonNull
  public final TextInputEditText enterText;

  @NonNull
  public final TextInputLayout enterTextLayout;

  @NonNull
  public final TextView errorSection;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView obfuscatedEmail;

  @NonNull
  public final TextView title;

  private ValidationDeobfuscationPopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText enterText, @NonNull TextInputLayout enterTextLayout,
      @NonNull TextView errorSection, @NonNull TextView instructions,
      @NonNull TextView obfuscatedEmail, @NonNull TextView title) {
    this.rootView = rootView;
    this.enterText = enterText;
    this.enterTextLayout = enterTextLayout;
    this.errorSection = errorSection;
    this.instructions = instructions;
    this.obfuscatedEmail = obfuscatedEmail;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationDeobfuscationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; callers must add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidationDeobfuscationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; attachment follows only if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.validation_deobfuscation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidationDeobfuscationPopupBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the error message can name it after a break.
    int id;
    // The first lookup that returns null breaks out to the throw; with several views absent, only
    // the first in this order is named.
    missingId: {
      id = R.id.enter_text;
      TextInputEditText enterText = ViewBindings.findChildViewById(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.enter_text_layout;
      TextInputLayout enterTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterTextLayout == null) {
        break missingId;
      }

      id = R.id.error_section;
      TextView errorSection = ViewBindings.findChildViewById(rootView, id);
      if (errorSection == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.obfuscated_email;
      TextView obfuscatedEmail = ViewBindings.findChildViewById(rootView, id);
      if (obfuscatedEmail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens after all six lookups succeed and throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ValidationDeobfuscationPopupBinding((CoordinatorLayout) rootView, enterText,
          enterTextLayout, errorSection, instructions, obfuscatedEmail, title);
    }
    // The numeric ID becomes a package:type/entry name for the message; an unknown ID throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
