/*
 * Wraps a layout whose root is itself a WebView, so there are no child lookups: bind only checks
 * for null and casts, and getRoot returns that WebView.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class ScheduleShowingWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  private ScheduleShowingWebviewBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleShowingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleShowingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the WebView; passing attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.schedule_showing_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleShowingWebviewBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what reports a null root
    // instead of storing it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScheduleShowingWebviewBinding((WebView) rootView);
  }
}
