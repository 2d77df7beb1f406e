package com.zenribex.ads.subscriptionAd.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class TargetZipCodesView_ViewBinding implements Unbinder {
  private TargetZipCodesView target;

  public TargetZipCodesView_ViewBinding(TargetZipCodesView target) {
    this(target, target);
  }

  public TargetZipCodesView_ViewBinding(TargetZipCodesView target, View source) {
    this.target = target;

    target.zipCodes = Utils.findRequiredViewAsType(source, R.id.zipCodes, "field 'zipCodes'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TargetZipCodesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zipCodes = null;
    target.title = null;
  }
}
