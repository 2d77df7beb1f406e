/*
 * Binds the newsfeed_reminder_item_row layout, whose root is a NewsFeedReminderRowView containing
 * a button, an image, and title and description texts. Both inflate overloads end in bind, which
 * finds the four children by id in a fixed order and throws on the first one it cannot find. As a
 * result, every public field of a constructed binding is non-null.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.newsfeed.views.NewsFeedReminderRowView;

public final class NewsfeedReminderItemRowBinding implements ViewBinding {
  @NonNull
  private final NewsFeedReminderRowView rootView;

  @NonNull
  public final Button reminderButton;

  @NonNull
  public final TextView reminderDescription;

  @NonNull
  public final ImageView reminderImage;

  @NonNull
  public final TextView reminderTitle;

  private NewsfeedReminderItemRowBinding(@NonNull NewsFeedReminderRowView rootView,
      @NonNull Button reminderButton, @NonNull TextView reminderDescription,
      @NonNull ImageView reminderImage, @NonNull TextView reminderTitle) {
    this.rootView = rootView;
    this.reminderButton = reminderButton;
    this.reminderDescription = reminderDescription;
    this.reminderImage = reminderImage;
    this.reminderTitle = reminderTitle;
  }

  @Override
  @NonNull
  public NewsFeedReminderRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsfeedReminderItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsfeedReminderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; attachToParent
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.newsfeed_reminder_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsfeedReminderItemRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id that failed. If
    // reminderImage and reminderTitle are both absent, the message reports reminderImage because
    // it is searched earlier.
    missingId: {
      id = R.id.reminderButton;
      Button reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.reminderDescription;
      TextView reminderDescription = ViewBindings.findChildViewById(rootView, id);
      if (reminderDescription == null) {
        break missingId;
      }

      id = R.id.reminderImage;
      ImageView reminderImage = ViewBindings.findChildViewById(rootView, id);
      if (reminderImage == null) {
        break missingId;
      }

      id = R.id.reminderTitle;
      TextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type surfaces as
      // ClassCastException rather than a missing-id error.
      return new NewsfeedReminderItemRowBinding((NewsFeedReminderRowView) rootView,
          reminderButton, reminderDescription, reminderImage, reminderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
