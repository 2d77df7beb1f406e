/*
 * Builds a typed handle for the sign-up chooser layout. inflate creates the view tree from
 * activity_sign_up_chooser and passes it to bind, which looks up the included toolbar plus ten
 * other descendant views and stores them in public final fields. Only the toolbar lookup can fail.
 * Every other view is stored as found, so its field is null whenever that id is absent from the
 * inflated tree, and callers must null-check it before use. The root is kept as a plain View and
 * never cast, so any root view type is accepted.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenribex.R;

public final class ActivitySignUpChooserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final TextInputEditText email;

  @Nullable
  public final Button forgotPasswordLink;

  /**
   * The one non-null member besides the root; bind will not build the object without it.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @Nullable
  public final TextInputEditText password;

  /**
   * Null when no privacy_tos view exists in the tree; otherwise the wrapper binding built from
   * that view.
   */
  @Nullable
  public final CoreViewPrivacyTosBinding privacyTos;

  @Nullable
  public final MaterialButton signInButton;

  @Nullable
  public final Button signInWithFacebookButton;

  @Nullable
  public final Button signInWithGoogleButton;

  @Nullable
  public final Button signUpAsAgentButton;

  @Nullable
  public final Button signUpWithEmailButton;

  @Nullable
  public final ComposeView userSignUpSection;

  private ActivitySignUpChooserBinding(@NonNull View rootView, @Nullable TextInputEditText email,
      @Nullable Button forgotPasswordLink, @NonNull ZenribexToolbarBinding zenribexToolbar,
      @Nullable TextInputEditText password, @Nullable CoreViewPrivacyTosBinding privacyTos,
      @Nullable MaterialButton signInButton, @Nullable Button signInWithFacebookButton,
      @Nullable Button signInWithGoogleButton, @Nullable Button signUpAsAgentButton,
      @Nullable Button signUpWithEmailButton, @Nullable ComposeView userSignUpSection) {
    this.rootView = rootView;
    this.email = email;
    this.forgotPasswordLink = forgotPasswordLink;
    this.zenribexToolbar = zenribexToolbar;
    this.password = password;
    this.privacyTos = privacyTos;
    this.signInButton = signInButton;
    this.signInWithFacebookButton = signInWithFacebookButton;
    this.signInWithGoogleButton = signInWithGoogleButton;
    this.signUpAsAgentButton = signUpAsAgentButton;
    this.signUpWithEmailButton = signUpWithEmailButton;
    this.userSignUpSection = userSignUpSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout params; attachToParent true then
    // adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpChooserBinding bind(@NonNull View rootView) {
    // Only the toolbar is required; any other view may be missing and is then null.
    int id;
    missingId: {
      // Optional lookups like this one never break out; a null result goes straight to the
      // constructor.
      TextInputEditText email = ViewBindings.findChildViewById(rootView, R.id.email);

      Button forgotPasswordLink = ViewBindings.findChildViewById(rootView, R.id.forgot_password_link);

      // The only required lookup and the only place id is assigned, so the exception below can
      // report nothing but zenribex_toolbar.
      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      TextInputEditText password = ViewBindings.findChildViewById(rootView, R.id.password);

      View privacyTos = ViewBindings.findChildViewById(rootView, R.id.privacy_tos);
      CoreViewPrivacyTosBinding binding_privacyTos;
      // The wrapper is built only from a found view, so a missing privacy_tos leaves the field
      // null instead of failing the whole bind.
      if (privacyTos == null) {
        binding_privacyTos = null;
      } else {
        binding_privacyTos = CoreViewPrivacyTosBinding.bind(privacyTos);
      }

      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, R.id.sign_in_button);

      Button signInWithFacebookButton = ViewBindings.findChildViewById(rootView,
          R.id.sign_in_with_facebook_button);

      Button signInWithGoogleButton = ViewBindings.findChildViewById(rootView,
          R.id.sign_in_with_google_button);

      Button signUpAsAgentButton = ViewBindings.findChildViewById(rootView,
          R.id.sign_up_as_agent_button);

      Button signUpWithEmailButton = ViewBindings.findChildViewById(rootView,
          R.id.sign_up_with_email_button);

      ComposeView userSignUpSection = ViewBindings.findChildViewById(rootView,
          R.id.user_sign_up_section);

      // rootView is passed uncast because the field is typed View.
      return new ActivitySignUpChooserBinding(rootView, email, forgotPasswordLink,
          binding_zenribexToolbar, password, binding_privacyTos, signInButton,
          signInWithFacebookButton, signInWithGoogleButton, signUpAsAgentButton,
          signUpWithEmailButton, userSignUpSection);
    }
    // Reached only through the toolbar break; the id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
