/*
 * Binds the endpoint_likelihood_to_list layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id, then either constructs this
 * holder or throws naming the first absent id. The root must be a ConstraintLayout, because bind
 * casts it to one. Every field is final and set once in the private constructor, so instances come
 * only from inflate or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointLikelihoodToListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once constructed, because bind throws before reaching the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final Guideline firstThirdGuide;

  @NonNull
  public final ImageView keyFactorsHint;

  @NonNull
  public final TextView keyFactorsLabel;

  @NonNull
  public final RecyclerView keyFactorsRecyclerView;

  @NonNull
  public final FrameLayout leastLikelyGraph;

  @NonNull
  public final TextView leastLikelyLabel;

  @NonNull
  public final FrameLayout likelyGraph;

  @NonNull
  public final TextView likelyLabel;

  @NonNull
  public final FrameLayout mostLikelyGraph;

  @NonNull
  public final TextView mostLikelyLabel;

  @NonNull
  public final Guideline secondThirdGuide;

  /**
   * Reached only from bind, after all eleven lookups succeed; it stores the references without
   * further checks.
   */
  private EndpointLikelihoodToListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline firstThirdGuide, @NonNull ImageView keyFactorsHint,
      @NonNull TextView keyFactorsLabel, @NonNull RecyclerView keyFactorsRecyclerView,
      @NonNull FrameLayout leastLikelyGraph, @NonNull TextView leastLikelyLabel,
      @NonNull FrameLayout likelyGraph, @NonNull TextView likelyLabel,
      @NonNull FrameLayout mostLikelyGraph, @NonNull TextView mostLikelyLabel,
      @NonNull Guideline secondThirdGuide) {
    this.rootView = rootView;
    this.firstThirdGuide = firstThirdGuide;
    this.keyFactorsHint = keyFactorsHint;
    this.keyFactorsLabel = keyFactorsLabel;
    this.keyFactorsRecyclerView = keyFactorsRecyclerView;
    this.leastLikelyGraph = leastLikelyGraph;
    this.leastLikelyLabel = leastLikelyLabel;
    this.likelyGraph = likelyGraph;
    this.likelyLabel = likelyLabel;
    this.mostLikelyGraph = mostLikelyGraph;
    this.mostLikelyLabel = mostLikelyLabel;
    this.secondThirdGuide = secondThirdGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointLikelihoodToListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is built detached, and the XML layout params of its root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointLikelihoodToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated view itself rather than
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.endpoint_likelihood_to_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointLikelihoodToListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.firstThirdGuide;
      // findChildViewById searches below rootView and returns null when no view carries this id,
      // which is the case that triggers the break.
      Guideline firstThirdGuide = ViewBindings.findChildViewById(rootView, id);
      if (firstThirdGuide == null) {
        break missingId;
      }

      id = R.id.keyFactorsHint;
      ImageView keyFactorsHint = ViewBindings.findChildViewById(rootView, id);
      if (keyFactorsHint == null) {
        break missingId;
      }

      id = R.id.keyFactorsLabel;
      TextView keyFactorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (keyFactorsLabel == null) {
        break missingId;
      }

      id = R.id.keyFactorsRecyclerView;
      RecyclerView keyFactorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keyFactorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.leastLikelyGraph;
      FrameLayout leastLikelyGraph = ViewBindings.findChildViewById(rootView, id);
      if (leastLikelyGraph == null) {
        break missingId;
      }

      id = R.id.leastLikelyLabel;
      TextView leastLikelyLabel = ViewBindings.findChildViewById(rootView, id);
      if (leastLikelyLabel == null) {
        break missingId;
      }

      id = R.id.likelyGraph;
      FrameLayout likelyGraph = ViewBindings.findChildViewById(rootView, id);
      if (likelyGraph == null) {
        break missingId;
      }

      id = R.id.likelyLabel;
      TextView likelyLabel = ViewBindings.findChildViewById(rootView, id);
      if (likelyLabel == null) {
        break missingId;
      }

      id = R.id.mostLikelyGraph;
      FrameLayout mostLikelyGraph = ViewBindings.findChildViewById(rootView, id);
      if (mostLikelyGraph == null) {
        break missingId;
      }

      id = R.id.mostLikelyLabel;
      TextView mostLikelyLabel = ViewBindings.findChildViewById(rootView, id);
      if (mostLikelyLabel == null) {
        break missingId;
      }

      id = R.id.secondThirdGuide;
      Guideline secondThirdGuide = ViewBindings.findChildViewById(rootView, id);
      if (secondThirdGuide == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EndpointLikelihoodToListBinding((ConstraintLayout) rootView, firstThirdGuide,
          keyFactorsHint, keyFactorsLabel, keyFactorsRecyclerView, leastLikelyGraph,
          leastLikelyLabel, likelyGraph, likelyLabel, mostLikelyGraph, mostLikelyLabel,
          secondThirdGuide);
    }
    // Example: if keyFactorsHint and likelyLabel are both absent, the break happens at the second
    // lookup, so id is R.id.keyFactorsHint and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning a partial binding means a layout that drops or renames
    // any required id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
