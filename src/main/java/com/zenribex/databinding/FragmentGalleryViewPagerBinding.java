/*
 * Binds the views of the fragment_gallery_view_pager layout to typed fields. inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each required child by id and builds the binding only when every one is found. The
 * FrameLayout root and five child views are kept in final fields that the private constructor sets
 * once, and within this class only bind calls that constructor.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HackyViewPager;

public final class FragmentGalleryViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout galleryFooter;

  @NonNull
  public final ImageView messageButton;

  @NonNull
  public final TextView pageIndicator;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final HackyViewPager viewer;

  private FragmentGalleryViewPagerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout galleryFooter, @NonNull ImageView messageButton,
      @NonNull TextView pageIndicator, @NonNull ImageView shareButton,
      @NonNull HackyViewPager viewer) {
    this.rootView = rootView;
    this.galleryFooter = galleryFooter;
    this.messageButton = messageButton;
    this.pageIndicator = pageIndicator;
    this.shareButton = shareButton;
    this.viewer = viewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflater has no parent to take layout parameters
    // from and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false here so the parent only supplies layout parameters. The
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_gallery_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labeled block therefore leaves
    // id naming the first view not found, checked in the order galleryFooter, message_button,
    // page_indicator, share_button, viewer.
    missingId: {
      id = R.id.galleryFooter;
      LinearLayout galleryFooter = ViewBindings.findChildViewById(rootView, id);
      if (galleryFooter == null) {
        break missingId;
      }

      id = R.id.message_button;
      ImageView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      TextView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.viewer;
      HackyViewPager viewer = ViewBindings.findChildViewById(rootView, id);
      if (viewer == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views. The cast requires the layout's
      // top-level view to be a FrameLayout.
      return new FragmentGalleryViewPagerBinding((FrameLayout) rootView, galleryFooter,
          messageButton, pageIndicator, shareButton, viewer);
    }
    // For example, if page_indicator is absent, galleryFooter and message_button were found and id
    // still holds R.id.page_indicator. The message then ends with that resource's full name, and
    // share_button and viewer are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
