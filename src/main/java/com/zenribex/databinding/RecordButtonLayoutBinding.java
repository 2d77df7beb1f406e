/*
 * Binds the single `CircleProgressBar` of the record button layout, which `inflate` places
 * directly inside a required parent. `bind` uses that parent as the root and throws if the
 * `progress` view cannot be found beneath it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.CircleProgressBar;

public final class RecordButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleProgressBar progress;

  private RecordButtonLayoutBinding(@NonNull View rootView, @NonNull CircleProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the `@NonNull` annotation does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.record_button_layout, parent);
    // Binds the parent, not an inflated root, because the layout's content was added into it.
    return RecordButtonLayoutBinding.bind(parent);
  }

  @NonNull
  public static RecordButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new RecordButtonLayoutBinding(rootView, progress);
    }
    // Names the missing `progress` id in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
