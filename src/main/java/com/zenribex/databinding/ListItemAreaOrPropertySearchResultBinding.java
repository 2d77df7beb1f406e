/*
 * Binds the list_item_area_or_property_search_result layout to typed fields. inflate inflates the
 * layout and passes its root to bind, which looks up six child views by id in a fixed order and
 * calls the private constructor only when all six are found. The first id not found stops the
 * lookups and is reported by resource name in a NullPointerException. getRoot returns the
 * LinearLayoutCompat root held since bind.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ListItemAreaOrPropertySearchResultBinding implements ViewBinding {
  /**
   * Top view of the layout and the target of the cast in bind, so the layout's outermost element
   * must be a LinearLayoutCompat or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView iconTextView;

  @NonNull
  public final TextView isTooFarText;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView subtitleTextView2;

  @NonNull
  public final TextView titleTextView;

  private ListItemAreaOrPropertySearchResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView iconImageView, @NonNull TextView iconTextView,
      @NonNull TextView isTooFarText, @NonNull TextView subtitleTextView,
      @NonNull TextView subtitleTextView2, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.iconTextView = iconTextView;
    this.isTooFarText = isTooFarText;
    this.subtitleTextView = subtitleTextView;
    this.subtitleTextView2 = subtitleTextView2;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAreaOrPropertySearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAreaOrPropertySearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root instead
    // of parent, so bind always receives the LinearLayoutCompat; attaching is done by hand below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_area_or_property_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAreaOrPropertySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the failed lookup; e.g. if icon_image_view
    // exists but icon_text_view does not, icon_text_view is the name thrown.
    missingId: {
      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.icon_text_view;
      TextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.is_too_far_text;
      TextView isTooFarText = ViewBindings.findChildViewById(rootView, id);
      if (isTooFarText == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view_2;
      TextView subtitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView2 == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass.
      return new ListItemAreaOrPropertySearchResultBinding((LinearLayoutCompat) rootView,
          iconImageView, iconTextView, isTooFarText, subtitleTextView, subtitleTextView2,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
