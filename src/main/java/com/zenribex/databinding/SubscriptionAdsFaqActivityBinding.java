/*
 * Binds the subscription ads FAQ screen layout, whose root is a CoordinatorLayout, to typed
 * references for its content area, two text views, a video view with its image and wrapper, and
 * the included toolbar. Both inflate variants end in bind, which resolves each child by ID in a
 * fixed order and throws on the first one missing. The toolbar is not stored as a plain view but
 * wrapped in its own ZenribexToolbarBinding, so this binding holds one nested binding alongside
 * its views.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class SubscriptionAdsFaqActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Binding built from the view found under zenribex_toolbar, rather than that raw view.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView videoViewImage;

  @NonNull
  public final FrameLayout videoViewWrapper;

  private SubscriptionAdsFaqActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout content, @NonNull ZenribexToolbarBinding zenribexToolbar,
      @NonNull TextView textView12, @NonNull TextView textView9, @NonNull VideoView videoView,
      @NonNull ImageView videoViewImage, @NonNull FrameLayout videoViewWrapper) {
    this.rootView = rootView;
    this.content = content;
    this.zenribexToolbar = zenribexToolbar;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.videoView = videoView;
    this.videoViewImage = videoViewImage;
    this.videoViewWrapper = videoViewWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionAdsFaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionAdsFaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached afterwards only on request; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_ads_faq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionAdsFaqActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      // Looked up as a plain View because only its ID is needed here; the typed access comes from
      // the nested binding built next.
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the toolbar's own bind surfaces
      // before textView12 and the video views are checked.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewImage;
      ImageView videoViewImage = ViewBindings.findChildViewById(rootView, id);
      if (videoViewImage == null) {
        break missingId;
      }

      id = R.id.videoViewWrapper;
      FrameLayout videoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWrapper == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout throws ClassCastException if bind was handed a view
      // of another type.
      return new SubscriptionAdsFaqActivityBinding((CoordinatorLayout) rootView, content,
          binding_zenribexToolbar, textView12, textView9, videoView, videoViewImage,
          videoViewWrapper);
    }
    // id still holds the ID of the first missing view, which becomes a resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
