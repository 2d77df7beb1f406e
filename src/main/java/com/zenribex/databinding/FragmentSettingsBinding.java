/*
 * Holds typed references to the settings layout's views so callers reach them as fields instead of
 * looking each one up. Either inflate overload builds the layout from R.layout.fragment_settings
 * and hands the new root to bind. bind finds each of the 37 child views by id under that root and
 * passes them all to the private constructor in one call. A binding exists only when every lookup
 * succeeded: the first id that finds nothing stops the process with a NullPointerException naming
 * that id. Nothing reassigns the fields after construction, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenribex.R;
import com.zenribex.common.ZenribexExposedDropDown;
import com.zenribex.core.view.HeaderSectionLayout;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * this concrete type.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot. It is typed as
   * ScrollView because bind casts the view it is given to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is filled by bind, in the same order as the lookups there, and each
   * lies somewhere under rootView.
   */
  @NonNull
  public final TableRow zenribexNewsfeed;

  @NonNull
  public final SwitchMaterial zenribexNewsfeedToggle;

  @NonNull
  public final SwitchMaterial zenribexShowingsToggle;

  /**
   * The ComposeView fields are only references to host views; this binding sets no content on any
   * of them.
   */
  @NonNull
  public final ComposeView loginAndSecuritySection;

  @NonNull
  public final ComposeView optionsSection;

  /**
   * The binding holds only this container view and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView privacyTos;

  @NonNull
  public final ComposeView profileSection;

  @NonNull
  public final ComposeView userSectionHeader;

  @NonNull
  public final HeaderSectionLayout userSettingsAdminPanel;

  @NonNull
  public final Button userSettingsBtnAnimations;

  @NonNull
  public final Button userSettingsBtnCancelSubscription;

  @NonNull
  public final Button userSettingsBtnClearDb;

  @NonNull
  public final Button userSettingsBtnClearPreferences;

  @NonNull
  public final Button userSettingsBtnClearStories;

  @NonNull
  public final Button userSettingsBtnRestartApp;

  @NonNull
  public final Button userSettingsBtnSendNotification;

  @NonNull
  public final Button userSettingsButtonAboutUs;

  @NonNull
  public final Button userSettingsButtonFollow;

  @NonNull
  public final Button userSettingsButtonLogOut;

  @NonNull
  public final Button userSettingsButtonRate;

  @NonNull
  public final Button userSettingsButtonTips;

  @NonNull
  public final Button userSettingsCrashButton;

  @NonNull
  public final Button userSettingsImpersonateButton;

  /**
   * The binding neither reads nor checks this field's text; it only hands out the view.
   */
  @NonNull
  public final EditText userSettingsImpersonateId;

  @NonNull
  public final TextView userSettingsLblAnimations;

  @NonNull
  public final TextView userSettingsLblCancelSubscription;

  @NonNull
  public final TextView userSettingsLblClearDb;

  @NonNull
  public final TextView userSettingsLblClearPreferences;

  @NonNull
  public final TextView userSettingsLblClearStories;

  @NonNull
  public final TextView userSettingsLblDebugMode;

  @NonNull
  public final TextView userSettingsLblExploreFrames;

  @NonNull
  public final TextView userSettingsLblRestartApp;

  @NonNull
  public final TextView userSettingsLblSendNotification;

  @NonNull
  public final ZenribexExposedDropDown userSettingsServerUrl;

  @NonNull
  public final SwitchMaterial userSettingsValDebugMode;

  @NonNull
  public final SwitchMaterial userSettingsValExploreFrames;

  @NonNull
  public final TextView userSettingsVersionCode;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected every
   * null lookup. bind passes the arguments by position, so adding a view means changing this
   * parameter list, the assignments below and the call in bind together, in matching order.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull TableRow zenribexNewsfeed,
      @NonNull SwitchMaterial zenribexNewsfeedToggle, @NonNull SwitchMaterial zenribexShowingsToggle,
      @NonNull ComposeView loginAndSecuritySection, @NonNull ComposeView optionsSection,
      @NonNull FragmentContainerView privacyTos, @NonNull ComposeView profileSection,
      @NonNull ComposeView userSectionHeader, @NonNull HeaderSectionLayout userSettingsAdminPanel,
      @NonNull Button userSettingsBtnAnimations, @NonNull Button userSettingsBtnCancelSubscription,
      @NonNull Button userSettingsBtnClearDb, @NonNull Button userSettingsBtnClearPreferences,
      @NonNull Button userSettingsBtnClearStories, @NonNull Button userSettingsBtnRestartApp,
      @NonNull Button userSettingsBtnSendNotification, @NonNull Button userSettingsButtonAboutUs,
      @NonNull Button userSettingsButtonFollow, @NonNull Button userSettingsButtonLogOut,
      @NonNull Button userSettingsButtonRate, @NonNull Button userSettingsButtonTips,
      @NonNull Button userSettingsCrashButton, @NonNull Button userSettingsImpersonateButton,
      @NonNull EditText userSettingsImpersonateId, @NonNull TextView userSettingsLblAnimations,
      @NonNull TextView userSettingsLblCancelSubscription, @NonNull TextView userSettingsLblClearDb,
      @NonNull TextView userSettingsLblClearPreferences, @NonNull TextView userSettingsLblClearStories,
      @NonNull TextView userSettingsLblDebugMode, @NonNull TextView userSettingsLblExploreFrames,
      @NonNull TextView userSettingsLblRestartApp, @NonNull TextView userSettingsLblSendNotification,
      @NonNull ZenribexExposedDropDown userSettingsServerUrl,
      @NonNull SwitchMaterial userSettingsValDebugMode,
      @NonNull SwitchMaterial userSettingsValExploreFrames,
      @NonNull TextView userSettingsVersionCode) {
    // These are plain assignments with no checks. The @NonNull promises on the fields rest
    // entirely on bind having refused null lookups.
    this.rootView = rootView;
    this.zenribexNewsfeed = zenribexNewsfeed;
    this.zenribexNewsfeedToggle = zenribexNewsfeedToggle;
    this.zenribexShowingsToggle = zenribexShowingsToggle;
    this.loginAndSecuritySection = loginAndSecuritySection;
    this.optionsSection = optionsSection;
    this.privacyTos = privacyTos;
    this.profileSection = profileSection;
    this.userSectionHeader = userSectionHeader;
    this.userSettingsAdminPanel = userSettingsAdminPanel;
    this.userSettingsBtnAnimations = userSettingsBtnAnimations;
    this.userSettingsBtnCancelSubscription = userSettingsBtnCancelSubscription;
    this.userSettingsBtnClearDb = userSettingsBtnClearDb;
    this.userSettingsBtnClearPreferences = userSettingsBtnClearPreferences;
    this.userSettingsBtnClearStories = userSettingsBtnClearStories;
    this.userSettingsBtnRestartApp = userSettingsBtnRestartApp;
    this.userSettingsBtnSendNotification = userSettingsBtnSendNotification;
    this.userSettingsButtonAboutUs = userSettingsButtonAboutUs;
    this.userSettingsButtonFollow = userSettingsButtonFollow;
    this.userSettingsButtonLogOut = userSettingsButtonLogOut;
    this.userSettingsButtonRate = userSettingsButtonRate;
    this.userSettingsButtonTips = userSettingsButtonTips;
    this.userSettingsCrashButton = userSettingsCrashButton;
    this.userSettingsImpersonateButton = userSettingsImpersonateButton;
    this.userSettingsImpersonateId = userSettingsImpersonateId;
    this.userSettingsLblAnimations = userSettingsLblAnimations;
    this.userSettingsLblCancelSubscription = userSettingsLblCancelSubscription;
    this.userSettingsLblClearDb = userSettingsLblClearDb;
    this.userSettingsLblClearPreferences = userSettingsLblClearPreferences;
    this.userSettingsLblClearStories = userSettingsLblClearStories;
    this.userSettingsLblDebugMode = userSettingsLblDebugMode;
    this.userSettingsLblExploreFrames = userSettingsLblExploreFrames;
    this.userSettingsLblRestartApp = userSettingsLblRestartApp;
    this.userSettingsLblSendNotification = userSettingsLblSendNotification;
    this.userSettingsServerUrl = userSettingsServerUrl;
    this.userSettingsValDebugMode = userSettingsValDebugMode;
    this.userSettingsValExploreFrames = userSettingsValExploreFrames;
    this.userSettingsVersionCode = userSettingsVersionCode;
  }

  /**
   * Returns the stored root, the same instance on every call. It is the top of the tree that every
   * public field lies under.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's
   * layout_ attributes are not applied and the root is attached nowhere. The caller must add
   * getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the settings layout and binds it. When attachToParent is true, parent must be
   * non-null, because it receives addView.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent but leave attachment to the next step, which runs only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // This runs before bind. If bind then throws for a missing view, the root has already been
      // added to parent.
      parent.addView(root);
    }
    // Every check happens in bind; inflate adds none of its own.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the ids below, not only one made by inflate. The root
   * must itself be a ScrollView, or the cast in the final return throws ClassCastException after
   * all the lookups have passed.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // id is declared outside the labelled block so that it still holds the id being looked up
    // after a break. The block ends in a return, so the code after it runs only when some break
    // was taken.
    missingId: {
      // Worked case: if the layout lacked zenribex_showings_toggle, the first two lookups would
      // succeed. id would then be set to R.id.zenribex_showings_toggle, the third check would
      // break, and the exception would name that id; the 34 later views would never be looked up.
      id = R.id.zenribex_newsfeed;
      // findChildViewById returns the view with this id under rootView, or null. Its generic
      // result is cast to the local's type, so a view of a different class carrying this id throws
      // ClassCastException here rather than reaching the null check.
      TableRow zenribexNewsfeed = ViewBindings.findChildViewById(rootView, id);
      if (zenribexNewsfeed == null) {
        break missingId;
      }

      id = R.id.zenribex_newsfeed_toggle;
      SwitchMaterial zenribexNewsfeedToggle = ViewBindings.findChildViewById(rootView, id);
      if (zenribexNewsfeedToggle == null) {
        break missingId;
      }

      id = R.id.zenribex_showings_toggle;
      SwitchMaterial zenribexShowingsToggle = ViewBindings.findChildViewById(rootView, id);
      if (zenribexShowingsToggle == null) {
        break missingId;
      }

      id = R.id.login_and_security_section;
      ComposeView loginAndSecuritySection = ViewBindings.findChildViewById(rootView, id);
      if (loginAndSecuritySection == null) {
        break missingId;
      }

      id = R.id.options_section;
      ComposeView optionsSection = ViewBindings.findChildViewById(rootView, id);
      if (optionsSection == null) {
        break missingId;
      }

      id = R.id.privacy_tos;
      FragmentContainerView privacyTos = ViewBindings.findChildViewById(rootView, id);
      if (privacyTos == null) {
        break missingId;
      }

      id = R.id.profile_section;
      ComposeView profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = R.id.user_section_header;
      ComposeView userSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (userSectionHeader == null) {
        break missingId;
      }

      // The app's own layout type is checked the same way as the platform widgets: bind requires
      // only that a view of that class carries the id.
      id = R.id.user_settings_admin_panel;
      HeaderSectionLayout userSettingsAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsAdminPanel == null) {
        break missingId;
      }

      id = R.id.user_settings_btn_animations;
      Button userSettingsBtnAnimations = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsBtnAnimations == null) {
        break missingId;
      }

      id = R.id.user_settings_btn_cancel_subscription;
      Button userSettingsBtnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsBtnCancelSubscription == null) {
        break missingId;
      }

      id = R.id.user_settings_btn_clear_db;
      Button userSettingsBtnClearDb = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsBtnClearDb == null) {
        break missingId;
      }

      id = R.id.user_settings_btn_clear_preferences;
      Button userSettingsBtnClearPreferences = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsBtnClearPreferences == null) {
        break missingId;
      }

      id = R.id.user_settings_btn_clear_stories;
      Button userSettingsBtnClearStories = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsBtnClearStories == null) {
        break missingId;
      }

      id = R.id.user_settings_btn_restart_app;
      Button userSettingsBtnRestartApp = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsBtnRestartApp == null) {
        break missingId;
      }

      id = R.id.user_settings_btn_send_notification;
      Button userSettingsBtnSendNotification = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsBtnSendNotification == null) {
        break missingId;
      }

      id = R.id.user_settings_button_about_us;
      Button userSettingsButtonAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsButtonAboutUs == null) {
        break missingId;
      }

      id = R.id.user_settings_button_follow;
      Button userSettingsButtonFollow = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsButtonFollow == null) {
        break missingId;
      }

      id = R.id.user_settings_button_log_out;
      Button userSettingsButtonLogOut = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsButtonLogOut == null) {
        break missingId;
      }

      id = R.id.user_settings_button_rate;
      Button userSettingsButtonRate = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsButtonRate == null) {
        break missingId;
      }

      id = R.id.user_settings_button_tips;
      Button userSettingsButtonTips = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsButtonTips == null) {
        break missingId;
      }

      id = R.id.user_settings_crash_button;
      Button userSettingsCrashButton = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsCrashButton == null) {
        break missingId;
      }

      id = R.id.user_settings_impersonate_button;
      Button userSettingsImpersonateButton = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsImpersonateButton == null) {
        break missingId;
      }

      // The EditText is found like the buttons; nothing here reads or validates its contents.
      id = R.id.user_settings_impersonate_id;
      EditText userSettingsImpersonateId = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsImpersonateId == null) {
        break missingId;
      }

      id = R.id.user_settings_lbl_animations;
      TextView userSettingsLblAnimations = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLblAnimations == null) {
        break missingId;
      }

      id = R.id.user_settings_lbl_cancel_subscription;
      TextView userSettingsLblCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLblCancelSubscription == null) {
        break missingId;
      }

      id = R.id.user_settings_lbl_clear_db;
      TextView userSettingsLblClearDb = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLblClearDb == null) {
        break missingId;
      }

      id = R.id.user_settings_lbl_clear_preferences;
      TextView userSettingsLblClearPreferences = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLblClearPreferences == null) {
        break missingId;
      }

      id = R.id.user_settings_lbl_clear_stories;
      TextView userSettingsLblClearStories = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLblClearStories == null) {
        break missingId;
      }

      id = R.id.user_settings_lbl_debug_mode;
      TextView userSettingsLblDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLblDebugMode == null) {
        break missingId;
      }

      id = R.id.user_settings_lbl_explore_frames;
      TextView userSettingsLblExploreFrames = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLblExploreFrames == null) {
        break missingId;
      }

      id = R.id.user_settings_lbl_restart_app;
      TextView userSettingsLblRestartApp = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLblRestartApp == null) {
        break missingId;
      }

      id = R.id.user_settings_lbl_send_notification;
      TextView userSettingsLblSendNotification = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLblSendNotification == null) {
        break missingId;
      }

      // The custom dropdown is cast like every other view. A plain platform widget with this id
      // would fail the cast instead of being accepted.
      id = R.id.user_settings_server_url;
      ZenribexExposedDropDown userSettingsServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsServerUrl == null) {
        break missingId;
      }

      id = R.id.user_settings_val_debug_mode;
      SwitchMaterial userSettingsValDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsValDebugMode == null) {
        break missingId;
      }

      id = R.id.user_settings_val_explore_frames;
      SwitchMaterial userSettingsValExploreFrames = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsValExploreFrames == null) {
        break missingId;
      }

      // This is the last lookup. Getting past its check means all 37 ids were found.
      id = R.id.user_settings_version_code;
      TextView userSettingsVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsVersionCode == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed. The arguments are
      // positional and must stay in the constructor's parameter order, since several share a type
      // and a swap would still compile.
      return new FragmentSettingsBinding((ScrollView) rootView, zenribexNewsfeed,
          zenribexNewsfeedToggle, zenribexShowingsToggle, loginAndSecuritySection, optionsSection,
          privacyTos, profileSection, userSectionHeader, userSettingsAdminPanel,
          userSettingsBtnAnimations, userSettingsBtnCancelSubscription, userSettingsBtnClearDb,
          userSettingsBtnClearPreferences, userSettingsBtnClearStories, userSettingsBtnRestartApp,
          userSettingsBtnSendNotification, userSettingsButtonAboutUs, userSettingsButtonFollow,
          userSettingsButtonLogOut, userSettingsButtonRate, userSettingsButtonTips,
          userSettingsCrashButton, userSettingsImpersonateButton, userSettingsImpersonateId,
          userSettingsLblAnimations, userSettingsLblCancelSubscription, userSettingsLblClearDb,
          userSettingsLblClearPreferences, userSettingsLblClearStories, userSettingsLblDebugMode,
          userSettingsLblExploreFrames, userSettingsLblRestartApp, userSettingsLblSendNotification,
          userSettingsServerUrl, userSettingsValDebugMode, userSettingsValExploreFrames,
          userSettingsVersionCode);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the plain NullPointerException; the resource name in the message is
    // the only detail saying which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
