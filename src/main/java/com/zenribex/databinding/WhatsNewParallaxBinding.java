/*
 * Binds the whats_new_parallax layout, whose root is a ParallaxView, to two TextViews and an
 * ImageView. inflate builds the tree and passes it to bind. bind checks each ID in turn and
 * returns a binding only when all are found; otherwise it throws, naming the missing resource.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.ParallaxView;

public final class WhatsNewParallaxBinding implements ViewBinding {
  @NonNull
  private final ParallaxView rootView;

  @NonNull
  public final TextView seeWhatsNew;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView whatsNewBackground;

  private WhatsNewParallaxBinding(@NonNull ParallaxView rootView, @NonNull TextView seeWhatsNew,
      @NonNull TextView title, @NonNull ImageView whatsNewBackground) {
    this.rootView = rootView;
    this.seeWhatsNew = seeWhatsNew;
    this.title = title;
    this.whatsNewBackground = whatsNewBackground;
  }

  @Override
  @NonNull
  public ParallaxView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.whats_new_parallax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewParallaxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_whats_new;
      TextView seeWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (seeWhatsNew == null) {
        break missingId;
      }

      // This ID constant comes from the coil.base R class instead of the app's R, so the lookup
      // matches whichever child carries that ID value.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whats_new_background;
      ImageView whatsNewBackground = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ParallaxView.
      return new WhatsNewParallaxBinding((ParallaxView) rootView, seeWhatsNew, title,
          whatsNewBackground);
    }
    // getResourceName resolves id back to its full name, so a failure on the title lookup reports
    // whatever name that ID value has in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
