/*
 * Gives typed access to seven views of the header_users_chooser layout, whose root is a
 * LinearLayout. The one-argument inflate forwards to the three-argument form with no parent and no
 * attachment. That form inflates the layout, optionally adds it to the parent, and passes the new
 * root to bind. bind finds each child by id in declaration order and throws, naming the id, at the
 * first one that is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class HeaderUsersChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentLink;

  @NonNull
  public final LinearLayout agentLinkShareContainer;

  @NonNull
  public final TextView agentShareLinkButton;

  @NonNull
  public final LinearLayout mlsContactsHeader;

  @NonNull
  public final TextView titleSeeAll;

  @NonNull
  public final TextView usersSelectAllToggle;

  @NonNull
  public final TextView wizardDescription;

  private HeaderUsersChooserBinding(@NonNull LinearLayout rootView, @NonNull TextView agentLink,
      @NonNull LinearLayout agentLinkShareContainer, @NonNull TextView agentShareLinkButton,
      @NonNull LinearLayout mlsContactsHeader, @NonNull TextView titleSeeAll,
      @NonNull TextView usersSelectAllToggle, @NonNull TextView wizardDescription) {
    this.rootView = rootView;
    this.agentLink = agentLink;
    this.agentLinkShareContainer = agentLinkShareContainer;
    this.agentShareLinkButton = agentShareLinkButton;
    this.mlsContactsHeader = mlsContactsHeader;
    this.titleSeeAll = titleSeeAll;
    this.usersSelectAllToggle = usersSelectAllToggle;
    this.wizardDescription = wizardDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUsersChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters,
    // since there is no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUsersChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies layout parameters. Attaching is
    // done separately below, which lets bind receive the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.header_users_chooser, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUsersChooserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so the failure path can report exactly which view was
    // missing. For example, if only wizard_description is absent, the first six lookups succeed
    // and the message names wizard_description.
    missingId: {
      id = R.id.agent_link;
      TextView agentLink = ViewBindings.findChildViewById(rootView, id);
      if (agentLink == null) {
        break missingId;
      }

      id = R.id.agent_link_share_container;
      LinearLayout agentLinkShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentLinkShareContainer == null) {
        break missingId;
      }

      id = R.id.agent_share_link_button;
      TextView agentShareLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (agentShareLinkButton == null) {
        break missingId;
      }

      id = R.id.mls_contacts_header;
      LinearLayout mlsContactsHeader = ViewBindings.findChildViewById(rootView, id);
      if (mlsContactsHeader == null) {
        break missingId;
      }

      id = R.id.title_see_all;
      TextView titleSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (titleSeeAll == null) {
        break missingId;
      }

      id = R.id.users_select_all_toggle;
      TextView usersSelectAllToggle = ViewBindings.findChildViewById(rootView, id);
      if (usersSelectAllToggle == null) {
        break missingId;
      }

      id = R.id.wizard_description;
      TextView wizardDescription = ViewBindings.findChildViewById(rootView, id);
      if (wizardDescription == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type fails
      // with a ClassCastException after all lookups succeed.
      return new HeaderUsersChooserBinding((LinearLayout) rootView, agentLink,
          agentLinkShareContainer, agentShareLinkButton, mlsContactsHeader, titleSeeAll,
          usersSelectAllToggle, wizardDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
