/*
 * Connects a NewsFeedReminderShareURLRowView to its layout. The Twitter, Facebook and share views
 * become debounced click listeners that call the target's handlers, and the Twitter view is also
 * stored on the target. The three views are kept here so unbind() can remove their listeners.
 */
package com.zenribex.newsfeed.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenribex.R;

public class NewsFeedReminderShareURLRowView_ViewBinding implements Unbinder {
  private NewsFeedReminderShareURLRowView target;

  private View twitterView;

  private View facebookView;

  private View shareView;

  public NewsFeedReminderShareURLRowView_ViewBinding(NewsFeedReminderShareURLRowView target) {
    this(target, target);
  }

  public NewsFeedReminderShareURLRowView_ViewBinding(final NewsFeedReminderShareURLRowView target,
      View source) {
    this.target = target;

    View view;
    // The message text names both the field and the method, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.twitter, "field 'shareOnTwitter' and method 'shareOnTwitter'");
    target.shareOnTwitter = Utils.castView(view, R.id.twitter, "field 'shareOnTwitter'", TextView.class);
    twitterView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // double tap does not open the same share flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "method 'shareOnFb'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnFb();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'shareOnAnother'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnAnother();
      }
    });
  }

  @Override
  public void unbind() {
    NewsFeedReminderShareURLRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.shareOnTwitter = null;

    // Removing the listeners stops the views from calling back into the target after unbinding.
    twitterView.setOnClickListener(null);
    twitterView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
