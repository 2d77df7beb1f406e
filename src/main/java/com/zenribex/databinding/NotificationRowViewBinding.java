/*
 * Turns the notification_row_view layout into typed references to its children: the card header
 * title, the header title text, the card view container and a divider. inflate creates the tree
 * from the layout resource, and bind checks the four ids one after another before building the
 * holder. A holder is only ever returned with all four views present; otherwise bind throws,
 * naming the resource that was missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class NotificationRowViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardHeaderTitle;

  @NonNull
  public final TextView cardHeaderTitleText;

  @NonNull
  public final LinearLayout cardViewContainer;

  @NonNull
  public final View divider;

  private NotificationRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardHeaderTitle, @NonNull TextView cardHeaderTitleText,
      @NonNull LinearLayout cardViewContainer, @NonNull View divider) {
    this.rootView = rootView;
    this.cardHeaderTitle = cardHeaderTitle;
    this.cardHeaderTitleText = cardHeaderTitleText;
    this.cardViewContainer = cardViewContainer;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching directly, but parent must then be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRowViewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if card_header_title and card_header_title_text are found but
    // card_view_container is not, the break leaves id at card_view_container, so that name goes
    // into the exception and divider is never looked up.
    missingId: {
      id = R.id.card_header_title;
      TextView cardHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderTitle == null) {
        break missingId;
      }

      id = R.id.card_header_title_text;
      TextView cardHeaderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderTitleText == null) {
        break missingId;
      }

      id = R.id.card_view_container;
      LinearLayout cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new NotificationRowViewBinding((ConstraintLayout) rootView, cardHeaderTitle,
          cardHeaderTitleText, cardViewContainer, divider);
    }
    // getResourceName turns the integer id into the readable package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
