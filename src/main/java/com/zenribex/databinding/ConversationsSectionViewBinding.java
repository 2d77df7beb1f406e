package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

/**
 * A view binding can be used to simply access views in the layout.
 */
public final class ConversationsSectionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button seeMore;

  private ConversationsSectionViewBinding(@NonNull View rootView, @NonNull Button seeMore) {
    this.rootView = rootView;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link ConversationsSectionViewBinding} instance into the specified {@code parent} view.
   */
  @NonNull
  public static ConversationsSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.conversations_section_view, parent);
    return bind(parent);
  }

  /**
   * Bind a new {@link ConversationsSectionViewBinding} instance to the specified {@code rootView}.
   *
   * It is assumed that the view contains the layout which this binding is based upon.
   */
  @NonNull
  public static ConversationsSectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_more;
      Button seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      return new ConversationsSectionViewBinding(rootView, seeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
