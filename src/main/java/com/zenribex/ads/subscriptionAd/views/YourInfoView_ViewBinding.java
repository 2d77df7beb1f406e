/*
 * Binds a YourInfoView to its title, three text-input layouts with their edit texts, and a user
 * icon view, and releases them in unbind without setting any listeners. The title id is taken from
 * the coil.base.R class and every other id from com.zenribex.R.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coil.base.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenribex.core.view.HsUserIconView;

public class YourInfoView_ViewBinding implements Unbinder {
  private YourInfoView target;

  public YourInfoView_ViewBinding(YourInfoView target) {
    this(target, target);
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws IllegalStateException
   * naming the field from the quoted text. Fields set before the failure stay assigned.
   */
  public YourInfoView_ViewBinding(YourInfoView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.adHeadlineLayout = Utils.findRequiredViewAsType(source, com.zenribex.R.id.adHeadlineLayout, "field 'adHeadlineLayout'", TextInputLayout.class);
    target.adHeadline = Utils.findRequiredViewAsType(source, com.zenribex.R.id.adHeadline, "field 'adHeadline'", TextInputEditText.class);
    target.adDescriptionLayout = Utils.findRequiredViewAsType(source, com.zenribex.R.id.adDescriptionLayout, "field 'adDescriptionLayout'", TextInputLayout.class);
    target.adDescription = Utils.findRequiredViewAsType(source, com.zenribex.R.id.adDescription, "field 'adDescription'", TextInputEditText.class);
    target.storyTextLayout = Utils.findRequiredViewAsType(source, com.zenribex.R.id.storyTextLayout, "field 'storyTextLayout'", TextInputLayout.class);
    target.storyText = Utils.findRequiredViewAsType(source, com.zenribex.R.id.storyText, "field 'storyText'", TextInputEditText.class);
    target.userImage = Utils.findRequiredViewAsType(source, com.zenribex.R.id.userImage, "field 'userImage'", HsUserIconView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is nulled straight after this check.
    YourInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the bound views be released even while the target itself is still
    // referenced.
    target.title = null;
    target.adHeadlineLayout = null;
    target.adHeadline = null;
    target.adDescriptionLayout = null;
    target.adDescription = null;
    target.storyTextLayout = null;
    target.storyText = null;
    target.userImage = null;
  }
}
