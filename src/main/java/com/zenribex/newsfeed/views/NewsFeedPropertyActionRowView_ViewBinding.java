/*
 * Connects a NewsFeedPropertyActionRowView to its layout: the constructor finds the reason text
 * view under the source view and stores it on the target, and unbind() clears that reference,
 * which can happen only once per binding.
 */
package com.zenribex.newsfeed.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class NewsFeedPropertyActionRowView_ViewBinding implements Unbinder {
  private NewsFeedPropertyActionRowView target;

  public NewsFeedPropertyActionRowView_ViewBinding(NewsFeedPropertyActionRowView target) {
    this(target, target);
  }

  public NewsFeedPropertyActionRowView_ViewBinding(NewsFeedPropertyActionRowView target,
      View source) {
    this.target = target;

    // Throws if the source has no view with this id or if that view is not a TextView.
    target.textViewReason = Utils.findRequiredViewAsType(source, R.id.textViewReason, "field 'textViewReason'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFeedPropertyActionRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewReason = null;
  }
}
