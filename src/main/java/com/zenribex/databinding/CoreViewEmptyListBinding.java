package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.InfiniteListEmptyView;

/**
 * A view binding can be used to simply access views in the layout.
 */
public final class CoreViewEmptyListBinding implements ViewBinding {
  @NonNull
  private final InfiniteListEmptyView rootView;

  @NonNull
  public final InfiniteListEmptyView empty;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ProgressBar emptyProgress;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyTextHeader;

  private CoreViewEmptyListBinding(@NonNull InfiniteListEmptyView rootView,
      @NonNull InfiniteListEmptyView empty, @NonNull Button emptyButton,
      @NonNull ImageView emptyImage, @NonNull ProgressBar emptyProgress,
      @NonNull TextView emptyText, @NonNull TextView emptyTextHeader) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyButton = emptyButton;
    this.emptyImage = emptyImage;
    this.emptyProgress = emptyProgress;
    this.emptyText = emptyText;
    this.emptyTextHeader = emptyTextHeader;
  }

  @Override
  @NonNull
  public InfiniteListEmptyView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link CoreViewEmptyListBinding} instance.
   */
  @NonNull
  public static CoreViewEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link CoreViewEmptyListBinding} instance, optionally into the specified {@code parent} view.
   *
   * @param attachToParent when true, the inflated view is attached to the parent view (as a final step)
   */
  @NonNull
  public static CoreViewEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_view_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new {@link CoreViewEmptyListBinding} instance to the specified {@code rootView}.
   *
   * It is assumed that the view was inflated from the layout which this binding is based upon.
   */
  @NonNull
  public static CoreViewEmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      InfiniteListEmptyView empty = (InfiniteListEmptyView) rootView;

      id = R.id.empty_button;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_progress;
      ProgressBar emptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgress == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_text_header;
      TextView emptyTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextHeader == null) {
        break missingId;
      }

      return new CoreViewEmptyListBinding((InfiniteListEmptyView) rootView, empty, emptyButton,
          emptyImage, emptyProgress, emptyText, emptyTextHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
