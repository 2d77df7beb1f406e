/*
 * Binds the preview screen's layout. One of the two inflate methods builds the view tree from the
 * layout resource, and every inflate path ends in bind. bind looks up eleven required children of
 * the root, then hands them with the root to the private constructor. A caller that already holds
 * an inflated tree can call bind directly. bind either returns a binding with every field filled
 * or throws; the binding keeps only final references to the views found when bind ran.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.VideoAdView;

/**
 * Holds non-null references to the root and its required children; instances come only from bind,
 * because the constructor is private.
 */
public final class InstagramPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StyledPlayerView entityContentPreview;

  /**
   * Holds a nested binding built from the toolbar view rather than the view itself, so its
   * children are reached through that object.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final ImageView listingAdImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final VideoAdView videoAdView;

  @NonNull
  public final FrameLayout videoWrapper;

  private InstagramPreviewActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StyledPlayerView entityContentPreview, @NonNull ZenribexToolbarBinding zenribexToolbar,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull TextView learnMore, @NonNull ImageView listingAdImage, @NonNull TextView textView,
      @NonNull TextView textView6, @NonNull VideoAdView videoAdView,
      @NonNull FrameLayout videoWrapper) {
    this.rootView = rootView;
    this.entityContentPreview = entityContentPreview;
    this.zenribexToolbar = zenribexToolbar;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.learnMore = learnMore;
    this.listingAdImage = listingAdImage;
    this.textView = textView;
    this.textView6 = textView6;
    this.videoAdView = videoAdView;
    this.videoWrapper = videoWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent, when given, supply layout parameters
    // while this method does any attaching itself; if attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.instagram_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramPreviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block holds the success path, and each missing view breaks out to the throw
    // below with id still holding that view's id. For example, if textView6 is absent, the lookups
    // up to textView succeed, id becomes R.id.textView6, and the error names that resource.
    missingId: {
      id = R.id.entityContentPreview;
      StyledPlayerView entityContentPreview = ViewBindings.findChildViewById(rootView, id);
      if (entityContentPreview == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // The nested binding is created right after its view passes the null check, before the later
      // lookups run.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.listing_ad_image;
      ImageView listingAdImage = ViewBindings.findChildViewById(rootView, id);
      if (listingAdImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.videoAdView;
      VideoAdView videoAdView = ViewBindings.findChildViewById(rootView, id);
      if (videoAdView == null) {
        break missingId;
      }

      id = R.id.videoWrapper;
      FrameLayout videoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoWrapper == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type fails here
      // with ClassCastException even though all children were found.
      return new InstagramPreviewActivityBinding((CoordinatorLayout) rootView,
          entityContentPreview, binding_zenribexToolbar, imageView5, imageView6, imageView7,
          learnMore, listingAdImage, textView, textView6, videoAdView, videoWrapper);
    }
    // Reached only through a break, so id is the first missing view in lookup order;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
