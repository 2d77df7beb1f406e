/*
 * Binds the newsfeed_load_gap_view layout, whose root is a NewsfeedLoadMoreRowView holding a
 * load-more Button and a ProgressBar. Both inflate overloads end in bind, which looks up the two
 * children by id and throws if either is absent, so a constructed binding always has non-null
 * references to both.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.newsfeed.views.NewsfeedLoadMoreRowView;

public final class NewsfeedLoadGapViewBinding implements ViewBinding {
  @NonNull
  private final NewsfeedLoadMoreRowView rootView;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar loadMoreLoading;

  private NewsfeedLoadGapViewBinding(@NonNull NewsfeedLoadMoreRowView rootView,
      @NonNull Button loadMoreButton, @NonNull ProgressBar loadMoreLoading) {
    this.rootView = rootView;
    this.loadMoreButton = loadMoreButton;
    this.loadMoreLoading = loadMoreLoading;
  }

  @Override
  @NonNull
  public NewsfeedLoadMoreRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsfeedLoadGapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsfeedLoadGapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, using parent only for layout params, and is added only on
    // request; with a null parent that add throws NullPointerException.
    View root = inflater.inflate(R.layout.newsfeed_load_gap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsfeedLoadGapViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the first absent view. If
    // both are missing, the error names loadMoreButton because it is checked first.
    missingId: {
      id = R.id.loadMoreButton;
      Button loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.loadMoreLoading;
      ProgressBar loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      return new NewsfeedLoadGapViewBinding((NewsfeedLoadMoreRowView) rootView, loadMoreButton,
          loadMoreLoading);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
