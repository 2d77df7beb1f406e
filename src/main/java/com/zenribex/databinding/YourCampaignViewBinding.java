/*
 * Gives typed access to the your_campaign_view layout: a CoordinatorLayout root holding a
 * ScrollView, a ProgressBar, a title TextView and two custom views, DailyMarketingSpendView and
 * TargetZipCodesView. inflate builds the tree from the layout and passes it to bind. bind looks up
 * the five children by ID in field order and constructs the binding only when every one is
 * present. A missing child stops binding with a NullPointerException naming the first absent ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.DailyMarketingSpendView;
import com.zenribex.ads.subscriptionAd.views.TargetZipCodesView;

public final class YourCampaignViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final DailyMarketingSpendView dailyMarketingSpend;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TargetZipCodesView targetZipCodes;

  @NonNull
  public final TextView title;

  private YourCampaignViewBinding(@NonNull CoordinatorLayout rootView, @NonNull ScrollView content,
      @NonNull DailyMarketingSpendView dailyMarketingSpend, @NonNull ProgressBar progress,
      @NonNull TargetZipCodesView targetZipCodes, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dailyMarketingSpend = dailyMarketingSpend;
    this.progress = progress;
    this.targetZipCodes = targetZipCodes;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, provides layout params for the root without attaching it; attaching is
    // done next only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.your_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourCampaignViewBinding bind(@NonNull View rootView) {
    int id;
    // If content is missing, id is set and the break jumps past every later lookup, so the error
    // names content even when other views are also absent.
    missingId: {
      ScrollView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      DailyMarketingSpendView dailyMarketingSpend = ViewBindings.findChildViewById(rootView,
          R.id.dailyMarketingSpend);
      if (dailyMarketingSpend == null) {
        id = R.id.dailyMarketingSpend;
        break missingId;
      }
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
      TargetZipCodesView targetZipCodes = ViewBindings.findChildViewById(rootView,
          R.id.targetZipCodes);
      if (targetZipCodes == null) {
        id = R.id.targetZipCodes;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // All five children were found; the cast needs a CoordinatorLayout root or it throws
      // ClassCastException.
      return new YourCampaignViewBinding((CoordinatorLayout) rootView, content, dailyMarketingSpend,
          progress, targetZipCodes, title);
    }
    // The ID is turned into its package:type/entry resource name so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
