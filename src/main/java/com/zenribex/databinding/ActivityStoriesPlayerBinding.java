/*
 * Builds a typed handle for the stories player layout. inflate creates the tree from
 * activity_stories_player, and bind finds the fragment container frame and the toolbar, both
 * required, then stores them with the LinearLayout root. A missing view stops binding with a
 * NullPointerException naming its id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ActivityStoriesPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout storyFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityStoriesPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout storyFragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.storyFragmentContainer = storyFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds the root by hand and so needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_stories_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesPlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.story_fragment_container;
      FrameLayout storyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyFragmentContainer == null) {
        break missingId;
      }

      // Looked up only after the container is found, so if both views are missing the message
      // names story_fragment_container.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of activity_stories_player to be a LinearLayout, otherwise it
      // throws ClassCastException.
      return new ActivityStoriesPlayerBinding((LinearLayout) rootView, storyFragmentContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
