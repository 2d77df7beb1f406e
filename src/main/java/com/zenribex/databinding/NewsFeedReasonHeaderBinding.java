/*
 * Wraps a layout whose root is a single TextView and exposes that same view both as the root and
 * as headerText. Inflation goes through bind, which null-checks the root and casts it, with no
 * child lookups.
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

/**
 * A view binding class for the resource file res/layout/news_feed_reason_header.xml.
 */
public final class NewsFeedReasonHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final TextView headerText;

  private NewsFeedReasonHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedReasonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFeedReasonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_feed_reason_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedReasonHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name instead of yielding a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the header text, so no findChildViewById lookup is needed; a root
    // that is not a TextView fails with ClassCastException here.
    TextView headerText = (TextView) rootView;

    return new NewsFeedReasonHeaderBinding((TextView) rootView, headerText);
  }
}
