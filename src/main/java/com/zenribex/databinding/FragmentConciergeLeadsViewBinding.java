/*
 * Binds the fragment_concierge_leads_view layout, rooted at a ConstraintLayout, to eight views: a
 * progress bar, a HeaderSectionLayout, a RecyclerView, three text views, a LinearLayout and a
 * SwipeRefreshLayout. The two inflate overloads produce the root and pass it to bind, which is
 * also the entry point for a view inflated elsewhere. bind resolves the ids in declaration order
 * and constructs the binding only if all eight are present. Otherwise it throws, naming the first
 * missing one.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class FragmentConciergeLeadsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar conciergeProgress;

  /**
   * The generic lookup casts to the declared type on assignment. A view under header_leads_section
   * of another class therefore throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final HeaderSectionLayout headerLeadsSection;

  @NonNull
  public final RecyclerView leadsList;

  @NonNull
  public final TextView processingLeadsEndText;

  @NonNull
  public final TextView processingLeadsNumber;

  @NonNull
  public final TextView processingLeadsText;

  @NonNull
  public final LinearLayout processingLeadsWrapper;

  /**
   * The lookup searches by id anywhere beneath the root, so the swipe container is found at
   * whatever depth it sits in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentConciergeLeadsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar conciergeProgress,
      @NonNull HeaderSectionLayout headerLeadsSection, @NonNull RecyclerView leadsList,
      @NonNull TextView processingLeadsEndText, @NonNull TextView processingLeadsNumber,
      @NonNull TextView processingLeadsText, @NonNull LinearLayout processingLeadsWrapper,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.conciergeProgress = conciergeProgress;
    this.headerLeadsSection = headerLeadsSection;
    this.leadsList = leadsList;
    this.processingLeadsEndText = processingLeadsEndText;
    this.processingLeadsNumber = processingLeadsNumber;
    this.processingLeadsText = processingLeadsText;
    this.processingLeadsWrapper = processingLeadsWrapper;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConciergeLeadsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload always passes a null parent and false, so no layout params come
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConciergeLeadsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_concierge_leads_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConciergeLeadsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.concierge_progress;
      ProgressBar conciergeProgress = ViewBindings.findChildViewById(rootView, id);
      if (conciergeProgress == null) {
        break missingId;
      }

      id = R.id.header_leads_section;
      HeaderSectionLayout headerLeadsSection = ViewBindings.findChildViewById(rootView, id);
      if (headerLeadsSection == null) {
        break missingId;
      }

      id = R.id.leads_list;
      RecyclerView leadsList = ViewBindings.findChildViewById(rootView, id);
      if (leadsList == null) {
        break missingId;
      }

      id = R.id.processing_leads_end_text;
      TextView processingLeadsEndText = ViewBindings.findChildViewById(rootView, id);
      if (processingLeadsEndText == null) {
        break missingId;
      }

      id = R.id.processing_leads_number;
      TextView processingLeadsNumber = ViewBindings.findChildViewById(rootView, id);
      if (processingLeadsNumber == null) {
        break missingId;
      }

      id = R.id.processing_leads_text;
      TextView processingLeadsText = ViewBindings.findChildViewById(rootView, id);
      if (processingLeadsText == null) {
        break missingId;
      }

      id = R.id.processing_leads_wrapper;
      LinearLayout processingLeadsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (processingLeadsWrapper == null) {
        break missingId;
      }

      // This id is camelCase while the seven before it are snake_case. The field name is
      // swipeContainer either way.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The constructor stores the same references
      // without copying, and the cast needs a ConstraintLayout root.
      return new FragmentConciergeLeadsViewBinding((ConstraintLayout) rootView, conciergeProgress,
          headerLeadsSection, leadsList, processingLeadsEndText, processingLeadsNumber,
          processingLeadsText, processingLeadsWrapper, swipeContainer);
    }
    // For example, with the progress bar, header and list found but processing_leads_end_text
    // missing, id holds that value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
