/*
 * Binds the timer view's seven package-visible child-view fields by resource id and clears them
 * again on unbind. Each lookup is required, so a layout missing one of these ids fails inside the
 * constructor rather than leaving that field null.
 */
package com.zenribex.snap.view.viewendpoint;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class ViewEndpointDistressTimer_ViewBinding implements Unbinder {
    private ViewEndpointDistressTimer target;

    public ViewEndpointDistressTimer_ViewBinding(ViewEndpointDistressTimer target) {
        // The timer view inflates its layout into itself, so the view is both the target and the
        // source to search.
        this(target, target);
    }

    public ViewEndpointDistressTimer_ViewBinding(ViewEndpointDistressTimer target, View source) {
        this.target = target;

        target.timer = Utils.findRequiredViewAsType(source, R.id.time, "field 'timer'", TextView.class);
        target.plusTenMinutes = Utils.findRequiredViewAsType(source, R.id.plus_ten_minutes, "field 'plusTenMinutes'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_spinner, "field 'progressBar'", ProgressBar.class);
        target.distressAlertProgress = Utils.findRequiredViewAsType(source, R.id.distressAlertProgress, "field 'distressAlertProgress'", ProgressBar.class);
        target.distressAlert = Utils.findRequiredViewAsType(source, R.id.distress_alert, "field 'distressAlert'", TextView.class);
        target.stopTime = Utils.findRequiredViewAsType(source, R.id.stop_timer, "field 'stopTime'", TextView.class);
        target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewEndpointDistressTimer target = this.target;
        // The target reference is nulled first, so a second unbind throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timer = null;
        target.plusTenMinutes = null;
        target.progressBar = null;
        target.distressAlertProgress = null;
        target.distressAlert = null;
        target.stopTime = null;
        target.addTime = null;
    }
}
