/*
 * Binds the views of the subscribe_and_save_layout resource to typed final fields, so callers
 * reach them without doing their own id lookups. Both inflate overloads inflate that layout,
 * attach it to a parent if asked, and pass the root to bind. bind looks up each required child by
 * id and wraps the included toolbar in its own binding. It then builds the instance through the
 * private constructor. If a child is absent, bind throws a NullPointerException naming the first
 * missing id, so no instance ever holds a null field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class SubscribeAndSaveLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as the CoordinatorLayout that bind
   * casts the inflated root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline75;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included layout's root by id and
   * passes it to ZenribexToolbarBinding.bind, so the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout mediaView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final WebView subscribeDescription;

  @NonNull
  public final VideoView videoView;

  private SubscribeAndSaveLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guideline25, @NonNull Guideline guideline75,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView imageView, @NonNull FrameLayout mediaView, @NonNull ImageView playView,
      @NonNull WebView subscribeDescription, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.guideline25 = guideline25;
    this.guideline75 = guideline75;
    this.zenribexToolbar = zenribexToolbar;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.mediaView = mediaView;
    this.playView = playView;
    this.subscribeDescription = subscribeDescription;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeAndSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeAndSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only for layout params and the
    // explicit addView below does the attaching. parent is dereferenced there, so attaching
    // requires a non-null parent. bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.subscribe_and_save_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeAndSaveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path. id is set before each lookup, so after a break it still holds the
    // id that came back null. Example: if both guidelines are found but zenribex_toolbar is not,
    // id is R.id.zenribex_toolbar at the break and the message names that resource.
    missingId: {
      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.media_view;
      FrameLayout mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.subscribe_description;
      WebView subscribeDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDescription == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout, and it
      // runs only after all nine child lookups have passed.
      return new SubscribeAndSaveLayoutBinding((CoordinatorLayout) rootView, guideline25,
          guideline75, binding_zenribexToolbar, imageContainer, imageView, mediaView, playView,
          subscribeDescription, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
