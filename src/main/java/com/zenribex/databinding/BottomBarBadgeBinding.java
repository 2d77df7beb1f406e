/*
 * Binds the bottom_bar_badge layout, whose root is itself a TextView, so the root and the
 * badgeText field are the same view. bind does no id lookup and only checks for null and casts.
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

public final class BottomBarBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView badgeText;

  private BottomBarBadgeBinding(@NonNull TextView rootView, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the TextView itself rather than parent.
    View root = inflater.inflate(R.layout.bottom_bar_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBadgeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view error; a null root is the only case rejected
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // badgeText is the root view itself, cast directly; a root of another class throws
    // ClassCastException.
    TextView badgeText = (TextView) rootView;

    return new BottomBarBadgeBinding((TextView) rootView, badgeText);
  }
}
