/*
 * Binds the campaign_preview_name layout, whose root is itself the only TextView, so the binding
 * holds one view under two names: the root from getRoot and the previewName field. bind makes no
 * child lookups; it checks for null and casts.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class CampaignPreviewNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView previewName;

  private CampaignPreviewNameBinding(@NonNull TextView rootView, @NonNull TextView previewName) {
    this.rootView = rootView;
    this.previewName = previewName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignPreviewNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignPreviewNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campaign_preview_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignPreviewNameBinding bind(@NonNull View rootView) {
    // bind takes its view straight from callers and has no id to report here, so the message names
    // the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast throws ClassCastException if the view is not a TextView.
    TextView previewName = (TextView) rootView;

    return new CampaignPreviewNameBinding((TextView) rootView, previewName);
  }
}
