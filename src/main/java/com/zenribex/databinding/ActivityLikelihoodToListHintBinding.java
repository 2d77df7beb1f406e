/*
 * Binds the activity_likelihood_to_list_hint layout, whose ConstraintLayout root holds an included
 * toolbar, a description TextView, an ImageView and a PlayerView. Unlike the plain view fields,
 * the toolbar is exposed as a nested ZenribexToolbarBinding that bind builds from the included
 * view. Either inflate overload ends in bind, which constructs the binding with all four children
 * or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityLikelihoodToListHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view, so the toolbar's contents are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final TextView likelihoodDescription;

  @NonNull
  public final ImageView mutedImageView;

  @NonNull
  public final PlayerView playerView;

  private ActivityLikelihoodToListHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull TextView likelihoodDescription,
      @NonNull ImageView mutedImageView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.zenribexToolbar = zenribexToolbar;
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
  public static ActivityLikelihoodToListHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikelihoodToListHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_likelihood_to_list_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikelihoodToListHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zenribex_toolbar;
      // Found as a plain View because only the nested binding needs its concrete type; the null
      // check must pass before ZenribexToolbarBinding.bind receives it.
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it finishes before
      // likelihood_description is searched; id is reassigned right after, so a later missing view
      // reports its own id.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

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

      // The ConstraintLayout cast comes after every lookup; a root of another type fails with a
      // ClassCastException only once all four children were found.
      return new ActivityLikelihoodToListHintBinding((ConstraintLayout) rootView,
          binding_zenribexToolbar, likelihoodDescription, mutedImageView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
