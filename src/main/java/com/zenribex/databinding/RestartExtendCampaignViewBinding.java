/*
 * Binds a layout whose root is an ExtendRestartCampaignView, exposing its extend button. inflate
 * creates the view tree and passes the root to bind. bind requires exactly one child ID and
 * throws, naming that ID, when it is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.views.ExtendRestartCampaignView;

public final class RestartExtendCampaignViewBinding implements ViewBinding {
  @NonNull
  private final ExtendRestartCampaignView rootView;

  @NonNull
  public final Button extendButton;

  private RestartExtendCampaignViewBinding(@NonNull ExtendRestartCampaignView rootView,
      @NonNull Button extendButton) {
    this.rootView = rootView;
    this.extendButton = extendButton;
  }

  @Override
  @NonNull
  public ExtendRestartCampaignView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestartExtendCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestartExtendCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. With attachToParent true, the parent
    // must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.restart_extend_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestartExtendCampaignViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.extend_button;
      Button extendButton = ViewBindings.findChildViewById(rootView, id);
      if (extendButton == null) {
        break missingId;
      }

      // The root cast ties this binding to the custom ExtendRestartCampaignView. Binding any other
      // root type throws ClassCastException instead of the missing-view error.
      return new RestartExtendCampaignViewBinding((ExtendRestartCampaignView) rootView,
          extendButton);
    }
    // With a single lookup, reaching this line always means extend_button was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
