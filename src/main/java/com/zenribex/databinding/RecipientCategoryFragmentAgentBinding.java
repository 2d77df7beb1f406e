/*
 * Binds the agent-side recipient category screen, whose root must be a `ScrollView` holding
 * section labels, wrapper layouts and a `RelatedAgentView`. Both `inflate` overloads build the
 * layout and pass its root to `bind`. `bind` looks up fourteen child views in a fixed order and
 * builds the binding only when every one is found. The first lookup that comes back null stops the
 * search and raises a `NullPointerException` naming that id. `getRoot` returns the `ScrollView`
 * itself, which the caller adds to the screen when it inflated without attaching.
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

public final class RecipientCategoryFragmentAgentBinding implements ViewBinding {
  /**
   * Typed as `ScrollView` because `bind` casts the given root to that type. `getRoot` can
   * therefore return it without a further cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView agents;

  @NonNull
  public final LinearLayout agentsContainer;

  @NonNull
  public final LinearLayout conversationWrapper;

  @NonNull
  public final TextView favoriteAgents;

  @NonNull
  public final TextView zenribexBot;

  @NonNull
  public final TextView mlsContacts;

  @NonNull
  public final LinearLayout mlsContactsWrapper;

  @NonNull
  public final TextView myClients;

  @NonNull
  public final TextView myConversations;

  @NonNull
  public final TextView myOffice;

  @NonNull
  public final TextView phoneContacts;

  @NonNull
  public final TextView recentlyViewedAgents;

  @NonNull
  public final LinearLayout relatedAgents;

  @NonNull
  public final RelatedAgentView relatedAgentsContainer;

  private RecipientCategoryFragmentAgentBinding(@NonNull ScrollView rootView,
      @NonNull TextView agents, @NonNull LinearLayout agentsContainer,
      @NonNull LinearLayout conversationWrapper, @NonNull TextView favoriteAgents,
      @NonNull TextView zenribexBot, @NonNull TextView mlsContacts,
      @NonNull LinearLayout mlsContactsWrapper, @NonNull TextView myClients,
      @NonNull TextView myConversations, @NonNull TextView myOffice,
      @NonNull TextView phoneContacts, @NonNull TextView recentlyViewedAgents,
      @NonNull LinearLayout relatedAgents, @NonNull RelatedAgentView relatedAgentsContainer) {
    this.rootView = rootView;
    this.agents = agents;
    this.agentsContainer = agentsContainer;
    this.conversationWrapper = conversationWrapper;
    this.favoriteAgents = favoriteAgents;
    this.zenribexBot = zenribexBot;
    this.mlsContacts = mlsContacts;
    this.mlsContactsWrapper = mlsContactsWrapper;
    this.myClients = myClients;
    this.myConversations = myConversations;
    this.myOffice = myOffice;
    this.phoneContacts = phoneContacts;
    this.recentlyViewedAgents = recentlyViewedAgents;
    this.relatedAgents = relatedAgents;
    this.relatedAgentsContainer = relatedAgentsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientCategoryFragmentAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root gets no layout params from a container
    // and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientCategoryFragmentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` here lets the parent supply layout params to the root without attaching it;
    // attaching is done separately below so that `root` is always the inflated layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.recipient_category_fragment_agent, parent, false);
    if (attachToParent) {
      // Runs only on request and after inflation completes; the binding is still built from
      // `root`, never from `parent`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientCategoryFragmentAgentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a later step breaks out this still holds the id that
    // failed rather than an earlier one that succeeded.
    int id;
    missingId: {
      // Lookups go through `ViewBindings.findChildViewById`, which searches the root's children
      // and their descendants. Order matters only for which missing id gets reported: if `agents`
      // is found but `agents_container` is not, the loop stops at the second step and the message
      // names `agents_container`.
      id = R.id.agents;
      TextView agents = ViewBindings.findChildViewById(rootView, id);
      if (agents == null) {
        break missingId;
      }

      id = R.id.agents_container;
      LinearLayout agentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentsContainer == null) {
        break missingId;
      }

      id = R.id.conversation_wrapper;
      LinearLayout conversationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (conversationWrapper == null) {
        break missingId;
      }

      id = R.id.favorite_agents;
      TextView favoriteAgents = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAgents == null) {
        break missingId;
      }

      id = R.id.zenribex_bot;
      TextView zenribexBot = ViewBindings.findChildViewById(rootView, id);
      if (zenribexBot == null) {
        break missingId;
      }

      id = R.id.mls_contacts;
      TextView mlsContacts = ViewBindings.findChildViewById(rootView, id);
      if (mlsContacts == null) {
        break missingId;
      }

      id = R.id.mls_contacts_wrapper;
      LinearLayout mlsContactsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mlsContactsWrapper == null) {
        break missingId;
      }

      id = R.id.my_clients;
      TextView myClients = ViewBindings.findChildViewById(rootView, id);
      if (myClients == null) {
        break missingId;
      }

      id = R.id.my_conversations;
      TextView myConversations = ViewBindings.findChildViewById(rootView, id);
      if (myConversations == null) {
        break missingId;
      }

      id = R.id.my_office;
      TextView myOffice = ViewBindings.findChildViewById(rootView, id);
      if (myOffice == null) {
        break missingId;
      }

      id = R.id.phone_contacts;
      TextView phoneContacts = ViewBindings.findChildViewById(rootView, id);
      if (phoneContacts == null) {
        break missingId;
      }

      id = R.id.recently_viewed_agents;
      TextView recentlyViewedAgents = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedAgents == null) {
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

      // The cast happens only after all fourteen views are found; a root that is not a
      // `ScrollView` then fails with `ClassCastException` instead of the missing-view error.
      return new RecipientCategoryFragmentAgentBinding((ScrollView) rootView, agents, agentsContainer,
          conversationWrapper, favoriteAgents, zenribexBot, mlsContacts, mlsContactsWrapper,
          myClients, myConversations, myOffice, phoneContacts, recentlyViewedAgents, relatedAgents,
          relatedAgentsContainer);
    }
    // `id` is always assigned here, because every path into this line leaves through a `break`. A
    // valid id gives a name such as "com.zenribex:id/my_office".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
