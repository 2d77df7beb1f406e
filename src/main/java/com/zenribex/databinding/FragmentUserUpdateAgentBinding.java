/*
 * Gives typed, non-null access to every view in the fragment_user_update_agent layout, whose root
 * is a LinearLayout. Callers get an instance through inflate, which builds the view tree and hands
 * it to bind, or they call bind directly on a tree inflated elsewhere. bind looks up each required
 * view by id in a fixed order. It either builds the object with all of them or throws naming the
 * first id not found, so a constructed instance never holds a missing view. Three included
 * sub-layouts are exposed as their own binding objects rather than as raw views.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class FragmentUserUpdateAgentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the given
   * root to LinearLayout, so binding a tree with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final ScrollView content;

  /**
   * Holds the included empty-spinner layout as its own binding; reach its inner views through this
   * object, not through lookups on the root.
   */
  @NonNull
  public final CoreViewEmptyListBinding emptySpinner;

  @NonNull
  public final TextView imageAddPhotoText;

  @NonNull
  public final LinearLayout imageSection;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPasswordConfirm;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final LinearLayout termsAndConditionsParent;

  @NonNull
  public final EditText textBroker;

  @NonNull
  public final EditText textEmail;

  @NonNull
  public final EditText textFirstName;

  @NonNull
  public final EditText textLastName;

  @NonNull
  public final EditText textPassword;

  @NonNull
  public final EditText textPhone;

  @NonNull
  public final HeaderSectionLayout updatePasswordSection;

  @NonNull
  public final HsUserIconViewMiniBinding userImageView;

  @NonNull
  public final CardHeaderBinding yourNameHeader;

  /**
   * Private so that only bind can create instances, which means every field was found before the
   * object exists; adding a view means adding a field, a parameter here and a lookup in bind.
   */
  private FragmentUserUpdateAgentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonRegister, @NonNull CheckBox checkboxTerms,
      @NonNull ScrollView content, @NonNull CoreViewEmptyListBinding emptySpinner,
      @NonNull TextView imageAddPhotoText, @NonNull LinearLayout imageSection,
      @NonNull EditText newPassword, @NonNull EditText newPasswordConfirm,
      @NonNull EditText oldPassword, @NonNull TextView termsAndConditions,
      @NonNull LinearLayout termsAndConditionsParent, @NonNull EditText textBroker,
      @NonNull EditText textEmail, @NonNull EditText textFirstName, @NonNull EditText textLastName,
      @NonNull EditText textPassword, @NonNull EditText textPhone,
      @NonNull HeaderSectionLayout updatePasswordSection,
      @NonNull HsUserIconViewMiniBinding userImageView, @NonNull CardHeaderBinding yourNameHeader) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.checkboxTerms = checkboxTerms;
    this.content = content;
    this.emptySpinner = emptySpinner;
    this.imageAddPhotoText = imageAddPhotoText;
    this.imageSection = imageSection;
    this.newPassword = newPassword;
    this.newPasswordConfirm = newPasswordConfirm;
    this.oldPassword = oldPassword;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsParent = termsAndConditionsParent;
    this.textBroker = textBroker;
    this.textEmail = textEmail;
    this.textFirstName = textFirstName;
    this.textLastName = textLastName;
    this.textPassword = textPassword;
    this.textPhone = textPhone;
    this.updatePasswordSection = updatePasswordSection;
    this.userImageView = userImageView;
    this.yourNameHeader = yourNameHeader;
  }

  /**
   * Returns the exact view handed to bind, which is the tree to attach or use as the screen's
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root gets no layout params from a parent and
   * is left detached.
   */
  @NonNull
  public static FragmentUserUpdateAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserUpdateAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is always left false here and done below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_user_update_agent, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserUpdateAgentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read which id was being looked
    // up when the block was left.
    int id;
    // Each break leaves this block with id still set to the view that was not found; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one is
      // reported.
      id = R.id.button_register;
      // findChildViewById returns null when no view below rootView has this id; the result is cast
      // to MaterialButton on assignment, so a view of another class under the same id throws
      // ClassCastException instead.
      MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.checkbox_terms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_spinner;
      View emptySpinner = ViewBindings.findChildViewById(rootView, id);
      if (emptySpinner == null) {
        break missingId;
      }
      // The included layout is found as a plain View first, then wrapped by its own binding, which
      // resolves that sub-layout's children.
      CoreViewEmptyListBinding binding_emptySpinner = CoreViewEmptyListBinding.bind(emptySpinner);

      id = R.id.image_add_photo_text;
      TextView imageAddPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (imageAddPhotoText == null) {
        break missingId;
      }

      id = R.id.image_section;
      LinearLayout imageSection = ViewBindings.findChildViewById(rootView, id);
      if (imageSection == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_confirm;
      EditText newPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_parent;
      LinearLayout termsAndConditionsParent = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsParent == null) {
        break missingId;
      }

      id = R.id.text_broker;
      EditText textBroker = ViewBindings.findChildViewById(rootView, id);
      if (textBroker == null) {
        break missingId;
      }

      id = R.id.text_email;
      EditText textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      EditText textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.text_last_name;
      EditText textLastName = ViewBindings.findChildViewById(rootView, id);
      if (textLastName == null) {
        break missingId;
      }

      id = R.id.text_password;
      EditText textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.text_phone;
      EditText textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.update_password_section;
      HeaderSectionLayout updatePasswordSection = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordSection == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      View userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }
      // Same pattern as the empty spinner: the included user-icon layout is found as a View and
      // wrapped in its binding before the next lookup.
      HsUserIconViewMiniBinding binding_userImageView = HsUserIconViewMiniBinding.bind(userImageView);

      // This id is camel case, unlike the others here, so it must match the layout's declaration
      // exactly.
      id = R.id.yourNameHeader;
      View yourNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (yourNameHeader == null) {
        break missingId;
      }
      CardHeaderBinding binding_yourNameHeader = CardHeaderBinding.bind(yourNameHeader);

      // Arguments must follow the constructor's parameter order; many are EditTexts, so swapping
      // two would compile and bind the wrong fields.
      return new FragmentUserUpdateAgentBinding((LinearLayout) rootView, buttonRegister,
          checkboxTerms, content, binding_emptySpinner, imageAddPhotoText, imageSection,
          newPassword, newPasswordConfirm, oldPassword, termsAndConditions,
          termsAndConditionsParent, textBroker, textEmail, textFirstName, textLastName,
          textPassword, textPhone, updatePasswordSection, binding_userImageView,
          binding_yourNameHeader);
    }
    // Turns the failing id into its resource name so the message is readable, for example a name
    // ending in id/text_email when that field is absent; getResourceName throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so a layout missing any required
    // view fails at bind time rather than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
