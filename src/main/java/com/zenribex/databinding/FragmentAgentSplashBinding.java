/*
 * Binds the fragment_agent_splash layout, whose LinearLayoutCompat root holds a single
 * LandingScreenView, the only child this binding exposes. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent and pass the root to bind. bind throws
 * with the resource name if landing_screen is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.centralAuth.ui.LandingScreenView;

public final class FragmentAgentSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LandingScreenView landingScreen;

  private FragmentAgentSplashBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LandingScreenView landingScreen) {
    this.rootView = rootView;
    this.landingScreen = landingScreen;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind, while the
    // parent still supplies layout params. A true attachToParent requires a non-null parent
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_agent_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.landing_screen;
      // This is the only lookup, so a missing landing_screen is the only way bind can fail before
      // the cast.
      LandingScreenView landingScreen = ViewBindings.findChildViewById(rootView, id);
      if (landingScreen == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayoutCompat root; any other root type
      // throws ClassCastException.
      return new FragmentAgentSplashBinding((LinearLayoutCompat) rootView, landingScreen);
    }
    // With a single lookup, id here is always R.id.landing_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
