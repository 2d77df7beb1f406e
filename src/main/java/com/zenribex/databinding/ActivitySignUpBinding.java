/*
 * Builds a typed handle for the sign-up screen's layout. inflate creates the view tree from
 * activity_sign_up and passes it to bind, which looks up twelve descendant views by id and stores
 * them in public final fields; getRoot returns the CoordinatorLayout root. Two of the twelve,
 * emptySpinner and privacyTos, are included sub-layouts, so bind wraps each found view in its own
 * binding class instead of storing the raw view. Every lookup is required, so callers get either a
 * fully populated object or a NullPointerException naming the first id that was not found.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final CoreViewEmptyListBinding emptySpinner;

  @NonNull
  public final HeaderSectionLayout hslLoginInfo;

  @NonNull
  public final HeaderSectionLayout hslNameSection;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final CoreViewPrivacyTosBinding privacyTos;

  @NonNull
  public final TextInputEditText textEmail;

  @NonNull
  public final TextInputEditText textFirstName;

  @NonNull
  public final TextInputEditText textLastName;

  @NonNull
  public final TextInputEditText textPassword;

  @NonNull
  public final TextInputEditText textPhone;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private ActivitySignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonRegister,
      @NonNull CoreViewEmptyListBinding emptySpinner, @NonNull HeaderSectionLayout hslLoginInfo,
      @NonNull HeaderSectionLayout hslNameSection, @NonNull LinearLayout llSignUp,
      @NonNull CoreViewPrivacyTosBinding privacyTos, @NonNull TextInputEditText textEmail,
      @NonNull TextInputEditText textFirstName, @NonNull TextInputEditText textLastName,
      @NonNull TextInputEditText textPassword, @NonNull TextInputEditText textPhone) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonRegister = buttonRegister;
    this.emptySpinner = emptySpinner;
    this.hslLoginInfo = hslLoginInfo;
    this.hslNameSection = hslNameSection;
    this.llSignUp = llSignUp;
    this.privacyTos = privacyTos;
    this.textEmail = textEmail;
    this.textFirstName = textFirstName;
    this.textLastName = textLastName;
    this.textPassword = textPassword;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params while still
    // returning the layout's own root. Attaching is then done by hand, and that step dereferences
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches beneath rootView. The id is stored before each lookup so that
      // after a break it names the view that failed; for example, if app_bar_layout is found but
      // button_register is not, the message reports button_register.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_register;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.empty_spinner;
      View emptySpinner = ViewBindings.findChildViewById(rootView, id);
      if (emptySpinner == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, and the field receives this
      // wrapper rather than the raw View.
      CoreViewEmptyListBinding binding_emptySpinner = CoreViewEmptyListBinding.bind(emptySpinner);

      id = R.id.hsl_login_info;
      HeaderSectionLayout hslLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (hslLoginInfo == null) {
        break missingId;
      }

      id = R.id.hsl_name_section;
      HeaderSectionLayout hslNameSection = ViewBindings.findChildViewById(rootView, id);
      if (hslNameSection == null) {
        break missingId;
      }

      id = R.id.ll_sign_up;
      LinearLayout llSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.privacy_tos;
      View privacyTos = ViewBindings.findChildViewById(rootView, id);
      if (privacyTos == null) {
        break missingId;
      }
      CoreViewPrivacyTosBinding binding_privacyTos = CoreViewPrivacyTosBinding.bind(privacyTos);

      id = R.id.text_email;
      TextInputEditText textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      TextInputEditText textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.text_last_name;
      TextInputEditText textLastName = ViewBindings.findChildViewById(rootView, id);
      if (textLastName == null) {
        break missingId;
      }

      id = R.id.text_password;
      TextInputEditText textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextInputEditText textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a CoordinatorLayout.
      return new ActivitySignUpBinding((CoordinatorLayout) rootView, appBarLayout, buttonRegister,
          binding_emptySpinner, hslLoginInfo, hslNameSection, llSignUp, binding_privacyTos,
          textEmail, textFirstName, textLastName, textPassword, textPhone);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
