/*
 * Binds the parallax_scroll_container layout, whose FrameLayout root holds a single ParallaxView
 * from the subscription ad views. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds the ParallaxView by id and throws if it is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.ParallaxView;

public final class ParallaxScrollContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ParallaxView parallaxView;

  private ParallaxScrollContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ParallaxView parallaxView) {
    this.rootView = rootView;
    this.parallaxView = parallaxView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallaxScrollContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallaxScrollContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sizes the root for parent but leaves attaching to the check below. With
    // attachToParent true and no parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.parallax_scroll_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallaxScrollContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.parallaxView;
      ParallaxView parallaxView = ViewBindings.findChildViewById(rootView, id);
      if (parallaxView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new ParallaxScrollContainerBinding((FrameLayout) rootView, parallaxView);
    }
    // With only one lookup, any failure here names parallaxView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
