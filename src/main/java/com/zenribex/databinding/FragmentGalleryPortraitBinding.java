/*
 * Wraps the portrait gallery layout, whose root is a ListView, and exposes that one view both as
 * getRoot() and as listView. Inflating delegates to bind, which does no id lookups: it rejects a
 * null root and casts it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class FragmentGalleryPortraitBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView listView;

  private FragmentGalleryPortraitBinding(@NonNull ListView rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryPortraitBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so listView comes from casting rootView rather than from a
    // child lookup, and both fields hold one object. A root of any other class throws
    // ClassCastException here.
    ListView listView = (ListView) rootView;

    return new FragmentGalleryPortraitBinding((ListView) rootView, listView);
  }
}
