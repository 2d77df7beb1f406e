/*
 * Binds a FAQRowView's name and value text views from its layout and clears them on unbind, which
 * may be called only once.
 */
package com.zenribex.ads.subscriptionAd.views.faq;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class FAQRowView_ViewBinding implements Unbinder {
  private FAQRowView target;

  public FAQRowView_ViewBinding(FAQRowView target) {
    this(target, target);
  }

  /**
   * Throws IllegalStateException if either id is missing under source or is not a TextView.
   */
  public FAQRowView_ViewBinding(FAQRowView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    FAQRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.value = null;
  }
}
