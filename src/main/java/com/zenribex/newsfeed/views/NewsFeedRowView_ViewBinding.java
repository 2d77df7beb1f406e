/*
 * Connects a NewsFeedRowView to its layout by looking up every child view it uses and assigning it
 * to the target's fields. Three of those views, the actors area, the hyperlink button and the vote
 * options icon, get debounced click listeners that call actorsClicked, goToHyperlink and
 * optionsClicked on the target. unbind() clears the sixteen field references on the target, then
 * removes the three listeners and drops the views kept for that purpose.
 */
package com.zenribex.newsfeed.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenribex.R;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2;

public class NewsFeedRowView_ViewBinding implements Unbinder {
  private NewsFeedRowView target;

  /**
   * These three fields hold the clickable views only so that unbind() can remove their listeners.
   */
  private View actorsWrapperView;

  private View buttonHyperLinkView;

  private View voteOptionsView;

  public NewsFeedRowView_ViewBinding(NewsFeedRowView target) {
    this(target, target);
  }

  public NewsFeedRowView_ViewBinding(final NewsFeedRowView target, View source) {
    this.target = target;

    View view;
    // Stored as a plain View, so no type check is made; later lookups also check the type and
    // throw on a mismatch.
    target.reasonWrapper = Utils.findRequiredView(source, R.id.reasonWrapper, "field 'reasonWrapper'");
    target.textViewReason = Utils.findRequiredViewAsType(source, R.id.textViewReason, "field 'textViewReason'", TextView.class);
    target.mediaCaption = Utils.findRequiredViewAsType(source, R.id.media_caption, "field 'mediaCaption'", TextView.class);
    // The actors area is both a field and a click target, so one lookup serves both and the view
    // is stored twice.
    view = Utils.findRequiredView(source, R.id.actorsWrapper, "field 'actorsWrapper' and method 'actorsClicked'");
    target.actorsWrapper = view;
    actorsWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actorsClicked();
      }
    });
    target.actorImage = Utils.findRequiredViewAsType(source, R.id.actorImage, "field 'actorImage'", HsUserIconView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.iconImage, "field 'iconImage'", ImageView.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.timeStamp, "field 'timeStamp'", TextView.class);
    target.property = Utils.findRequiredViewAsType(source, R.id.property, "field 'property'", ViewPropertyCell2.class);
    // Found as a plain View, cast to Button for the field, and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.buttonHyperlink, "field 'buttonHyperLink' and method 'goToHyperlink'");
    target.buttonHyperLink = Utils.castView(view, R.id.buttonHyperlink, "field 'buttonHyperLink'", Button.class);
    buttonHyperLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHyperlink();
      }
    });
    target.mediaWrapper = Utils.findRequiredViewAsType(source, R.id.media_wrapper, "field 'mediaWrapper'", ConstraintLayout.class);
    target.imageMedia = Utils.findRequiredViewAsType(source, R.id.image_media, "field 'imageMedia'", ImageView.class);
    // A plain View, so any view type with this id is accepted.
    target.playIcon = Utils.findRequiredView(source, R.id.play_icon, "field 'playIcon'");
    target.videoMedia = Utils.findRequiredViewAsType(source, R.id.video_media, "field 'videoMedia'", PlayerView.class);
    // Tapping the vote options icon calls the target's options handler through the same debounced
    // listener used for the other clickable views.
    view = Utils.findRequiredView(source, R.id.voteOptions, "field 'voteOptions' and method 'optionsClicked'");
    target.voteOptions = Utils.castView(view, R.id.voteOptions, "field 'voteOptions'", ImageView.class);
    voteOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionsClicked();
      }
    });
    // The last lookup. A missing id anywhere above throws before this point, so a half-bound
    // target is possible only when a lookup throws partway through.
    target.buttonsWrapper = Utils.findRequiredViewAsType(source, R.id.buttonsWrapper, "field 'buttonsWrapper'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NewsFeedRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first turns a second unbind call into an IllegalStateException.
    this.target = null;

    target.reasonWrapper = null;
    target.textViewReason = null;
    target.mediaCaption = null;
    target.actorsWrapper = null;
    target.actorImage = null;
    target.iconImage = null;
    target.headline = null;
    target.timeStamp = null;
    target.property = null;
    target.buttonHyperLink = null;
    target.mediaWrapper = null;
    target.imageMedia = null;
    target.playIcon = null;
    target.videoMedia = null;
    target.voteOptions = null;
    target.buttonsWrapper = null;

    // Listeners are removed after the fields are cleared; either order works, because the kept
    // views are separate from the target's fields.
    actorsWrapperView.setOnClickListener(null);
    actorsWrapperView = null;
    buttonHyperLinkView.setOnClickListener(null);
    buttonHyperLinkView = null;
    voteOptionsView.setOnClickListener(null);
    voteOptionsView = null;
  }
}
