/*
 * Binds the search-alert preferences layout. It exposes the email and push controls (labels,
 * enable buttons, switches, and the email frequency radio group with its two radio buttons) plus a
 * nested binding for the included user row. bind checks ten ids in a fixed order and stores each
 * id before its lookup so a failure can report it. It wraps the user row view in
 * SavedSearchAlertUserRowBinding only after that view is found. The resulting object is immutable,
 * and getRoot hands back the LinearLayout that was bound.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenribex.R;

public final class SearchAlertPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton emailDailyRadio;

  @NonNull
  public final TextView emailEnableButton;

  @NonNull
  public final RadioButton emailImmediatelyRadio;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final RadioGroup emailRadioGroup;

  @NonNull
  public final SwitchMaterial emailSwitch;

  @NonNull
  public final TextView pushEnableButton;

  @NonNull
  public final TextView pushLabel;

  @NonNull
  public final SwitchMaterial pushSwitch;

  /**
   * A nested binding rather than a raw view, so callers reach the user row's children through
   * userRow's own fields.
   */
  @NonNull
  public final SavedSearchAlertUserRowBinding userRow;

  /**
   * Argument order matches the field order, and bind supplies each argument only after its null
   * check passed.
   */
  private SearchAlertPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton emailDailyRadio, @NonNull TextView emailEnableButton,
      @NonNull RadioButton emailImmediatelyRadio, @NonNull TextView emailLabel,
      @NonNull RadioGroup emailRadioGroup, @NonNull SwitchMaterial emailSwitch,
      @NonNull TextView pushEnableButton, @NonNull TextView pushLabel,
      @NonNull SwitchMaterial pushSwitch, @NonNull SavedSearchAlertUserRowBinding userRow) {
    this.rootView = rootView;
    this.emailDailyRadio = emailDailyRadio;
    this.emailEnableButton = emailEnableButton;
    this.emailImmediatelyRadio = emailImmediatelyRadio;
    this.emailLabel = emailLabel;
    this.emailRadioGroup = emailRadioGroup;
    this.emailSwitch = emailSwitch;
    this.pushEnableButton = pushEnableButton;
    this.pushLabel = pushLabel;
    this.pushSwitch = pushSwitch;
    this.userRow = userRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAlertPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAlertPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached here, so bind sees this
    // layout's LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.search_alert_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAlertPreferencesBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The ids are checked in alphabetical order by name, and the first absent one in that order is
    // the one reported. For instance, if both email_switch and push_label are missing, the break
    // happens at email_switch and push_label is never searched.
    missingId: {
      id = R.id.email_daily_radio;
      RadioButton emailDailyRadio = ViewBindings.findChildViewById(rootView, id);
      if (emailDailyRadio == null) {
        break missingId;
      }

      id = R.id.email_enable_button;
      TextView emailEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (emailEnableButton == null) {
        break missingId;
      }

      id = R.id.email_immediately_radio;
      RadioButton emailImmediatelyRadio = ViewBindings.findChildViewById(rootView, id);
      if (emailImmediatelyRadio == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_radio_group;
      // The radio group is looked up independently of the two radio buttons; whether they sit
      // inside it is not checked here.
      RadioGroup emailRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailRadioGroup == null) {
        break missingId;
      }

      id = R.id.email_switch;
      SwitchMaterial emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.push_enable_button;
      TextView pushEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (pushEnableButton == null) {
        break missingId;
      }

      id = R.id.push_label;
      TextView pushLabel = ViewBindings.findChildViewById(rootView, id);
      if (pushLabel == null) {
        break missingId;
      }

      id = R.id.push_switch;
      SwitchMaterial pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.user_row;
      // Found as a generic View because its typed access comes from the nested binding created on
      // the next step.
      View userRow = ViewBindings.findChildViewById(rootView, id);
      if (userRow == null) {
        break missingId;
      }
      SavedSearchAlertUserRowBinding binding_userRow = SavedSearchAlertUserRowBinding.bind(userRow);

      // The cast requires the layout root to be a LinearLayout.
      return new SearchAlertPreferencesBinding((LinearLayout) rootView, emailDailyRadio,
          emailEnableButton, emailImmediatelyRadio, emailLabel, emailRadioGroup, emailSwitch,
          pushEnableButton, pushLabel, pushSwitch, binding_userRow);
    }
    // Builds the message from the resource name of the id left in id, e.g. the name of
    // R.id.user_row when only the included row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
