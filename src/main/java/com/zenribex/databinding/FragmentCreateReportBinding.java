/*
 * Builds a typed, non-null holder for the create-report layout, so a fragment can reach its
 * spinners, location input, progress bar and run and reset controls without its own lookups.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated tree to bind. Both paths end in bind, which finds each required child by ID and only
 * then calls the private constructor. A binding therefore never exists with a missing view: the
 * first absent ID ends bind with an exception naming that resource.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

/**
 * Instances are immutable holders: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentCreateReportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner agentRoleSpinner;

  @NonNull
  public final TableRow area;

  @NonNull
  public final RelativeLayout container;

  /**
   * Not filled by a child lookup: bind stores the root view itself here, so this is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ScrollView fragmentConfigureReport;

  @NonNull
  public final EditText locationEdit;

  @NonNull
  public final ProgressBar locationProgress;

  @NonNull
  public final Spinner priceRangeSpinnerMax;

  @NonNull
  public final Spinner priceRangeSpinnerMin;

  @NonNull
  public final Spinner propertyTypeSpinner;

  @NonNull
  public final TextView reset;

  @NonNull
  public final Button runReport;

  @NonNull
  public final TextView sentence;

  @NonNull
  public final Spinner sortBySpinner;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final Spinner timeRangeSpinner;

  @NonNull
  public final FrameLayout viewGroupFragmentSearchAndFilterSearchListContainer;

  @NonNull
  public final Spinner whoSpinner;

  private FragmentCreateReportBinding(@NonNull ScrollView rootView,
      @NonNull Spinner agentRoleSpinner, @NonNull TableRow area,
      @NonNull RelativeLayout container, @NonNull ScrollView fragmentConfigureReport,
      @NonNull EditText locationEdit, @NonNull ProgressBar locationProgress,
      @NonNull Spinner priceRangeSpinnerMax, @NonNull Spinner priceRangeSpinnerMin,
      @NonNull Spinner propertyTypeSpinner, @NonNull TextView reset, @NonNull Button runReport,
      @NonNull TextView sentence, @NonNull Spinner sortBySpinner, @NonNull TableLayout tableLayout,
      @NonNull Spinner timeRangeSpinner,
      @NonNull FrameLayout viewGroupFragmentSearchAndFilterSearchListContainer,
      @NonNull Spinner whoSpinner) {
    this.rootView = rootView;
    this.agentRoleSpinner = agentRoleSpinner;
    this.area = area;
    this.container = container;
    this.fragmentConfigureReport = fragmentConfigureReport;
    this.locationEdit = locationEdit;
    this.locationProgress = locationProgress;
    this.priceRangeSpinnerMax = priceRangeSpinnerMax;
    this.priceRangeSpinnerMin = priceRangeSpinnerMin;
    this.propertyTypeSpinner = propertyTypeSpinner;
    this.reset = reset;
    this.runReport = runReport;
    this.sentence = sentence;
    this.sortBySpinner = sortBySpinner;
    this.tableLayout = tableLayout;
    this.timeRangeSpinner = timeRangeSpinner;
    this.viewGroupFragmentSearchAndFilterSearchListContainer = viewGroupFragmentSearchAndFilterSearchListContainer;
    this.whoSpinner = whoSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView at the top of the inflated tree; attaching it to a window or parent
    // is left to the caller unless inflate was asked to attach.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static FragmentCreateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching,
    // when requested, happens through addView below. When attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_create_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateReportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, which the message below reports.
    int id;
    // Each step sets id before searching and breaks out on null, so the checks run in this fixed
    // order and the first missing view is the one reported; returning from inside the block is the
    // only way to skip the throw.
    missingId: {
      id = R.id.agent_role_spinner;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view with the ID exists.
      Spinner agentRoleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (agentRoleSpinner == null) {
        break missingId;
      }

      id = R.id.area;
      TableRow area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken by cast rather than looked up, because a child search cannot match the root; a root
      // that is not a ScrollView fails here with ClassCastException instead of the missing-view
      // error.
      ScrollView fragmentConfigureReport = (ScrollView) rootView;

      id = R.id.location_edit;
      EditText locationEdit = ViewBindings.findChildViewById(rootView, id);
      if (locationEdit == null) {
        break missingId;
      }

      id = R.id.location_progress;
      ProgressBar locationProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationProgress == null) {
        break missingId;
      }

      id = R.id.price_range_spinner_max;
      Spinner priceRangeSpinnerMax = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSpinnerMax == null) {
        break missingId;
      }

      id = R.id.price_range_spinner_min;
      Spinner priceRangeSpinnerMin = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSpinnerMin == null) {
        break missingId;
      }

      id = R.id.property_type_spinner;
      Spinner propertyTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSpinner == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.run_report;
      Button runReport = ViewBindings.findChildViewById(rootView, id);
      if (runReport == null) {
        break missingId;
      }

      id = R.id.sentence;
      TextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.sort_by_spinner;
      Spinner sortBySpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortBySpinner == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.time_range_spinner;
      Spinner timeRangeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSpinner == null) {
        break missingId;
      }

      id = R.id.viewGroupFragmentSearchAndFilterSearchListContainer;
      FrameLayout viewGroupFragmentSearchAndFilterSearchListContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupFragmentSearchAndFilterSearchListContainer == null) {
        break missingId;
      }

      id = R.id.who_spinner;
      Spinner whoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (whoSpinner == null) {
        break missingId;
      }

      return new FragmentCreateReportBinding((ScrollView) rootView, agentRoleSpinner, area,
          container, fragmentConfigureReport, locationEdit, locationProgress, priceRangeSpinnerMax,
          priceRangeSpinnerMin, propertyTypeSpinner, reset, runReport, sentence, sortBySpinner,
          tableLayout, timeRangeSpinner, viewGroupFragmentSearchAndFilterSearchListContainer,
          whoSpinner);
    }
    // Example: if run_report is absent, bind stops right after reset is found, id still holds
    // R.id.run_report, and getResourceName turns it into the full resource name ending in
    // id/run_report, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding can escape: the constructor is reached only after all lookups
    // succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
