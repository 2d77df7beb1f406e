/*
 * Wraps the fragment_new_user_check_your_email layout, a ScrollView holding three buttons and one
 * text view. Inflation flows into bind, which resolves the four children by id in a fixed order.
 * It either returns a binding holding all of them or throws a NullPointerException naming the
 * first id not found. The fields are final and set once, so a binding always refers to the views
 * of the tree it was built from.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentNewUserCheckYourEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirmButtonContinue;

  @NonNull
  public final Button confirmButtonResend;

  @NonNull
  public final Button confirmButtonSignOut;

  @NonNull
  public final TextView confirmHeaderEmail;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has passed its null check first.
   */
  private FragmentNewUserCheckYourEmailBinding(@NonNull ScrollView rootView,
      @NonNull Button confirmButtonContinue, @NonNull Button confirmButtonResend,
      @NonNull Button confirmButtonSignOut, @NonNull TextView confirmHeaderEmail) {
    this.rootView = rootView;
    this.confirmButtonContinue = confirmButtonContinue;
    this.confirmButtonResend = confirmButtonResend;
    this.confirmButtonSignOut = confirmButtonSignOut;
    this.confirmHeaderEmail = confirmHeaderEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container and the root stays
   * detached.
   */
  @NonNull
  public static FragmentNewUserCheckYourEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserCheckYourEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_user_check_your_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserCheckYourEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // For instance, if confirm_button_resend is missing, confirmButtonContinue is still found
    // first, then id is left at R.id.confirm_button_resend and the message names it.
    missingId: {
      id = R.id.confirm_button_continue;
      Button confirmButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonContinue == null) {
        break missingId;
      }

      id = R.id.confirm_button_resend;
      Button confirmButtonResend = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonResend == null) {
        break missingId;
      }

      id = R.id.confirm_button_sign_out;
      Button confirmButtonSignOut = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonSignOut == null) {
        break missingId;
      }

      id = R.id.confirm_header_email;
      TextView confirmHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmHeaderEmail == null) {
        break missingId;
      }

      return new FragmentNewUserCheckYourEmailBinding((ScrollView) rootView,
          confirmButtonContinue, confirmButtonResend, confirmButtonSignOut, confirmHeaderEmail);
    }
    // The name is looked up through the root's Resources and comes back in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
