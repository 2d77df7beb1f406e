/*
 * Binds the inflated activity_gmb_profile layout to typed public final references, one for each
 * required child view, while the CoordinatorLayout root is kept privately and returned by getRoot.
 * Either inflate overload ends in bind: the one-argument form delegates with no parent, and the
 * three-argument form inflates without attaching, optionally adds the root to the parent, then
 * calls bind. bind looks up every id under the root in a fixed order and calls the private
 * constructor only once all of them were found. The first absent id instead ends the lookups and
 * is reported in a NullPointerException. Instances hold nothing but view references, which never
 * change after construction.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zenribex.R;
import com.zenribex.common.ZenribexExposedDropDown;
import com.zenribex.core.view.HeaderSectionLayout;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * Instances can only come from inflate or bind because the constructor is private, so every field
 * below refers to a view that bind actually found.
 */
public final class ActivityGmbProfileBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the view it receives to this type; it stays
   * private and is reached through getRoot, unlike the child views, which are public.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null on an instance built
   * by bind, since bind throws before construction when any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout actionsWrapper;

  @NonNull
  public final RecyclerView activityLogRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The Barrier and the four Guideline fields are ConstraintLayout helpers, yet they are required
   * lookups like any widget, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView chatBubbleReviews;

  @NonNull
  public final Button createAdBtn;

  @NonNull
  public final Button createPostBtn;

  @NonNull
  public final ImageView emptyPerformanceView;

  /**
   * The four guidelines are matched by the ids guideline, guideline1, guideline2 and guideline3;
   * renaming one in the layout means changing the matching R.id constant in bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final Button manageSettingsButton;

  @NonNull
  public final ImageView movieFilterIcon;

  @NonNull
  public final IndefinitePagerIndicator pageIndicatorView;

  @NonNull
  public final ImageView pencilIcon;

  @NonNull
  public final TextView proTipActions;

  @NonNull
  public final TextView proTipCreate;

  @NonNull
  public final TextView proTipReviews;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final HeaderSectionLayout recentReviewSection;

  @NonNull
  public final Button requestReviewsBtn;

  @NonNull
  public final ViewPager reviewsPager;

  @NonNull
  public final ConstraintLayout reviewsWrapper;

  /**
   * Despite its name this is a LinearLayout inside the hierarchy, not the root; the root is held
   * in rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final Button seeAllReviewsBtn;

  /**
   * These two fields are typed MaterialButton, narrower than the plain Button fields, so changing
   * either view to a plain Button in the layout makes the assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton seeMapsProfileBtn;

  @NonNull
  public final MaterialButton seeSearchProfileBtn;

  @NonNull
  public final TextView timePeriodActions;

  @NonNull
  public final ZenribexExposedDropDown timePeriodActionsSpinner;

  @NonNull
  public final LinearLayout timePeriodActionsWrapper;

  @NonNull
  public final TextView timePeriodViews;

  @NonNull
  public final ZenribexExposedDropDown timePeriodViewsSpinner;

  @NonNull
  public final LinearLayout timePeriodViewsWrapper;

  @NonNull
  public final TextView totalActions;

  @NonNull
  public final TextView totalActionsDescription;

  @NonNull
  public final TextView totalActionsName;

  @NonNull
  public final TextView totalReviewsDescription;

  @NonNull
  public final PieChart totalViewsChart;

  @NonNull
  public final TextView totalViewsDescription;

  @NonNull
  public final TextView totalViewsName;

  @NonNull
  public final HeaderSectionLayout totalViewsSection;

  @NonNull
  public final HeaderSectionLayout yourGoogleProfile;

  /**
   * Stores the references unchecked; bind passes them in exactly this parameter order, so adding a
   * view means updating the field, this parameter list, the assignment below and the call in bind
   * together.
   */
  private ActivityGmbProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionsWrapper, @NonNull RecyclerView activityLogRecyclerView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrier,
      @NonNull ImageView chatBubbleReviews, @NonNull Button createAdBtn,
      @NonNull Button createPostBtn, @NonNull ImageView emptyPerformanceView,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull LineChart lineChart,
      @NonNull Button manageSettingsButton, @NonNull ImageView movieFilterIcon,
      @NonNull IndefinitePagerIndicator pageIndicatorView, @NonNull ImageView pencilIcon,
      @NonNull TextView proTipActions, @NonNull TextView proTipCreate,
      @NonNull TextView proTipReviews, @NonNull ProgressBar progress,
      @NonNull HeaderSectionLayout recentReviewSection, @NonNull Button requestReviewsBtn,
      @NonNull ViewPager reviewsPager, @NonNull ConstraintLayout reviewsWrapper,
      @NonNull LinearLayout rootLayout, @NonNull NestedScrollView scrollContent,
      @NonNull Button seeAllReviewsBtn, @NonNull MaterialButton seeMapsProfileBtn,
      @NonNull MaterialButton seeSearchProfileBtn, @NonNull TextView timePeriodActions,
      @NonNull ZenribexExposedDropDown timePeriodActionsSpinner,
      @NonNull LinearLayout timePeriodActionsWrapper, @NonNull TextView timePeriodViews,
      @NonNull ZenribexExposedDropDown timePeriodViewsSpinner,
      @NonNull LinearLayout timePeriodViewsWrapper, @NonNull TextView totalActions,
      @NonNull TextView totalActionsDescription, @NonNull TextView totalActionsName,
      @NonNull TextView totalReviewsDescription, @NonNull PieChart totalViewsChart,
      @NonNull TextView totalViewsDescription, @NonNull TextView totalViewsName,
      @NonNull HeaderSectionLayout totalViewsSection,
      @NonNull HeaderSectionLayout yourGoogleProfile) {
    this.rootView = rootView;
    this.actionsWrapper = actionsWrapper;
    this.activityLogRecyclerView = activityLogRecyclerView;
    this.appBarLayout = appBarLayout;
    this.barrier = barrier;
    this.chatBubbleReviews = chatBubbleReviews;
    this.createAdBtn = createAdBtn;
    this.createPostBtn = createPostBtn;
    this.emptyPerformanceView = emptyPerformanceView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.lineChart = lineChart;
    this.manageSettingsButton = manageSettingsButton;
    this.movieFilterIcon = movieFilterIcon;
    this.pageIndicatorView = pageIndicatorView;
    this.pencilIcon = pencilIcon;
    this.proTipActions = proTipActions;
    this.proTipCreate = proTipCreate;
    this.proTipReviews = proTipReviews;
    this.progress = progress;
    this.recentReviewSection = recentReviewSection;
    this.requestReviewsBtn = requestReviewsBtn;
    this.reviewsPager = reviewsPager;
    this.reviewsWrapper = reviewsWrapper;
    this.rootLayout = rootLayout;
    this.scrollContent = scrollContent;
    this.seeAllReviewsBtn = seeAllReviewsBtn;
    this.seeMapsProfileBtn = seeMapsProfileBtn;
    this.seeSearchProfileBtn = seeSearchProfileBtn;
    this.timePeriodActions = timePeriodActions;
    this.timePeriodActionsSpinner = timePeriodActionsSpinner;
    this.timePeriodActionsWrapper = timePeriodActionsWrapper;
    this.timePeriodViews = timePeriodViews;
    this.timePeriodViewsSpinner = timePeriodViewsSpinner;
    this.timePeriodViewsWrapper = timePeriodViewsWrapper;
    this.totalActions = totalActions;
    this.totalActionsDescription = totalActionsDescription;
    this.totalActionsName = totalActionsName;
    this.totalReviewsDescription = totalReviewsDescription;
    this.totalViewsChart = totalViewsChart;
    this.totalViewsDescription = totalViewsDescription;
    this.totalViewsName = totalViewsName;
    this.totalViewsSection = totalViewsSection;
    this.yourGoogleProfile = yourGoogleProfile;
  }

  /**
   * Covariant override that returns the CoordinatorLayout itself instead of the plain View
   * declared by ViewBinding, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached hierarchy: with no parent, LayoutInflater creates no parent layout params
   * for the root and adds it nowhere, so the caller must attach it.
   */
  @NonNull
  public static ActivityGmbProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityGmbProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than the parent, while a non-null parent still supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_gmb_profile, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy already inflated from this layout, not only one made by inflate; each
   * required id must be on a descendant of rootView, and rootView itself must be a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityGmbProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The labeled block gives every failed lookup a single exit: each break skips the return and
    // falls through to the one throw below.
    missingId: {
      id = R.id.actions_wrapper;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches; the generic result is cast to the
      // declared type at this assignment.
      ConstraintLayout actionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (actionsWrapper == null) {
        break missingId;
      }

      id = R.id.activity_log_recycler_view;
      RecyclerView activityLogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityLogRecyclerView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.chat_bubble_reviews;
      ImageView chatBubbleReviews = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleReviews == null) {
        break missingId;
      }

      id = R.id.create_ad_btn;
      Button createAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAdBtn == null) {
        break missingId;
      }

      id = R.id.create_post_btn;
      Button createPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (createPostBtn == null) {
        break missingId;
      }

      id = R.id.empty_performance_view;
      ImageView emptyPerformanceView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPerformanceView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.manage_settings_button;
      Button manageSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (manageSettingsButton == null) {
        break missingId;
      }

      id = R.id.movie_filter_icon;
      ImageView movieFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (movieFilterIcon == null) {
        break missingId;
      }

      // The view under this id must be the library's IndefinitePagerIndicator; a view of another
      // class causes a ClassCastException at this assignment, not a null result and not the
      // missing-view message.
      id = R.id.page_indicator_view;
      IndefinitePagerIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.pencil_icon;
      ImageView pencilIcon = ViewBindings.findChildViewById(rootView, id);
      if (pencilIcon == null) {
        break missingId;
      }

      id = R.id.pro_tip_actions;
      TextView proTipActions = ViewBindings.findChildViewById(rootView, id);
      if (proTipActions == null) {
        break missingId;
      }

      id = R.id.pro_tip_create;
      TextView proTipCreate = ViewBindings.findChildViewById(rootView, id);
      if (proTipCreate == null) {
        break missingId;
      }

      id = R.id.pro_tip_reviews;
      TextView proTipReviews = ViewBindings.findChildViewById(rootView, id);
      if (proTipReviews == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recent_review_section;
      HeaderSectionLayout recentReviewSection = ViewBindings.findChildViewById(rootView, id);
      if (recentReviewSection == null) {
        break missingId;
      }

      id = R.id.request_reviews_btn;
      Button requestReviewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestReviewsBtn == null) {
        break missingId;
      }

      id = R.id.reviews_pager;
      ViewPager reviewsPager = ViewBindings.findChildViewById(rootView, id);
      if (reviewsPager == null) {
        break missingId;
      }

      id = R.id.reviews_wrapper;
      ConstraintLayout reviewsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reviewsWrapper == null) {
        break missingId;
      }

      // Because the search skips the root, this id must sit on a descendant; putting it on the
      // CoordinatorLayout root would make this lookup return null and bind throw.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.see_all_reviews_btn;
      Button seeAllReviewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllReviewsBtn == null) {
        break missingId;
      }

      id = R.id.see_maps_profile_btn;
      MaterialButton seeMapsProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMapsProfileBtn == null) {
        break missingId;
      }

      id = R.id.see_search_profile_btn;
      MaterialButton seeSearchProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeSearchProfileBtn == null) {
        break missingId;
      }

      id = R.id.time_period_actions;
      TextView timePeriodActions = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodActions == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, so when several views are missing only the first
      // checked is reported; a layout lacking both time_period_actions_spinner and total_actions
      // reports time_period_actions_spinner.
      id = R.id.time_period_actions_spinner;
      ZenribexExposedDropDown timePeriodActionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodActionsSpinner == null) {
        break missingId;
      }

      id = R.id.time_period_actions_wrapper;
      LinearLayout timePeriodActionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodActionsWrapper == null) {
        break missingId;
      }

      id = R.id.time_period_views;
      TextView timePeriodViews = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodViews == null) {
        break missingId;
      }

      id = R.id.time_period_views_spinner;
      ZenribexExposedDropDown timePeriodViewsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodViewsSpinner == null) {
        break missingId;
      }

      id = R.id.time_period_views_wrapper;
      LinearLayout timePeriodViewsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodViewsWrapper == null) {
        break missingId;
      }

      id = R.id.total_actions;
      TextView totalActions = ViewBindings.findChildViewById(rootView, id);
      if (totalActions == null) {
        break missingId;
      }

      id = R.id.total_actions_description;
      TextView totalActionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (totalActionsDescription == null) {
        break missingId;
      }

      id = R.id.total_actions_name;
      TextView totalActionsName = ViewBindings.findChildViewById(rootView, id);
      if (totalActionsName == null) {
        break missingId;
      }

      id = R.id.total_reviews_description;
      TextView totalReviewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewsDescription == null) {
        break missingId;
      }

      id = R.id.total_views_chart;
      PieChart totalViewsChart = ViewBindings.findChildViewById(rootView, id);
      if (totalViewsChart == null) {
        break missingId;
      }

      id = R.id.total_views_description;
      TextView totalViewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (totalViewsDescription == null) {
        break missingId;
      }

      id = R.id.total_views_name;
      TextView totalViewsName = ViewBindings.findChildViewById(rootView, id);
      if (totalViewsName == null) {
        break missingId;
      }

      id = R.id.total_views_section;
      HeaderSectionLayout totalViewsSection = ViewBindings.findChildViewById(rootView, id);
      if (totalViewsSection == null) {
        break missingId;
      }

      // Last required lookup; passing it means all forty-five child references are non-null.
      id = R.id.your_google_profile;
      HeaderSectionLayout yourGoogleProfile = ViewBindings.findChildViewById(rootView, id);
      if (yourGoogleProfile == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a root of the wrong type surfaces as a
      // ClassCastException only when all children were found.
      return new ActivityGmbProfileBinding((CoordinatorLayout) rootView, actionsWrapper,
          activityLogRecyclerView, appBarLayout, barrier, chatBubbleReviews, createAdBtn,
          createPostBtn, emptyPerformanceView, guideline, guideline1, guideline2, guideline3,
          lineChart, manageSettingsButton, movieFilterIcon, pageIndicatorView, pencilIcon,
          proTipActions, proTipCreate, proTipReviews, progress, recentReviewSection,
          requestReviewsBtn, reviewsPager, reviewsWrapper, rootLayout, scrollContent,
          seeAllReviewsBtn, seeMapsProfileBtn, seeSearchProfileBtn, timePeriodActions,
          timePeriodActionsSpinner, timePeriodActionsWrapper, timePeriodViews,
          timePeriodViewsSpinner, timePeriodViewsWrapper, totalActions, totalActionsDescription,
          totalActionsName, totalReviewsDescription, totalViewsChart, totalViewsDescription,
          totalViewsName, totalViewsSection, yourGoogleProfile);
    }
    // getResourceName turns the failed integer id into its package:type/entry name, so the message
    // shows the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind receive a NullPointerException for a layout that lacks a required view;
    // nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
