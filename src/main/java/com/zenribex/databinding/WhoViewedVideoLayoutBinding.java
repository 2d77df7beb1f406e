/*
 * Binds the who_viewed_video_layout layout, whose root must be a WhoViewedVideoView, and exposes
 * the ExoPlayer PlayerView found beneath it as videoView. inflate and bind both end in a single
 * lookup of video_view. If that view is absent, the resource name of the ID, in package:type/entry
 * form, goes into a NullPointerException message.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenribex.R;
import com.zenribex.core.view.WhoViewedVideoView;

public final class WhoViewedVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final WhoViewedVideoView rootView;

  @NonNull
  public final PlayerView videoView;

  private WhoViewedVideoLayoutBinding(@NonNull WhoViewedVideoView rootView,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public WhoViewedVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoViewedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoViewedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens next, and only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.who_viewed_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoViewedVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      PlayerView videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
      if (videoView == null) {
        id = R.id.video_view;
        break missingId;
      }
      // The cast requires the root to be a WhoViewedVideoView; any other root type throws
      // ClassCastException.
      return new WhoViewedVideoLayoutBinding((WhoViewedVideoView) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
