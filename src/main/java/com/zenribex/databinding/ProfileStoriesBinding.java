/*
 * Binds the profile stories layout's heading text and story list, inflating the layout directly
 * into a required parent and then looking up both views by id beneath that parent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ProfileStoriesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView myStories;

  @NonNull
  public final RecyclerView storiesRecyclerview;

  private ProfileStoriesBinding(@NonNull View rootView, @NonNull TextView myStories,
      @NonNull RecyclerView storiesRecyclerview) {
    this.rootView = rootView;
    this.myStories = myStories;
    this.storiesRecyclerview = storiesRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, and parent is both what bind searches and what
    // getRoot returns.
    inflater.inflate(R.layout.profile_stories, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileStoriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first missing one breaks out with id still set to it,
    // and the lines after the block throw naming that resource.
    missingId: {
      id = R.id.my_stories;
      TextView myStories = ViewBindings.findChildViewById(rootView, id);
      if (myStories == null) {
        break missingId;
      }

      id = R.id.stories_recyclerview;
      RecyclerView storiesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (storiesRecyclerview == null) {
        break missingId;
      }

      return new ProfileStoriesBinding(rootView, myStories, storiesRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
