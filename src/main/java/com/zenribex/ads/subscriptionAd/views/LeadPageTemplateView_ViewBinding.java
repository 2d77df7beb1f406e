/*
 * Binds a LeadPageTemplateView to its layout's children: each required id is looked up under
 * source and assigned to a field of the target. The template image also gets a debounced click
 * handler that calls templateImageClicked. unbind clears those fields and the handler, and refuses
 * a second call.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenribex.R;

public class LeadPageTemplateView_ViewBinding implements Unbinder {
  private LeadPageTemplateView target;

  /**
   * Kept only so unbind can remove the click listener from the template image.
   */
  private View view7f0a0d05;

  public LeadPageTemplateView_ViewBinding(LeadPageTemplateView target) {
    this(target, target);
  }

  /**
   * Throws IllegalStateException if any id is absent from source or has the wrong view class, and
   * the quoted text names the field in that message. Fields bound before the failing lookup stay
   * set.
   */
  public LeadPageTemplateView_ViewBinding(final LeadPageTemplateView target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.templateImage, "field 'templateImage' and method 'templateImageClicked'");
    target.templateImage = Utils.castView(view, R.id.templateImage, "field 'templateImage'", ImageView.class);
    view7f0a0d05 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.templateImageClicked();
      }
    });
    target.facebookLogo = Utils.findRequiredView(source, R.id.facebookLogo, "field 'facebookLogo'");
    target.templateName = Utils.findRequiredViewAsType(source, R.id.templateName, "field 'templateName'", TextView.class);
    target.selectTemplate = Utils.findRequiredViewAsType(source, R.id.selectTemplate, "field 'selectTemplate'", TextView.class);
    target.templateDescription = Utils.findRequiredViewAsType(source, R.id.templateDescription, "field 'templateDescription'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, 2131364417, "field 'progressBar'", ProgressBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    target.selectedOverlay = Utils.findRequiredView(source, R.id.selectedOverlay, "field 'selectedOverlay'");
    target.customUrl = Utils.findRequiredViewAsType(source, R.id.customUrl, "field 'customUrl'", TextView.class);
    target.tapToPreview = Utils.findRequiredViewAsType(source, R.id.tapToPreview, "field 'tapToPreview'", TextView.class);
  }

  @Override
  public void unbind() {
    LeadPageTemplateView target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateImage = null;
    target.facebookLogo = null;
    target.templateName = null;
    target.selectTemplate = null;
    target.templateDescription = null;
    target.progressBar = null;
    target.content = null;
    target.selectedOverlay = null;
    target.customUrl = null;
    target.tapToPreview = null;

    // The listener captures target, so it is detached here to stop the image view keeping the
    // target reachable after unbind.
    view7f0a0d05.setOnClickListener(null);
    view7f0a0d05 = null;
  }
}
