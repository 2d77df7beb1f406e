/*
 * Binds the additional-settings screen: a ScrollView holding twenty-seven named controls. These
 * are fifteen checkboxes, two switches, three radio buttons, two text views, four header sections
 * and one constraint Group. inflate reads the layout and passes its root to bind, which looks up
 * each child by resource id in a fixed order and stops at the first one that is absent. Only when
 * all are found does bind call the private constructor, so every public field of a built binding
 * is non-null. A missing child becomes a NullPointerException carrying that id's resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class ShowingAdditionalSettingsLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ScrollView only after all child lookups succeed, so the
   * layout's outer element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and assigned once in the constructor from the view bind found. The
   * class attaches no listeners and keeps no other state for any of them.
   */
  @NonNull
  public final MaterialCheckBox agentPreviewCheckbox;

  @NonNull
  public final SwitchMaterial allShowingTypesSwitch;

  @NonNull
  public final MaterialCheckBox appraisalCheckbox;

  @NonNull
  public final MaterialCheckBox automaticallySendFeedbackCheckbox;

  @NonNull
  public final MaterialCheckBox brokerPriceOpinionCheckbox;

  /**
   * The assignment in bind casts the found view to this declared type. An id that sits on some
   * other view type therefore throws ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public final HeaderSectionLayout feedbackSurveySettingsSection;

  @NonNull
  public final MaterialCheckBox firstShowingCheckbox;

  @NonNull
  public final MaterialTextView ghostSendSurveyLabel;

  @NonNull
  public final MaterialRadioButton inPersonOnlyRadio;

  @NonNull
  public final MaterialRadioButton inPersonVirtualRadio;

  @NonNull
  public final MaterialCheckBox inspectionCheckbox;

  @NonNull
  public final MaterialCheckBox listingAgentAccompaniedCheckbox;

  @NonNull
  public final MaterialCheckBox photographyCheckbox;

  @NonNull
  public final MaterialTextView previewSurveyText;

  @NonNull
  public final MaterialCheckBox propertyIsOccupiedCheckbox;

  @NonNull
  public final MaterialCheckBox requiresSpanishCheckbox;

  @NonNull
  public final MaterialCheckBox secondShowingCheckbox;

  @NonNull
  public final SwitchMaterial selectShowingTypesSwitch;

  @NonNull
  public final MaterialCheckBox sendFeedbackSurveyCheckbox;

  @NonNull
  public final MaterialCheckBox shareShowingAgentDetailsCheckbox;

  @NonNull
  public final HeaderSectionLayout showingDetailsSection;

  @NonNull
  public final HeaderSectionLayout showingMethodSection;

  /**
   * An androidx Group is a ConstraintLayout helper that applies visibility and elevation to the
   * views it references. Here it is only found and stored like any other child.
   */
  @NonNull
  public final Group showingTypes;

  @NonNull
  public final HeaderSectionLayout showingTypesSection;

  @NonNull
  public final MaterialCheckBox thirdShowingCheckbox;

  @NonNull
  public final MaterialRadioButton virtualOnlyRadio;

  @NonNull
  public final MaterialCheckBox walkthroughCheckbox;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   * Many parameters share the type MaterialCheckBox, so swapping two arguments still compiles but
   * silently mislabels the fields.
   */
  private ShowingAdditionalSettingsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCheckBox agentPreviewCheckbox,
      @NonNull SwitchMaterial allShowingTypesSwitch, @NonNull MaterialCheckBox appraisalCheckbox,
      @NonNull MaterialCheckBox automaticallySendFeedbackCheckbox,
      @NonNull MaterialCheckBox brokerPriceOpinionCheckbox,
      @NonNull HeaderSectionLayout feedbackSurveySettingsSection,
      @NonNull MaterialCheckBox firstShowingCheckbox,
      @NonNull MaterialTextView ghostSendSurveyLabel,
      @NonNull MaterialRadioButton inPersonOnlyRadio,
      @NonNull MaterialRadioButton inPersonVirtualRadio,
      @NonNull MaterialCheckBox inspectionCheckbox,
      @NonNull MaterialCheckBox listingAgentAccompaniedCheckbox,
      @NonNull MaterialCheckBox photographyCheckbox, @NonNull MaterialTextView previewSurveyText,
      @NonNull MaterialCheckBox propertyIsOccupiedCheckbox,
      @NonNull MaterialCheckBox requiresSpanishCheckbox,
      @NonNull MaterialCheckBox secondShowingCheckbox,
      @NonNull SwitchMaterial selectShowingTypesSwitch,
      @NonNull MaterialCheckBox sendFeedbackSurveyCheckbox,
      @NonNull MaterialCheckBox shareShowingAgentDetailsCheckbox,
      @NonNull HeaderSectionLayout showingDetailsSection,
      @NonNull HeaderSectionLayout showingMethodSection, @NonNull Group showingTypes,
      @NonNull HeaderSectionLayout showingTypesSection,
      @NonNull MaterialCheckBox thirdShowingCheckbox,
      @NonNull MaterialRadioButton virtualOnlyRadio,
      @NonNull MaterialCheckBox walkthroughCheckbox) {
    this.rootView = rootView;
    this.agentPreviewCheckbox = agentPreviewCheckbox;
    this.allShowingTypesSwitch = allShowingTypesSwitch;
    this.appraisalCheckbox = appraisalCheckbox;
    this.automaticallySendFeedbackCheckbox = automaticallySendFeedbackCheckbox;
    this.brokerPriceOpinionCheckbox = brokerPriceOpinionCheckbox;
    this.feedbackSurveySettingsSection = feedbackSurveySettingsSection;
    this.firstShowingCheckbox = firstShowingCheckbox;
    this.ghostSendSurveyLabel = ghostSendSurveyLabel;
    this.inPersonOnlyRadio = inPersonOnlyRadio;
    this.inPersonVirtualRadio = inPersonVirtualRadio;
    this.inspectionCheckbox = inspectionCheckbox;
    this.listingAgentAccompaniedCheckbox = listingAgentAccompaniedCheckbox;
    this.photographyCheckbox = photographyCheckbox;
    this.previewSurveyText = previewSurveyText;
    this.propertyIsOccupiedCheckbox = propertyIsOccupiedCheckbox;
    this.requiresSpanishCheckbox = requiresSpanishCheckbox;
    this.secondShowingCheckbox = secondShowingCheckbox;
    this.selectShowingTypesSwitch = selectShowingTypesSwitch;
    this.sendFeedbackSurveyCheckbox = sendFeedbackSurveyCheckbox;
    this.shareShowingAgentDetailsCheckbox = shareShowingAgentDetailsCheckbox;
    this.showingDetailsSection = showingDetailsSection;
    this.showingMethodSection = showingMethodSection;
    this.showingTypes = showingTypes;
    this.showingTypesSection = showingTypesSection;
    this.thirdShowingCheckbox = thirdShowingCheckbox;
    this.virtualOnlyRadio = virtualOnlyRadio;
    this.walkthroughCheckbox = walkthroughCheckbox;
  }

  /**
   * Returns the same ScrollView for the binding's whole lifetime; every child field lives inside
   * it.
   */
  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static ShowingAdditionalSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowingAdditionalSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot false lets the inflater build layout params
    // from the parent without adding the view. addView then attaches it only when asked, and in
    // that case the parent must be non-null.
    View root = inflater.inflate(R.layout.showing_additional_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception leaves an already added root inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ShowingAdditionalSettingsLayoutBinding bind(@NonNull View rootView) {
    // Holds the resource id being looked up at each step. It is declared outside the labeled block
    // so the error path after the block can still read which lookup failed.
    int id;
    // Every break out of this block skips the constructor and lands on the error path below. The
    // block otherwise leaves only through the return, so any code after it runs only when a lookup
    // returned null.
    missingId: {
      // Lookups run in alphabetical order of field name, and only the first missing id is
      // reported. Restoring one missing view can therefore expose the next one on the following
      // run.
      id = R.id.agent_preview_checkbox;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view carries the id.
      MaterialCheckBox agentPreviewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agentPreviewCheckbox == null) {
        break missingId;
      }

      id = R.id.all_showing_types_switch;
      SwitchMaterial allShowingTypesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allShowingTypesSwitch == null) {
        break missingId;
      }

      id = R.id.appraisal_checkbox;
      MaterialCheckBox appraisalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (appraisalCheckbox == null) {
        break missingId;
      }

      id = R.id.automatically_send_feedback_checkbox;
      MaterialCheckBox automaticallySendFeedbackCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (automaticallySendFeedbackCheckbox == null) {
        break missingId;
      }

      id = R.id.broker_price_opinion_checkbox;
      MaterialCheckBox brokerPriceOpinionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokerPriceOpinionCheckbox == null) {
        break missingId;
      }

      id = R.id.feedback_survey_settings_section;
      HeaderSectionLayout feedbackSurveySettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSurveySettingsSection == null) {
        break missingId;
      }

      id = R.id.first_showing_checkbox;
      MaterialCheckBox firstShowingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (firstShowingCheckbox == null) {
        break missingId;
      }

      id = R.id.ghost_send_survey_label;
      MaterialTextView ghostSendSurveyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghostSendSurveyLabel == null) {
        break missingId;
      }

      id = R.id.in_person_only_radio;
      MaterialRadioButton inPersonOnlyRadio = ViewBindings.findChildViewById(rootView, id);
      if (inPersonOnlyRadio == null) {
        break missingId;
      }

      id = R.id.in_person_virtual_radio;
      MaterialRadioButton inPersonVirtualRadio = ViewBindings.findChildViewById(rootView, id);
      if (inPersonVirtualRadio == null) {
        break missingId;
      }

      id = R.id.inspection_checkbox;
      MaterialCheckBox inspectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (inspectionCheckbox == null) {
        break missingId;
      }

      id = R.id.listing_agent_accompanied_checkbox;
      MaterialCheckBox listingAgentAccompaniedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listingAgentAccompaniedCheckbox == null) {
        break missingId;
      }

      id = R.id.photography_checkbox;
      MaterialCheckBox photographyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (photographyCheckbox == null) {
        break missingId;
      }

      id = R.id.preview_survey_text;
      MaterialTextView previewSurveyText = ViewBindings.findChildViewById(rootView, id);
      if (previewSurveyText == null) {
        break missingId;
      }

      id = R.id.property_is_occupied_checkbox;
      MaterialCheckBox propertyIsOccupiedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (propertyIsOccupiedCheckbox == null) {
        break missingId;
      }

      id = R.id.requires_spanish_checkbox;
      MaterialCheckBox requiresSpanishCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (requiresSpanishCheckbox == null) {
        break missingId;
      }

      id = R.id.second_showing_checkbox;
      MaterialCheckBox secondShowingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (secondShowingCheckbox == null) {
        break missingId;
      }

      id = R.id.select_showing_types_switch;
      SwitchMaterial selectShowingTypesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectShowingTypesSwitch == null) {
        break missingId;
      }

      id = R.id.send_feedback_survey_checkbox;
      MaterialCheckBox sendFeedbackSurveyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackSurveyCheckbox == null) {
        break missingId;
      }

      id = R.id.share_showing_agent_details_checkbox;
      MaterialCheckBox shareShowingAgentDetailsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shareShowingAgentDetailsCheckbox == null) {
        break missingId;
      }

      id = R.id.showing_details_section;
      HeaderSectionLayout showingDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (showingDetailsSection == null) {
        break missingId;
      }

      id = R.id.showing_method_section;
      HeaderSectionLayout showingMethodSection = ViewBindings.findChildViewById(rootView, id);
      if (showingMethodSection == null) {
        break missingId;
      }

      id = R.id.showing_types;
      // A Group is a View, so it is found by id like the other children even though it draws
      // nothing.
      Group showingTypes = ViewBindings.findChildViewById(rootView, id);
      if (showingTypes == null) {
        break missingId;
      }

      id = R.id.showing_types_section;
      HeaderSectionLayout showingTypesSection = ViewBindings.findChildViewById(rootView, id);
      if (showingTypesSection == null) {
        break missingId;
      }

      id = R.id.third_showing_checkbox;
      MaterialCheckBox thirdShowingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (thirdShowingCheckbox == null) {
        break missingId;
      }

      id = R.id.virtual_only_radio;
      MaterialRadioButton virtualOnlyRadio = ViewBindings.findChildViewById(rootView, id);
      if (virtualOnlyRadio == null) {
        break missingId;
      }

      // Last lookup: if only walkthrough_checkbox were missing, all twenty-six earlier lookups
      // succeed, id ends as R.id.walkthrough_checkbox, and the break sends that value to the error
      // path.
      id = R.id.walkthrough_checkbox;
      MaterialCheckBox walkthroughCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughCheckbox == null) {
        break missingId;
      }

      // The root cast to ScrollView happens here, after every lookup. A root of another type
      // passes all the checks and then fails with ClassCastException at this point.
      return new ShowingAdditionalSettingsLayoutBinding((ScrollView) rootView, agentPreviewCheckbox,
          allShowingTypesSwitch, appraisalCheckbox, automaticallySendFeedbackCheckbox,
          brokerPriceOpinionCheckbox, feedbackSurveySettingsSection, firstShowingCheckbox,
          ghostSendSurveyLabel, inPersonOnlyRadio, inPersonVirtualRadio, inspectionCheckbox,
          listingAgentAccompaniedCheckbox, photographyCheckbox, previewSurveyText,
          propertyIsOccupiedCheckbox, requiresSpanishCheckbox, secondShowingCheckbox,
          selectShowingTypesSwitch, sendFeedbackSurveyCheckbox, shareShowingAgentDetailsCheckbox,
          showingDetailsSection, showingMethodSection, showingTypes, showingTypesSection,
          thirdShowingCheckbox, virtualOnlyRadio, walkthroughCheckbox);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. In the walkthrough example it ends
    // with id/walkthrough_checkbox.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
