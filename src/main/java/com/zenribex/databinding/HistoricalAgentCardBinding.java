/*
 * Binds the historical_agent_card layout, rooted at a HistoricalAgentCardView, to its agent icon,
 * info container, name, tag and broker name views. The agent icon has its own binding, so bind
 * finds that view by id and hands it to HsUserIconViewMicroBinding.bind, storing the nested
 * binding instead of a plain view. inflate follows the same order as the others: inflate, an
 * optional addView, then bind.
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
import com.zenribex.core.view.WrappedMultilineTextView;
import com.zenribex.snap.history.HistoricalAgentCardView;

public final class HistoricalAgentCardBinding implements ViewBinding {
  @NonNull
  private final HistoricalAgentCardView rootView;

  /**
   * Holds a nested binding rather than a view; reach the icon's views through this object and its
   * root through its getRoot.
   */
  @NonNull
  public final HsUserIconViewMicroBinding agentIcon;

  @NonNull
  public final LinearLayout agentInfo;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView agentTag;

  @NonNull
  public final WrappedMultilineTextView brokerName;

  private HistoricalAgentCardBinding(@NonNull HistoricalAgentCardView rootView,
      @NonNull HsUserIconViewMicroBinding agentIcon, @NonNull LinearLayout agentInfo,
      @NonNull TextView agentName, @NonNull TextView agentTag,
      @NonNull WrappedMultilineTextView brokerName) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.agentInfo = agentInfo;
    this.agentName = agentName;
    this.agentTag = agentTag;
    this.brokerName = brokerName;
  }

  @Override
  @NonNull
  public HistoricalAgentCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalAgentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalAgentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.historical_agent_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalAgentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If agent_name is missing, id is R.id.agent_name when the break fires, and the message names
    // that resource even though the icon binding was already built.
    missingId: {
      id = R.id.agent_icon;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View agentIcon = ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws propagates from
      // here before agent_info and the later ids are checked.
      HsUserIconViewMicroBinding binding_agentIcon = HsUserIconViewMicroBinding.bind(agentIcon);

      id = R.id.agent_info;
      LinearLayout agentInfo = ViewBindings.findChildViewById(rootView, id);
      if (agentInfo == null) {
        break missingId;
      }

      id = R.id.agent_name;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agent_tag;
      TextView agentTag = ViewBindings.findChildViewById(rootView, id);
      if (agentTag == null) {
        break missingId;
      }

      id = R.id.broker_name;
      WrappedMultilineTextView brokerName = ViewBindings.findChildViewById(rootView, id);
      if (brokerName == null) {
        break missingId;
      }

      // The root must be a HistoricalAgentCardView; the cast fails for any other view type.
      return new HistoricalAgentCardBinding((HistoricalAgentCardView) rootView,
          binding_agentIcon, agentInfo, agentName, agentTag, brokerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
