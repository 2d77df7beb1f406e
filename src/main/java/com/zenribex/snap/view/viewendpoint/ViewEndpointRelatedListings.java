/*
 * Fills two titled sections of this layout, related listings and sold listings, with one property
 * cell for each listing in a SimilarListingsDelegate. onFinishInflate binds the section parents
 * and their cell containers, so setModel only works after inflation has finished. setModel sets
 * both titles and then runs setSectionData once for each section. setSectionData either hides the
 * section or clears its container and refills it, passing the same CompositeDisposable to every
 * cell.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.SimilarListingsDelegate;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ViewEndpointRelatedListings extends LinearLayout {

  @BindView(R.id.related_listings_parent) HeaderSectionLayout relatedListingsParent;
  @BindView(R.id.endpointRelatedListingsViewGroupRelatedListings)
  ViewGroup endpointRelatedListingsViewGroupRelatedListings;
  @BindView(R.id.sold_listings_parent) HeaderSectionLayout soldListingsParent;
  @BindView(R.id.endpointRelatedListingsViewGroupRelatedSold)
  ViewGroup endpointRelatedListingsViewGroupRelatedSold;

  private LayoutInflater inflater;

  public ViewEndpointRelatedListings(Context context) {
    super(context);
  }

  public ViewEndpointRelatedListings(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ViewEndpointRelatedListings(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setModel(SimilarListingsDelegate model, int labelResIdRelated, int labelResIdSold, CompositeDisposable disposable) {

    relatedListingsParent.setTitle(getResources().getString(labelResIdRelated));
    soldListingsParent.setTitle(getResources().getString(labelResIdSold));

    // setSectionData reads this field, so it must be assigned before either call below.
    inflater = LayoutInflater.from(getContext());
    setSectionData(model.getRelatedListings(), endpointRelatedListingsViewGroupRelatedListings, relatedListingsParent, disposable);
    setSectionData(model.getRelatedSold(), endpointRelatedListingsViewGroupRelatedSold, soldListingsParent, disposable);
  }

  private void setSectionData(List<HsPropertyAddressItem> data, ViewGroup sectionLayout, View sectionParent, CompositeDisposable disposable) {
    // A missing container hides this whole view, not just the one section.
    if (sectionLayout == null) {
      setVisibility(GONE);
      return;
    }

    // Only the section parent is hidden here, so cells from an earlier call stay in the container,
    // out of sight.
    if (data == null || data.size() == 0) {
      sectionParent.setVisibility(GONE);
      return;
    }

    // Ensure we are starting fresh.
    sectionLayout.removeAllViews();

    for (int i = 0; i < data.size(); i++) {
      // Passing the container with attachToRoot false gives the cell its layout params without
      // attaching it, so the addView below adds it exactly once.
      ViewPropertyCell viewPropertyCell = (ViewPropertyCell) inflater.inflate(R.layout.view_property_cell_16_9, sectionLayout, false);
      viewPropertyCell.setModel(data.get(i).delegate(), false, disposable);
      sectionLayout.addView(viewPropertyCell);
    }

    // This is needed because an earlier call with no data may have hidden the section.
    sectionParent.setVisibility(VISIBLE);
  }
}
