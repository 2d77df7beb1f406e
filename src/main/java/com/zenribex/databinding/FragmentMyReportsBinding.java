/*
 * Wraps the fragment_my_reports layout: a ScrollView root with seven required descendants, among
 * them a button, a progress bar, a HeaderSectionLayout and a plain View. bind looks each one up in
 * declaration order and throws on the first id it cannot find. Only when all seven are found is
 * the binding built. The inflate overloads differ only in whether a parent is supplied and whether
 * the new root is added to it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class FragmentMyReportsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button createReport;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final HeaderSectionLayout listingSection;

  @NonNull
  public final LinearLayout previousRows;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rowCard;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast of their own.
   */
  @NonNull
  public final View viewPlaceHolderShowcase;

  private FragmentMyReportsBinding(@NonNull ScrollView rootView, @NonNull Button createReport,
      @NonNull LinearLayout emptyView, @NonNull HeaderSectionLayout listingSection,
      @NonNull LinearLayout previousRows, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rowCard, @NonNull View viewPlaceHolderShowcase) {
    this.rootView = rootView;
    this.createReport = createReport;
    this.emptyView = emptyView;
    this.listingSection = listingSection;
    this.previousRows = previousRows;
    this.progress = progress;
    this.rowCard = rowCard;
    this.viewPlaceHolderShowcase = viewPlaceHolderShowcase;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout parameters but never lets the inflater attach. With
   * attachToParent true the root is added by addView instead, so parent must then be non-null.
   */
  @NonNull
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReportsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The order matters only for the error message: if both row_card and
    // view_place_holder_showcase are absent, the row_card check breaks first and its name is the
    // one reported.
    missingId: {
      id = R.id.create_report;
      Button createReport = ViewBindings.findChildViewById(rootView, id);
      if (createReport == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listing_section;
      HeaderSectionLayout listingSection = ViewBindings.findChildViewById(rootView, id);
      if (listingSection == null) {
        break missingId;
      }

      id = R.id.previous_rows;
      LinearLayout previousRows = ViewBindings.findChildViewById(rootView, id);
      if (previousRows == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.row_card;
      RelativeLayout rowCard = ViewBindings.findChildViewById(rootView, id);
      if (rowCard == null) {
        break missingId;
      }

      id = R.id.view_place_holder_showcase;
      // Any view type is accepted here, since the lookup result is assigned to a plain View.
      View viewPlaceHolderShowcase = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolderShowcase == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a ScrollView.
      return new FragmentMyReportsBinding((ScrollView) rootView, createReport, emptyView,
          listingSection, previousRows, progress, rowCard, viewPlaceHolderShowcase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
