/*
 * Binds the user-side recipient category screen, a `ScrollView` layout with seven required child
 * views. It shares six ids with the agent variant but has `my_friends` instead of the agent and
 * client lists. The `inflate` overloads create the layout detached, optionally add it to a parent,
 * then delegate to `bind`. `bind` stops at the first absent id and raises a `NullPointerException`
 * naming it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.agent.view.RelatedAgentView;

public final class RecipientCategoryFragmentUserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout conversationWrapper;

  @NonNull
  public final TextView zenribexBot;

  @NonNull
  public final TextView myConversations;

  @NonNull
  public final TextView myFriends;

  @NonNull
  public final TextView phoneContacts;

  @NonNull
  public final LinearLayout relatedAgents;

  @NonNull
  public final RelatedAgentView relatedAgentsContainer;

  private RecipientCategoryFragmentUserBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout conversationWrapper, @NonNull TextView zenribexBot,
      @NonNull TextView myConversations, @NonNull TextView myFriends,
      @NonNull TextView phoneContacts, @NonNull LinearLayout relatedAgents,
      @NonNull RelatedAgentView relatedAgentsContainer) {
    this.rootView = rootView;
    this.conversationWrapper = conversationWrapper;
    this.zenribexBot = zenribexBot;
    this.myConversations = myConversations;
    this.myFriends = myFriends;
    this.phoneContacts = phoneContacts;
    this.relatedAgents = relatedAgents;
    this.relatedAgentsContainer = relatedAgentsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientCategoryFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, giving a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientCategoryFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; the optional
    // parent only shapes its layout params here.
    View root = inflater.inflate(R.layout.recipient_category_fragment_user, parent, false);
    if (attachToParent) {
      // Attaching afterwards keeps the same `root` for `bind`, whichever way `attachToParent` is
      // set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientCategoryFragmentUserBinding bind(@NonNull View rootView) {
    // Carries the current lookup's id out of the labeled block for the error message.
    int id;
    missingId: {
      // Each step assigns `id` before searching, and a null result jumps past the constructor. For
      // example, a layout lacking `my_friends` fails at the fourth step after three successful
      // lookups.
      id = R.id.conversation_wrapper;
      LinearLayout conversationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (conversationWrapper == null) {
        break missingId;
      }

      id = R.id.zenribex_bot;
      TextView zenribexBot = ViewBindings.findChildViewById(rootView, id);
      if (zenribexBot == null) {
        break missingId;
      }

      id = R.id.my_conversations;
      TextView myConversations = ViewBindings.findChildViewById(rootView, id);
      if (myConversations == null) {
        break missingId;
      }

      id = R.id.my_friends;
      TextView myFriends = ViewBindings.findChildViewById(rootView, id);
      if (myFriends == null) {
        break missingId;
      }

      id = R.id.phone_contacts;
      TextView phoneContacts = ViewBindings.findChildViewById(rootView, id);
      if (phoneContacts == null) {
        break missingId;
      }

      id = R.id.relatedAgents;
      LinearLayout relatedAgents = ViewBindings.findChildViewById(rootView, id);
      if (relatedAgents == null) {
        break missingId;
      }

      id = R.id.relatedAgentsContainer;
      RelatedAgentView relatedAgentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedAgentsContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a `ScrollView` or this cast
      // throws.
      return new RecipientCategoryFragmentUserBinding((ScrollView) rootView, conversationWrapper,
          zenribexBot, myConversations, myFriends, phoneContacts, relatedAgents,
          relatedAgentsContainer);
    }
    // Turns the failing numeric id into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
