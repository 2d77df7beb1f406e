/*
 * Holds typed references to every required view of a content layout: text views, a price entry
 * field with its underline, a seekbar, a flow helper and a bar chart. inflate builds the tree and
 * passes it to bind. bind resolves each id in the order the fields are declared and throws on the
 * first one that is missing. Only when every lookup succeeds is the holder built. The root
 * ConstraintLayout is exposed twice, as rootView behind getRoot and as the public
 * likelihoodToSellContent field, and both refer to the same object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.zenribex.R;
import com.zenribex.core.CalloutSeekbar;

public final class ActivityLikelihoodToSellContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dollarIcon;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView footerTv;

  @NonNull
  public final TextView graphHeader;

  @NonNull
  public final TextView graphHeader2;

  @NonNull
  public final TextView infoButton;

  /**
   * Same instance as rootView; bind assigns it by casting the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout likelihoodToSellContent;

  @NonNull
  public final CalloutSeekbar listPriceSeekbar;

  /**
   * An EditText, so its text is whatever the user typed, including empty text; this binding reads
   * or parses none of it.
   */
  @NonNull
  public final EditText price;

  @NonNull
  public final ImageView priceUnderline;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final Flow titleFlow;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final BarChart weeksOnMarketGraph;

  private ActivityLikelihoodToSellContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dollarIcon, @NonNull TextView errorTextView, @NonNull TextView footerTv,
      @NonNull TextView graphHeader, @NonNull TextView graphHeader2, @NonNull TextView infoButton,
      @NonNull ConstraintLayout likelihoodToSellContent, @NonNull CalloutSeekbar listPriceSeekbar,
      @NonNull EditText price, @NonNull ImageView priceUnderline, @NonNull TextView subtitleTv,
      @NonNull Flow titleFlow, @NonNull TextView titleTv, @NonNull BarChart weeksOnMarketGraph) {
    this.rootView = rootView;
    this.dollarIcon = dollarIcon;
    this.errorTextView = errorTextView;
    this.footerTv = footerTv;
    this.graphHeader = graphHeader;
    this.graphHeader2 = graphHeader2;
    this.infoButton = infoButton;
    this.likelihoodToSellContent = likelihoodToSellContent;
    this.listPriceSeekbar = listPriceSeekbar;
    this.price = price;
    this.priceUnderline = priceUnderline;
    this.subtitleTv = subtitleTv;
    this.titleFlow = titleFlow;
    this.titleTv = titleTv;
    this.weeksOnMarketGraph = weeksOnMarketGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikelihoodToSellContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikelihoodToSellContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens in the next step, so
    // the returned view is this layout's root, not the parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_likelihood_to_sell_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikelihoodToSellContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first missing id, so later views go unchecked, and only one id is
    // reported even when several are absent.
    missingId: {
      id = R.id.dollar_icon;
      TextView dollarIcon = ViewBindings.findChildViewById(rootView, id);
      if (dollarIcon == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.footer_tv;
      TextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      id = R.id.graph_header;
      TextView graphHeader = ViewBindings.findChildViewById(rootView, id);
      if (graphHeader == null) {
        break missingId;
      }

      id = R.id.graph_header2;
      TextView graphHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (graphHeader2 == null) {
        break missingId;
      }

      id = R.id.info_button;
      TextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself. findChildViewById searches only
      // below the root, so it would not return the root for its own id.
      ConstraintLayout likelihoodToSellContent = (ConstraintLayout) rootView;

      id = R.id.list_price_seekbar;
      CalloutSeekbar listPriceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (listPriceSeekbar == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_underline;
      ImageView priceUnderline = ViewBindings.findChildViewById(rootView, id);
      if (priceUnderline == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_flow;
      // Flow is a ConstraintLayout helper that places the views it references; it is still a child
      // view and must be present like the others.
      Flow titleFlow = ViewBindings.findChildViewById(rootView, id);
      if (titleFlow == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.weeks_on_market_graph;
      BarChart weeksOnMarketGraph = ViewBindings.findChildViewById(rootView, id);
      if (weeksOnMarketGraph == null) {
        break missingId;
      }

      // rootView is cast twice, here and when likelihoodToSellContent is assigned, and both casts
      // give the same instance. A root that is not a ConstraintLayout would already have thrown
      // ClassCastException at the earlier cast.
      return new ActivityLikelihoodToSellContentBinding((ConstraintLayout) rootView, dollarIcon,
          errorTextView, footerTv, graphHeader, graphHeader2, infoButton, likelihoodToSellContent,
          listPriceSeekbar, price, priceUnderline, subtitleTv, titleFlow, titleTv,
          weeksOnMarketGraph);
    }
    // Example: if every view up to price was found but price_underline is absent, id still holds
    // R.id.price_underline and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
