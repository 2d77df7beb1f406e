/*
 * Binds the stories screen layout, a ConstraintLayout root whose children include a toolbar, two
 * custom views for recording and editing, and several frame wrappers. The intro section is an
 * included layout: bind finds its root as a plain View and wraps it with
 * ListingStoriesIntroBinding.bind, so intro is a nested binding rather than a view. The inflate
 * overloads end in bind. Any missing required view, in this layout or inside the intro, ends
 * binding with a NullPointerException naming its id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.snap.stories.views.AddStickerLayout;
import com.zenribex.snap.stories.views.RecordStoryView;

public final class ListingStoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addTextFragmentHolder;

  @NonNull
  public final AddStickerLayout editVideoLayout;

  @NonNull
  public final FrameLayout fittedWrapper;

  /**
   * A nested binding rather than a view. Its own getRoot gives the included intro view, and its
   * fields reach the TextViews inside it.
   */
  @NonNull
  public final ListingStoriesIntroBinding intro;

  @NonNull
  public final RecordStoryView recordVideoLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarWrapper;

  private ListingStoriesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addTextFragmentHolder, @NonNull AddStickerLayout editVideoLayout,
      @NonNull FrameLayout fittedWrapper, @NonNull ListingStoriesIntroBinding intro,
      @NonNull RecordStoryView recordVideoLayout, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarWrapper) {
    this.rootView = rootView;
    this.addTextFragmentHolder = addTextFragmentHolder;
    this.editVideoLayout = editVideoLayout;
    this.fittedWrapper = fittedWrapper;
    this.intro = intro;
    this.recordVideoLayout = recordVideoLayout;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only provides layout
    // params. attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.listing_stories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingStoriesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id names the first missing view, and every
    // lookup after it is skipped.
    missingId: {
      id = R.id.add_text_fragment_holder;
      FrameLayout addTextFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (addTextFragmentHolder == null) {
        break missingId;
      }

      id = R.id.edit_video_layout;
      AddStickerLayout editVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (editVideoLayout == null) {
        break missingId;
      }

      id = R.id.fitted_wrapper;
      FrameLayout fittedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fittedWrapper == null) {
        break missingId;
      }

      id = R.id.intro;
      // The included layout is found by the id on its include, as a plain View, because its type
      // is decided by the intro layout's own root.
      View intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }
      // Binding the intro here can throw its own NullPointerException naming an id inside the
      // intro. It can also throw ClassCastException if the intro root is not a ConstraintLayout.
      // Either happens before record_video_layout, toolbar and toolbar_wrapper are checked.
      ListingStoriesIntroBinding introBinding = ListingStoriesIntroBinding.bind(intro);

      id = R.id.record_video_layout;
      RecordStoryView recordVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordVideoLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_wrapper;
      FrameLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ListingStoriesLayoutBinding((ConstraintLayout) rootView, addTextFragmentHolder,
          editVideoLayout, fittedWrapper, introBinding, recordVideoLayout, toolbar, toolbarWrapper);
    }
    // Converts the failing id to its resource name; the id can only be one of this layout's own
    // ids, since intro failures throw inside the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
