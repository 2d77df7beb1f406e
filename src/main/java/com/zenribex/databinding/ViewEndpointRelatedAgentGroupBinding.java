/*
 * Binds a layout whose views are inflated into a caller's container: a related-agents section,
 * plus a message-sent section with its text and conversation link. inflate adds the views to the
 * parent and binds that parent, so the container is what getRoot returns. bind finds four ids in
 * order and throws a NullPointerException naming the first missing one.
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
import com.zenribex.listing.ui.RelatedAgentsSection;

public final class ViewEndpointRelatedAgentGroupBinding implements ViewBinding {
  /**
   * This is the container handed to inflate or bind, and it can contain views that are not part of
   * this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Resolved from the id related_agents_section, which is spelled differently from the field.
   */
  @NonNull
  public final RelatedAgentsSection relatedAgentsSection;

  @NonNull
  public final LinearLayout viewInstantMessageSentTextSection;

  @NonNull
  public final TextView viewInstantMessageText;

  @NonNull
  public final TextView viewInstantMessageViewConversation;

  private ViewEndpointRelatedAgentGroupBinding(@NonNull View rootView,
      @NonNull RelatedAgentsSection relatedAgentsSection,
      @NonNull LinearLayout viewInstantMessageSentTextSection,
      @NonNull TextView viewInstantMessageText,
      @NonNull TextView viewInstantMessageViewConversation) {
    this.rootView = rootView;
    this.relatedAgentsSection = relatedAgentsSection;
    this.viewInstantMessageSentTextSection = viewInstantMessageSentTextSection;
    this.viewInstantMessageText = viewInstantMessageText;
    this.viewInstantMessageViewConversation = viewInstantMessageViewConversation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEndpointRelatedAgentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with its name in the
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the views to parent. The view it returns is parent, so the
    // code binds parent directly.
    inflater.inflate(R.layout.view_endpoint_related_agent_group, parent);
    // Repeating inflate on the same parent adds another set of views, and bind then resolves each
    // id to the first match.
    return bind(parent);
  }

  /**
   * Works on any view that holds these ids beneath it, not only one filled by inflate.
   */
  @NonNull
  public static ViewEndpointRelatedAgentGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.related_agents_section;
      RelatedAgentsSection relatedAgentsSection = ViewBindings.findChildViewById(rootView, id);
      if (relatedAgentsSection == null) {
        break missingId;
      }

      id = R.id.viewInstantMessageSentTextSection;
      LinearLayout viewInstantMessageSentTextSection = ViewBindings.findChildViewById(rootView, id);
      if (viewInstantMessageSentTextSection == null) {
        break missingId;
      }

      id = R.id.viewInstantMessageText;
      TextView viewInstantMessageText = ViewBindings.findChildViewById(rootView, id);
      if (viewInstantMessageText == null) {
        break missingId;
      }

      id = R.id.viewInstantMessageViewConversation;
      TextView viewInstantMessageViewConversation = ViewBindings.findChildViewById(rootView, id);
      if (viewInstantMessageViewConversation == null) {
        break missingId;
      }

      return new ViewEndpointRelatedAgentGroupBinding(rootView, relatedAgentsSection,
          viewInstantMessageSentTextSection, viewInstantMessageText,
          viewInstantMessageViewConversation);
    }
    // For example, when viewInstantMessageText is missing after the two earlier ids were found, id
    // holds that view's id and the message gives its resource name. The views already found are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
