/*
 * Binds a layout whose FrameLayout root holds a single enlargeable video player view, giving
 * callers a typed field for it. inflate creates the tree and passes it to bind, which finds the
 * player by ID and throws, naming the ID, when it is absent.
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
import com.zenribex.common.EnlargeableVideoPlayerView;

public final class FragmentEnlargeableVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child this binding exposes; bind fails rather than leave it null.
   */
  @NonNull
  public final EnlargeableVideoPlayerView evpfEnlargeableVideoPlayerView;

  private FragmentEnlargeableVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull EnlargeableVideoPlayerView evpfEnlargeableVideoPlayerView) {
    this.rootView = rootView;
    this.evpfEnlargeableVideoPlayerView = evpfEnlargeableVideoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnlargeableVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnlargeableVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enlargeable_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnlargeableVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id can only ever hold this ID when the break reaches the throw below.
      id = R.id.evpf_enlargeable_video_player_view;
      EnlargeableVideoPlayerView evpfEnlargeableVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (evpfEnlargeableVideoPlayerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for the cast; the lookup above checks only the child.
      return new FragmentEnlargeableVideoPlayerBinding((FrameLayout) rootView,
          evpfEnlargeableVideoPlayerView);
    }
    // Turns the numeric ID into its full resource name, ending in
    // id/evpf_enlargeable_video_player_view, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
