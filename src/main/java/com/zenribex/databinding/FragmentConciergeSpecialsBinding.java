/*
 * Binds the fragment_concierge_specials layout, whose root is a CLEView, to two included
 * sub-layouts and an error view. The root is exposed both through getRoot and through the cleView
 * field, and both point to the same object. inflate ends in bind, which resolves each child id in
 * order and wraps each include in its own binding. It throws for the first id it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.common.CLEView;
import com.zenribex.common.GenericErrorView;

public final class FragmentConciergeSpecialsBinding implements ViewBinding {
  @NonNull
  private final CLEView rootView;

  /**
   * Holds the same reference as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CLEView cleView;

  @NonNull
  public final ConciergeSpecialsContentViewBinding conciergeSpecialsContent;

  @NonNull
  public final GenericErrorView error;

  @NonNull
  public final FragmentConciergeSpecialsShimmerStateBinding shimmerState;

  private FragmentConciergeSpecialsBinding(@NonNull CLEView rootView, @NonNull CLEView cleView,
      @NonNull ConciergeSpecialsContentViewBinding conciergeSpecialsContent,
      @NonNull GenericErrorView error,
      @NonNull FragmentConciergeSpecialsShimmerStateBinding shimmerState) {
    this.rootView = rootView;
    this.cleView = cleView;
    this.conciergeSpecialsContent = conciergeSpecialsContent;
    this.error = error;
    this.shimmerState = shimmerState;
  }

  @Override
  @NonNull
  public CLEView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConciergeSpecialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConciergeSpecialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_concierge_specials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConciergeSpecialsBinding bind(@NonNull View rootView) {
    // The root view itself is the CLEView; any missing child breaks out with its id.
    CLEView cleView = (CLEView) rootView;

    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // before any child id is checked.
    int id;
    missingId: {
      id = R.id.concierge_specials_content;
      View conciergeSpecialsContent = ViewBindings.findChildViewById(rootView, id);
      if (conciergeSpecialsContent == null) {
        break missingId;
      }
      // Each include is wrapped right after its null check, before the next id is looked up.
      ConciergeSpecialsContentViewBinding binding_conciergeSpecialsContent = ConciergeSpecialsContentViewBinding.bind(conciergeSpecialsContent);

      id = R.id.error;
      GenericErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.shimmer_state;
      View shimmerState = ViewBindings.findChildViewById(rootView, id);
      if (shimmerState == null) {
        break missingId;
      }
      FragmentConciergeSpecialsShimmerStateBinding binding_shimmerState = FragmentConciergeSpecialsShimmerStateBinding.bind(shimmerState);

      // This cast repeats the one at the top, so it cannot fail here. cleView and the cast root
      // are the same object.
      return new FragmentConciergeSpecialsBinding((CLEView) rootView, cleView,
          binding_conciergeSpecialsContent, error, binding_shimmerState);
    }
    // If error is missing while the content include was found and wrapped, the message names error
    // and the wrapped content binding is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
