/*
 * Gives callers typed references to the views of the profile shortcuts layout, so they need no id
 * lookups of their own. Instances come only from bind, which inflate calls after inflating the
 * layout straight into a caller-supplied parent. bind looks up each required view by id in a fixed
 * order, stops at the first one absent and throws with that id's resource name. The presence
 * section is stored as its own MyZenribexPresenceBinding rather than as a plain view.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.user.whoviewed.view.WhoViewedRowView;

public final class ProfileShortcutsBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate this is the caller's parent, not a view built from
   * the layout, so getRoot hands back the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView helpFeedback;

  /**
   * Built from the child view found under its id, so the section's inner views are reached through
   * this nested binding.
   */
  @NonNull
  public final MyZenribexPresenceBinding zenribexPresence;

  @NonNull
  public final TextView manageMlsIdentities;

  @NonNull
  public final TextView myOffice;

  @NonNull
  public final TextView mySavedSearch;

  @NonNull
  public final LinearLayout paidAgentShortcuts;

  @NonNull
  public final HeaderSectionLayout profileShortcutsContainer;

  @NonNull
  public final View profileShortcutsShimmer;

  @NonNull
  public final LinearLayout shortcutList;

  @NonNull
  public final WhoViewedRowView viewedMyProfile;

  /**
   * Private so that bind is the only way to get an instance, which is why every field can be
   * declared non-null.
   */
  private ProfileShortcutsBinding(@NonNull View rootView, @NonNull TextView helpFeedback,
      @NonNull MyZenribexPresenceBinding zenribexPresence,
      @NonNull TextView manageMlsIdentities, @NonNull TextView myOffice,
      @NonNull TextView mySavedSearch, @NonNull LinearLayout paidAgentShortcuts,
      @NonNull HeaderSectionLayout profileShortcutsContainer,
      @NonNull View profileShortcutsShimmer, @NonNull LinearLayout shortcutList,
      @NonNull WhoViewedRowView viewedMyProfile) {
    this.rootView = rootView;
    this.helpFeedback = helpFeedback;
    this.zenribexPresence = zenribexPresence;
    this.manageMlsIdentities = manageMlsIdentities;
    this.myOffice = myOffice;
    this.mySavedSearch = mySavedSearch;
    this.paidAgentShortcuts = paidAgentShortcuts;
    this.profileShortcutsContainer = profileShortcutsContainer;
    this.profileShortcutsShimmer = profileShortcutsShimmer;
    this.shortcutList = shortcutList;
    this.viewedMyProfile = viewedMyProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here with a
    // message naming the argument instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches parent
    // itself; this class has no detached inflate path.
    inflater.inflate(R.layout.profile_shortcuts, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileShortcutsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the missing view. Only
    // that first missing view is reported, even when later ones are absent too.
    missingId: {
      id = R.id.help_feedback;
      TextView helpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedback == null) {
        break missingId;
      }

      id = R.id.zenribex_presence;
      View zenribexPresence = ViewBindings.findChildViewById(rootView, id);
      if (zenribexPresence == null) {
        break missingId;
      }
      // The presence view becomes its own binding as soon as it is found, before the later lookups
      // run.
      MyZenribexPresenceBinding binding_zenribexPresence = MyZenribexPresenceBinding.bind(zenribexPresence);

      id = R.id.manage_mls_identities;
      TextView manageMlsIdentities = ViewBindings.findChildViewById(rootView, id);
      if (manageMlsIdentities == null) {
        break missingId;
      }

      id = R.id.my_office;
      TextView myOffice = ViewBindings.findChildViewById(rootView, id);
      if (myOffice == null) {
        break missingId;
      }

      id = R.id.my_saved_search;
      TextView mySavedSearch = ViewBindings.findChildViewById(rootView, id);
      if (mySavedSearch == null) {
        break missingId;
      }

      id = R.id.paid_agent_shortcuts;
      LinearLayout paidAgentShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (paidAgentShortcuts == null) {
        break missingId;
      }

      id = R.id.profile_shortcuts_container;
      HeaderSectionLayout profileShortcutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileShortcutsContainer == null) {
        break missingId;
      }

      id = R.id.profile_shortcuts_shimmer;
      View profileShortcutsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (profileShortcutsShimmer == null) {
        break missingId;
      }

      id = R.id.shortcut_list;
      LinearLayout shortcutList = ViewBindings.findChildViewById(rootView, id);
      if (shortcutList == null) {
        break missingId;
      }

      id = R.id.viewed_my_profile;
      WhoViewedRowView viewedMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewedMyProfile == null) {
        break missingId;
      }

      return new ProfileShortcutsBinding(rootView, helpFeedback, binding_zenribexPresence,
          manageMlsIdentities, myOffice, mySavedSearch, paidAgentShortcuts,
          profileShortcutsContainer, profileShortcutsShimmer, shortcutList, viewedMyProfile);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
