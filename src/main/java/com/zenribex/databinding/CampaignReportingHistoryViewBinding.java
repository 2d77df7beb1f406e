/*
 * Binds the campaign_reporting_history_view layout, whose root is a CampaignHistoryView, to three
 * required children: a HeaderSectionLayout, a LinearLayout and a FrameLayout. The inflate
 * overloads inflate without attaching, add the root to a parent by hand when asked, and pass it to
 * bind. bind looks up campaign_history, campaign_history_row_view and progress in that order. It
 * throws with the first missing id's resource name and casts the root only after all three are
 * found.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.reporting.history.CampaignHistoryView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class CampaignReportingHistoryViewBinding implements ViewBinding {
  @NonNull
  private final CampaignHistoryView rootView;

  @NonNull
  public final HeaderSectionLayout campaignHistory;

  @NonNull
  public final LinearLayout campaignHistoryRowView;

  /**
   * A FrameLayout under R.id.progress, while the active listing layout uses the same id for a
   * CircleProgressBar, so callers must use the type this binding declares.
   */
  @NonNull
  public final FrameLayout progress;

  private CampaignReportingHistoryViewBinding(@NonNull CampaignHistoryView rootView,
      @NonNull HeaderSectionLayout campaignHistory,
      @NonNull LinearLayout campaignHistoryRowView, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.campaignHistory = campaignHistory;
    this.campaignHistoryRowView = campaignHistoryRowView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CampaignHistoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and is attached nowhere until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; with attachToParent true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.campaign_reporting_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingHistoryViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // Each failed lookup leaves this labeled block with id naming that view. Example: if only
    // progress is missing, the first two lookups pass, and the error reports R.id.progress.
    missingId: {
      id = R.id.campaign_history;
      HeaderSectionLayout campaignHistory = ViewBindings.findChildViewById(rootView, id);
      if (campaignHistory == null) {
        break missingId;
      }

      id = R.id.campaign_history_row_view;
      LinearLayout campaignHistoryRowView = ViewBindings.findChildViewById(rootView, id);
      if (campaignHistoryRowView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a CampaignHistoryView.
      return new CampaignReportingHistoryViewBinding((CampaignHistoryView) rootView,
          campaignHistory, campaignHistoryRowView, progress);
    }
    // Converts the numeric id into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
