/*
 * Binds the dialog_edit_text layout, a ConstraintLayout holding a TextInputEditText and two
 * TextViews, to typed fields. Both inflate methods end in bind, which finds the three views by id
 * in order and throws a NullPointerException naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenribex.R;

public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material TextInputEditText, so the view under the editText id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogMessageTitle;

  private DialogEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogMessageTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the layout is inflated detached and then
   * added, so the binding's root is the ConstraintLayout, not parent.
   */
  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This id is camel case while the next two are snake_case; each name must match the layout
      // exactly.
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView tvDialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new DialogEditTextBinding((ConstraintLayout) rootView, editText, tvDialogMessage,
          tvDialogMessageTitle);
    }
    // With tv_dialog_message absent, the message names that id, and tv_dialog_message_title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
