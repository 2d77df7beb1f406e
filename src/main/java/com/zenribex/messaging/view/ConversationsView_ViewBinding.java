/*
 * ButterKnife binding for ConversationsView. Construction looks up the required see_more view in
 * the source and assigns it to seeMoreButton, failing if it is missing or not a Button. unbind
 * clears the field once; a second call throws IllegalStateException.
 */
package com.zenribex.messaging.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class ConversationsView_ViewBinding implements Unbinder {
  private ConversationsView target;

  public ConversationsView_ViewBinding(ConversationsView target) {
    this(target, target);
  }

  public ConversationsView_ViewBinding(ConversationsView target, View source) {
    this.target = target;

    target.seeMoreButton = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'seeMoreButton'", Button.class);
  }

  @Override
  public void unbind() {
    ConversationsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreButton = null;
  }
}
