/*
 * Wraps the fragment_my_dashboard layout and exposes eight views, some of them custom types from
 * the ads package, as public final fields. Inflation runs through bind, which checks seven
 * children in a fixed order and throws for the first one absent, naming it by resource id. The
 * root ConstraintLayout does double duty: it is both the value of getRoot and the mainContent
 * field. Callers therefore should not expect mainContent to be a separate container below the
 * root.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingAd.ui.PossibleListingEmptyLayout;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.ConciergeEntryView;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.GmbDashboardRow;

public final class FragmentMyDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConciergeEntryView conciergeEntryPoint;

  @NonNull
  public final PossibleListingEmptyLayout emptyView;

  @NonNull
  public final GmbDashboardRow gmbRow;

  @NonNull
  public final TextView listingsTitleText;

  /**
   * Refers to the same object as rootView; see the cast in bind.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentMyDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConciergeEntryView conciergeEntryPoint,
      @NonNull PossibleListingEmptyLayout emptyView, @NonNull GmbDashboardRow gmbRow,
      @NonNull TextView listingsTitleText, @NonNull ConstraintLayout mainContent,
      @NonNull FrameLayout progress, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.conciergeEntryPoint = conciergeEntryPoint;
    this.emptyView = emptyView;
    this.gmbRow = gmbRow;
    this.listingsTitleText = listingsTitleText;
    this.mainContent = mainContent;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only borrows the parent's layout
    // parameters; attaching, if requested, is done by the addView call next, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup first writes its id, then searches. For example, if concierge_entry_point and
    // empty_view are found but gmb_row is not, id holds R.id.gmb_row when the break lands, and the
    // message names gmb_row.
    missingId: {
      id = R.id.concierge_entry_point;
      ConciergeEntryView conciergeEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (conciergeEntryPoint == null) {
        break missingId;
      }

      id = R.id.empty_view;
      PossibleListingEmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gmb_row;
      GmbDashboardRow gmbRow = ViewBindings.findChildViewById(rootView, id);
      if (gmbRow == null) {
        break missingId;
      }

      id = R.id.listings_title_text;
      TextView listingsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (listingsTitleText == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root itself is taken
      // by cast rather than looked up. No id is assigned here because this step never breaks,
      // though the cast throws ClassCastException if the root is another type.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once through mainContent, so both fields
      // point to one view.
      return new FragmentMyDashboardBinding((ConstraintLayout) rootView, conciergeEntryPoint,
          emptyView, gmbRow, listingsTitleText, mainContent, progress, recyclerView, scrollView);
    }
    // Reached only by a break, so id always holds the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
