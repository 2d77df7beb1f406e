/*
 * Binds the likelihood_to_list_hint layout to its three children: a description text, an image
 * view and an ExoPlayer PlayerView, inside a ConstraintLayout root. The static inflate and bind
 * methods are the only ways to create it. bind resolves the children in the order description,
 * muted image, player view, and throws naming the first missing ID. The binding only hands out the
 * views; nothing here attaches a player to playerView.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenribex.R;

public final class LikelihoodToListHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView likelihoodDescription;

  @NonNull
  public final ImageView mutedImageView;

  /**
   * Typed as the ExoPlayer UI PlayerView, so the layout element with ID player_view must be that
   * widget, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView playerView;

  private LikelihoodToListHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView likelihoodDescription, @NonNull ImageView mutedImageView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.likelihoodDescription = likelihoodDescription;
    this.mutedImageView = mutedImageView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikelihoodToListHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikelihoodToListHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the view by hand.
    // parent supplies the layout params and must be non-null in that case.
    View root = inflater.inflate(R.layout.likelihood_to_list_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikelihoodToListHintBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.likelihood_description;
      TextView likelihoodDescription = ViewBindings.findChildViewById(rootView, id);
      if (likelihoodDescription == null) {
        break missingId;
      }

      id = R.id.muted_image_view;
      ImageView mutedImageView = ViewBindings.findChildViewById(rootView, id);
      if (mutedImageView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new LikelihoodToListHintBinding((ConstraintLayout) rootView, likelihoodDescription,
          mutedImageView, playerView);
    }
    // The labeled break leaves id at the failed lookup, so a missing player view, for example,
    // produces a message ending in id/player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
