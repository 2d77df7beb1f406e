/*
 * Gives typed access to the views of post_story_layout: agent badge texts, photo and video views,
 * a drag layout and a post button. inflate builds a detached root, adds it to parent only when
 * asked, and hands it to bind. bind looks up nine child ids in a fixed order and wraps the agent
 * icon in its own nested binding. It returns only once every view is found, and otherwise throws
 * an error naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenribex.R;
import com.zenribex.snap.stories.views.DraggableViewLayout;

public final class PostStoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agentBadge;

  @NonNull
  public final TextView agentBroker;

  /**
   * A nested binding for an included layout, not a view; its root is the view found under
   * agent_icon.
   */
  @NonNull
  public final HsUserIconViewBinding agentIcon;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final DraggableViewLayout draggableViewLayout;

  @NonNull
  public final FrameLayout overlayWrapper;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final Button postStory;

  @NonNull
  public final PlayerView videoView;

  private PostStoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agentBadge, @NonNull TextView agentBroker,
      @NonNull HsUserIconViewBinding agentIcon, @NonNull TextView agentName,
      @NonNull DraggableViewLayout draggableViewLayout, @NonNull FrameLayout overlayWrapper,
      @NonNull ImageView photoView, @NonNull Button postStory, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.agentBadge = agentBadge;
    this.agentBroker = agentBroker;
    this.agentIcon = agentIcon;
    this.agentName = agentName;
    this.draggableViewLayout = draggableViewLayout;
    this.overlayWrapper = overlayWrapper;
    this.photoView = photoView;
    this.postStory = postStory;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so a non-null parent only supplies layout params; the view is attached by
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.post_story_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostStoryLayoutBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so when a check breaks out of the labeled block the
    // message below names the view that failed, and later ids are not searched.
    int id;
    missingId: {
      id = R.id.agent_badge;
      ConstraintLayout agentBadge = ViewBindings.findChildViewById(rootView, id);
      if (agentBadge == null) {
        break missingId;
      }

      id = R.id.agent_broker;
      TextView agentBroker = ViewBindings.findChildViewById(rootView, id);
      if (agentBroker == null) {
        break missingId;
      }

      id = R.id.agent_icon;
      // Looked up as a plain View because it is wrapped in a binding next rather than stored
      // itself.
      View agentIcon = ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }
      // Binding the included layout also checks that its own required children exist, so a failure
      // can surface from HsUserIconViewBinding.bind instead of the message below.
      HsUserIconViewBinding binding_agentIcon = HsUserIconViewBinding.bind(agentIcon);

      id = R.id.agent_name;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.draggable_view_layout;
      DraggableViewLayout draggableViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (draggableViewLayout == null) {
        break missingId;
      }

      id = R.id.overlay_wrapper;
      FrameLayout overlayWrapper = ViewBindings.findChildViewById(rootView, id);
      if (overlayWrapper == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.post_story;
      Button postStory = ViewBindings.findChildViewById(rootView, id);
      if (postStory == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException at this
      // cast, after all the lookups have passed.
      return new PostStoryLayoutBinding((ConstraintLayout) rootView, agentBadge, agentBroker,
          binding_agentIcon, agentName, draggableViewLayout, overlayWrapper, photoView, postStory,
          videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
