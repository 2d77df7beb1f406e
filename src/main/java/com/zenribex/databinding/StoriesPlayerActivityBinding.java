/*
 * Binds the stories_player_activity layout, whose root is a LinearLayout, to its story fragment
 * container and its toolbar. inflate creates the view tree and defers to bind, which finds the two
 * children in order and throws, naming the id, if one is absent.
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

public final class StoriesPlayerActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout storyFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private StoriesPlayerActivityBinding(@NonNull LinearLayout rootView,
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
  public static StoriesPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params without attaching
    // it; addView then attaches on request, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.stories_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesPlayerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run; if story_fragment_container is missing, the break leaves id at that
    // value and toolbar is not searched.
    missingId: {
      id = R.id.story_fragment_container;
      FrameLayout storyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the type getRoot returns; any other root type makes this
      // cast throw ClassCastException.
      return new StoriesPlayerActivityBinding((LinearLayout) rootView, storyFragmentContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
