/*
 * Binds the fragment_validation_blocker layout, whose root is a ScrollView, to typed fields for
 * its text views, wrapper layouts, PIN input, done button and an included empty-spinner layout.
 * inflate creates the tree and hands it to bind. bind resolves each id in declaration order and
 * returns an instance only when all fifteen are found; otherwise it throws with the resource name
 * of the first missing one.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class FragmentValidationBlockerBinding implements ViewBinding {
  /**
   * Root typed as ScrollView; bind's cast fails if the layout's top-level element is anything
   * else.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmLater;

  /**
   * Here content is a LinearLayout, while the same R.id.content names a ScrollView in the
   * user-update layout; ids are shared across layouts, view types are not.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView deobfuscatedPhone;

  @NonNull
  public final TextView deobfuscatedText;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final LinearLayout emailWrapper;

  /**
   * Exposed as the included layout's binding; its inner views are reached through this object.
   */
  @NonNull
  public final CoreViewEmptyListBinding emptySpinner;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout phoneWrapper;

  /**
   * Typed as TextInputEditText, so a plain EditText under the pin id in the layout makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final HeaderSectionLayout pinContainer;

  @NonNull
  public final TextView resendEmail;

  @NonNull
  public final TextView resendPhone;

  @NonNull
  public final TextView startOver;

  @NonNull
  public final TextView wrongEmail;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentValidationBlockerBinding(@NonNull ScrollView rootView,
      @NonNull TextView confirmLater, @NonNull LinearLayout content,
      @NonNull TextView deobfuscatedPhone, @NonNull TextView deobfuscatedText,
      @NonNull Button doneButton, @NonNull LinearLayout emailWrapper,
      @NonNull CoreViewEmptyListBinding emptySpinner, @NonNull TextView instructions,
      @NonNull LinearLayout phoneWrapper, @NonNull TextInputEditText pin,
      @NonNull HeaderSectionLayout pinContainer, @NonNull TextView resendEmail,
      @NonNull TextView resendPhone, @NonNull TextView startOver, @NonNull TextView wrongEmail) {
    this.rootView = rootView;
    this.confirmLater = confirmLater;
    this.content = content;
    this.deobfuscatedPhone = deobfuscatedPhone;
    this.deobfuscatedText = deobfuscatedText;
    this.doneButton = doneButton;
    this.emailWrapper = emailWrapper;
    this.emptySpinner = emptySpinner;
    this.instructions = instructions;
    this.phoneWrapper = phoneWrapper;
    this.pin = pin;
    this.pinContainer = pinContainer;
    this.resendEmail = resendEmail;
    this.resendPhone = resendPhone;
    this.startOver = startOver;
    this.wrongEmail = wrongEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidationBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidationBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added below instead, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_validation_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentValidationBlockerBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the code after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.confirm_later;
      TextView confirmLater = ViewBindings.findChildViewById(rootView, id);
      if (confirmLater == null) {
        break missingId;
      }

      id = R.id.content;
      // The cast to LinearLayout happens on assignment from the lookup's generic result.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deobfuscated_phone;
      TextView deobfuscatedPhone = ViewBindings.findChildViewById(rootView, id);
      if (deobfuscatedPhone == null) {
        break missingId;
      }

      id = R.id.deobfuscated_text;
      TextView deobfuscatedText = ViewBindings.findChildViewById(rootView, id);
      if (deobfuscatedText == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.email_wrapper;
      LinearLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      id = R.id.empty_spinner;
      View emptySpinner = ViewBindings.findChildViewById(rootView, id);
      if (emptySpinner == null) {
        break missingId;
      }
      // Found as a plain View above and then wrapped by the included layout's own binding.
      CoreViewEmptyListBinding binding_emptySpinner = CoreViewEmptyListBinding.bind(emptySpinner);

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.phone_wrapper;
      LinearLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = R.id.pin;
      TextInputEditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pin_container;
      HeaderSectionLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.resend_email;
      TextView resendEmail = ViewBindings.findChildViewById(rootView, id);
      if (resendEmail == null) {
        break missingId;
      }

      id = R.id.resend_phone;
      TextView resendPhone = ViewBindings.findChildViewById(rootView, id);
      if (resendPhone == null) {
        break missingId;
      }

      id = R.id.start_over;
      TextView startOver = ViewBindings.findChildViewById(rootView, id);
      if (startOver == null) {
        break missingId;
      }

      id = R.id.wrong_email;
      TextView wrongEmail = ViewBindings.findChildViewById(rootView, id);
      if (wrongEmail == null) {
        break missingId;
      }

      // Argument order must match the constructor's; many are TextViews, so a swap compiles but
      // binds the wrong views.
      return new FragmentValidationBlockerBinding((ScrollView) rootView, confirmLater, content,
          deobfuscatedPhone, deobfuscatedText, doneButton, emailWrapper, binding_emptySpinner,
          instructions, phoneWrapper, pin, pinContainer, resendEmail, resendPhone, startOver,
          wrongEmail);
    }
    // Example: with no view carrying R.id.pin, every earlier lookup passes, id still holds
    // R.id.pin at the break, and the message ends with id/pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
