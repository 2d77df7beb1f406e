/*
 * Gives typed access to the child views of a campaign report row. inflate adds the layout's views
 * straight into a caller-supplied parent and then passes that parent to bind, so the parent itself
 * becomes the binding's root. bind looks up every required child by resource id in a fixed order
 * and fails on the first one it cannot find. Only when all are found does it call the private
 * constructor, which just stores the references.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class PlatformCampaignReportRowViewBinding implements ViewBinding {
  /**
   * This is whatever view bind searched; after inflate it is the parent passed in, not a newly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final TextView percentCompleteText;

  @NonNull
  public final Button platformCampaignStatus;

  @NonNull
  public final ProgressBar platformCompletionProgressItem;

  @NonNull
  public final ImageView platformImage;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final TextView platformSubtitle;

  private PlatformCampaignReportRowViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull TextView percentCompleteText, @NonNull Button platformCampaignStatus,
      @NonNull ProgressBar platformCompletionProgressItem, @NonNull ImageView platformImage,
      @NonNull TextView platformName, @NonNull TextView platformSubtitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.percentCompleteText = percentCompleteText;
    this.platformCampaignStatus = platformCampaignStatus;
    this.platformCompletionProgressItem = platformCompletionProgressItem;
    this.platformImage = platformImage;
    this.platformName = platformName;
    this.platformSubtitle = platformSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a non-null root, inflater.inflate attaches the inflated views to parent and returns
   * parent, so the new content is never returned on its own. The explicit check is needed because
   * the annotation does not stop a null at run time; a null parent fails with the message "parent"
   * before anything is inflated.
   */
  @NonNull
  public static PlatformCampaignReportRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.platform_campaign_report_row_view, parent);
    // Binding parent means the lookups cover all of parent's descendants, including any views it
    // held before this call, not only the ones just added.
    return bind(parent);
  }

  /**
   * id always holds the id being tried, so when a lookup returns null the break leaves the block
   * with that id still set. For example, if divider and both guidelines are found but
   * percent_complete_text is not, id equals R.id.percent_complete_text when the message is built,
   * and the later children are never looked up.
   */
  @NonNull
  public static PlatformCampaignReportRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.percent_complete_text;
      TextView percentCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (percentCompleteText == null) {
        break missingId;
      }

      id = R.id.platform_campaign_status;
      Button platformCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (platformCampaignStatus == null) {
        break missingId;
      }

      id = R.id.platform_completion_progress_item;
      ProgressBar platformCompletionProgressItem = ViewBindings.findChildViewById(rootView, id);
      if (platformCompletionProgressItem == null) {
        break missingId;
      }

      id = R.id.platform_image;
      ImageView platformImage = ViewBindings.findChildViewById(rootView, id);
      if (platformImage == null) {
        break missingId;
      }

      id = R.id.platform_name;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
        break missingId;
      }

      id = R.id.platform_subtitle;
      TextView platformSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (platformSubtitle == null) {
        break missingId;
      }

      return new PlatformCampaignReportRowViewBinding(rootView, divider, guideline12, guideline13,
          percentCompleteText, platformCampaignStatus, platformCompletionProgressItem,
          platformImage, platformName, platformSubtitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the error says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
