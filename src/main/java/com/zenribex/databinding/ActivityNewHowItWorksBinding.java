/*
 * Gives typed, non-null access to the how-it-works screen's views, including its toolbar,
 * scrolling content, section container and video player container. Either inflate overload ends in
 * bind, or bind takes a root inflated elsewhere. bind resolves seven ids in order and throws
 * naming the first one absent, so no partial binding exists.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenribex.R;

public final class ActivityNewHowItWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at this id passes the cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerTitle;

  /**
   * Held as the view itself, with no nested binding, so its children are not bound here.
   */
  @NonNull
  public final MaterialToolbar newHowItWorksToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Resolved from the root independently of scrollView; the search reaches all descendants, so
   * nesting does not change the lookup.
   */
  @NonNull
  public final ConstraintLayout scrollViewContent;

  @NonNull
  public final LinearLayout sectionHolder;

  /**
   * Only the container is bound; bind creates no fragment and does not look inside it.
   */
  @NonNull
  public final FragmentContainerView videoPlayer;

  private ActivityNewHowItWorksBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView headerTitle, @NonNull MaterialToolbar newHowItWorksToolbar,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContent,
      @NonNull LinearLayout sectionHolder, @NonNull FragmentContainerView videoPlayer) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerTitle = headerTitle;
    this.newHowItWorksToolbar = newHowItWorksToolbar;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
    this.sectionHolder = sectionHolder;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller receives a detached root and must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind, which a true flag
    // would replace with parent.
    View root = inflater.inflate(R.layout.activity_new_how_it_works, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHowItWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks past the return with id still set to the failing id, which the exception then
    // names.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.new_how_it_works_toolbar;
      MaterialToolbar newHowItWorksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newHowItWorksToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      ConstraintLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.section_holder;
      LinearLayout sectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (sectionHolder == null) {
        break missingId;
      }

      id = R.id.video_player;
      FragmentContainerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new ActivityNewHowItWorksBinding((ConstraintLayout) rootView, divider, headerTitle,
          newHowItWorksToolbar, scrollView, scrollViewContent, sectionHolder, videoPlayer);
    }
    // Reached only after a miss; getResourceName turns the failing id into its full
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
