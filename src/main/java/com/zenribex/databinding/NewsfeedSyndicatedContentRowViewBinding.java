/*
 * Binds the newsfeed_syndicated_content_row_view layout, which is inflated straight into a parent
 * supplied by the caller rather than into a root of its own. That parent becomes the binding's
 * root, and bind searches under it for ten views: title, date, blurb, image, thumbnail, header
 * wrapper, hyperlink button, reason wrapper, reason text and a vote-options image. If any one is
 * absent, binding stops with an exception naming it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class NewsfeedSyndicatedContentRowViewBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whatever parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView articleBlurb;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final ConstraintLayout articleHeaderWrapper;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ImageView articleThumbnail;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final Button buttonHyperlink;

  @NonNull
  public final FrameLayout reasonWrapper;

  @NonNull
  public final TextView textViewReason;

  @NonNull
  public final ImageView voteOptions;

  private NewsfeedSyndicatedContentRowViewBinding(@NonNull View rootView,
      @NonNull TextView articleBlurb, @NonNull TextView articleDate,
      @NonNull ConstraintLayout articleHeaderWrapper, @NonNull ImageView articleImage,
      @NonNull ImageView articleThumbnail, @NonNull TextView articleTitle,
      @NonNull Button buttonHyperlink, @NonNull FrameLayout reasonWrapper,
      @NonNull TextView textViewReason, @NonNull ImageView voteOptions) {
    this.rootView = rootView;
    this.articleBlurb = articleBlurb;
    this.articleDate = articleDate;
    this.articleHeaderWrapper = articleHeaderWrapper;
    this.articleImage = articleImage;
    this.articleThumbnail = articleThumbnail;
    this.articleTitle = articleTitle;
    this.buttonHyperlink = buttonHyperlink;
    this.reasonWrapper = reasonWrapper;
    this.textViewReason = textViewReason;
    this.voteOptions = voteOptions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsfeedSyndicatedContentRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout gets no standalone root here. A null parent fails at
    // this point with the message "parent", before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then receives
    // parent itself, not the inflated result, so the children are searched for below parent.
    // Calling this twice on the same parent adds a second set of views.
    inflater.inflate(R.layout.newsfeed_syndicated_content_row_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsfeedSyndicatedContentRowViewBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order. id is overwritten before each one, so a break leaves the
    // id whose lookup came back null, and only the first absent view is reported.
    missingId: {
      id = R.id.article_blurb;
      TextView articleBlurb = ViewBindings.findChildViewById(rootView, id);
      if (articleBlurb == null) {
        break missingId;
      }

      id = R.id.article_date;
      TextView articleDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_header_wrapper;
      ConstraintLayout articleHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (articleHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_thumbnail;
      ImageView articleThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (articleThumbnail == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.button_hyperlink;
      Button buttonHyperlink = ViewBindings.findChildViewById(rootView, id);
      if (buttonHyperlink == null) {
        break missingId;
      }

      id = R.id.reason_wrapper;
      FrameLayout reasonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reasonWrapper == null) {
        break missingId;
      }

      id = R.id.text_view_reason;
      TextView textViewReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewReason == null) {
        break missingId;
      }

      id = R.id.vote_options;
      ImageView voteOptions = ViewBindings.findChildViewById(rootView, id);
      if (voteOptions == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted here, unlike the other
      // bindings, whose roots are cast to a concrete class.
      return new NewsfeedSyndicatedContentRowViewBinding(rootView, articleBlurb, articleDate,
          articleHeaderWrapper, articleImage, articleThumbnail, articleTitle, buttonHyperlink,
          reasonWrapper, textViewReason, voteOptions);
    }
    // getResourceName yields the package:type/entry form; for example, an absent vote_options view
    // produces a message ending in id/vote_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
