/*
 * Binds the newsfeed_reminder_share_url_item_row layout: a NewsFeedReminderShareURLRowView root
 * with three TextViews for facebook, share and twitter. Inflation goes through bind, which finds
 * the three texts in that order under the root. It either returns a fully populated binding or
 * throws an exception naming the first absent id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.newsfeed.views.NewsFeedReminderShareURLRowView;

public final class NewsfeedReminderShareUrlItemRowBinding implements ViewBinding {
  @NonNull
  private final NewsFeedReminderShareURLRowView rootView;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView twitter;

  private NewsfeedReminderShareUrlItemRowBinding(
      @NonNull NewsFeedReminderShareURLRowView rootView, @NonNull TextView facebook,
      @NonNull TextView share, @NonNull TextView twitter) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.share = share;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public NewsFeedReminderShareURLRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsfeedReminderShareUrlItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsfeedReminderShareUrlItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used for layout params; attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.newsfeed_reminder_share_url_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsfeedReminderShareUrlItemRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order facebook, share, twitter decides which id the exception names when several
    // are absent, because id always holds the one just searched.
    missingId: {
      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.twitter;
      TextView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      return new NewsfeedReminderShareUrlItemRowBinding((NewsFeedReminderShareURLRowView) rootView,
          facebook, share, twitter);
    }
    // The message reads "Missing required view with ID: " followed by the package:type/entry name
    // of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
