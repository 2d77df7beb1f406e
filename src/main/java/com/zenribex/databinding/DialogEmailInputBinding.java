/*
 * Binds the dialog_email_input layout, a FrameLayout around one EditText, so callers reach the
 * email field directly; bind throws a NullPointerException naming the id if that field is missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class DialogEmailInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText emailInput;

  /**
   * Only bind calls this, after the lookup has returned a non-null EditText.
   */
  private DialogEmailInputBinding(@NonNull FrameLayout rootView, @NonNull EditText emailInput) {
    this.rootView = rootView;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only supplies layout params
   * during inflation and may be null.
   */
  @NonNull
  public static DialogEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_email_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This single lookup is the only way into the missing-id path; a root that is not a
      // FrameLayout fails the cast below with ClassCastException instead.
      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      return new DialogEmailInputBinding((FrameLayout) rootView, emailInput);
    }
    // For a missing field the message reads "Missing required view with ID: " followed by a name
    // of the form package:id/emailInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
