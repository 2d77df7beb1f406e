/*
 * Connects a reminder row's title text, image, description text and button to the matching fields
 * of NewsFeedReminderRowView, and later detaches them. The constructor looks up each ID beneath
 * the source view and fails at once if a view is absent or has another type. After that, unbind
 * nulls all four fields, and it can succeed only once.
 */
package com.zenribex.newsfeed.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class NewsFeedReminderRowView_ViewBinding implements Unbinder {
  private NewsFeedReminderRowView target;

  public NewsFeedReminderRowView_ViewBinding(NewsFeedReminderRowView target) {
    // Searches for the four child views within the row view itself.
    this(target, target);
  }

  public NewsFeedReminderRowView_ViewBinding(NewsFeedReminderRowView target, View source) {
    this.target = target;

    target.reminderTitle = Utils.findRequiredViewAsType(source, R.id.reminderTitle, "field 'reminderTitle'", TextView.class);
    target.reminderImage = Utils.findRequiredViewAsType(source, R.id.reminderImage, "field 'reminderImage'", ImageView.class);
    target.reminderDescription = Utils.findRequiredViewAsType(source, R.id.reminderDescription, "field 'reminderDescription'", TextView.class);
    target.reminderButton = Utils.findRequiredViewAsType(source, R.id.reminderButton, "field 'reminderButton'", Button.class);
  }

  @Override
  public void unbind() {
    NewsFeedReminderRowView target = this.target;
    // A second call throws here, because the line below clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reminderTitle = null;
    target.reminderImage = null;
    target.reminderDescription = null;
    target.reminderButton = null;
  }
}
