/*
 * Binds an AdHubRowView to its text views, images, user icon and updated badge, and nulls them in
 * unbind. The ids come from three resource classes: title from coil.base.R, image from
 * com.facebook.R, and the rest from com.zenribex.R.
 */
package com.zenribex.ads.subscriptionAd.views.hub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coil.base.R;

import com.zenribex.core.view.HsUserIconView;

public class AdHubRowView_ViewBinding implements Unbinder {
  private AdHubRowView target;

  public AdHubRowView_ViewBinding(AdHubRowView target) {
    this(target, target);
  }

  /**
   * All seven lookups are required, so the row layout must contain each id with a matching view
   * class or construction throws IllegalStateException.
   */
  public AdHubRowView_ViewBinding(AdHubRowView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, com.zenribex.R.id.description, "field 'description'", TextView.class);
    target.descriptionExtra = Utils.findRequiredViewAsType(source, com.zenribex.R.id.descriptionExtra, "field 'descriptionExtra'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, com.facebook.R.id.image, "field 'image'", ImageView.class);
    target.userIconView = Utils.findRequiredViewAsType(source, com.zenribex.R.id.userImage, "field 'userIconView'", HsUserIconView.class);
    // updatedBadge is bound as a plain View without a cast, so any view class is accepted for it.
    target.updatedBadge = Utils.findRequiredView(source, com.zenribex.R.id.updatedBadge, "field 'updatedBadge'");
    target.backgroundImage = Utils.findRequiredViewAsType(source, com.zenribex.R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A repeat call throws here, because the target reference is cleared on the first call.
    AdHubRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.descriptionExtra = null;
    target.image = null;
    target.userIconView = null;
    target.updatedBadge = null;
    target.backgroundImage = null;
  }
}
