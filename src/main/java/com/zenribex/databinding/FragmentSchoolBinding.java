/*
 * Holds typed references to the views of the fragment_school layout, whose root is a ScrollView,
 * so callers reach each view as a field instead of looking it up by id. Callers start with
 * inflate, which builds the view tree and passes its root to bind. bind looks up 39 required views
 * by id and only then calls the private constructor. If any view is missing, bind throws with that
 * view's resource name, so a binding that exists always has every field set. The instance holds
 * nothing beyond these final references.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.core.view.HorizontalBarView;
import com.zenribex.core.view.HsImageView;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSchools;

public final class FragmentSchoolBinding implements ViewBinding {
  /**
   * The layout's root exactly as bind received it, after bind casts it to ScrollView; getRoot
   * returns this same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is final and set once by the constructor, which only bind calls after
   * finding each view, so none of them is null on a built binding.
   */
  @NonNull
  public final HsImageView attendanceMap;

  @NonNull
  public final HeaderSectionLayout attendanceMapZonesHeader;

  @NonNull
  public final ProgressBar attendanceZoneProgress;

  /**
   * barEnd and barStart are ConstraintLayout guidelines, but bind requires them like the visible
   * views, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline barEnd;

  @NonNull
  public final Guideline barStart;

  @NonNull
  public final LinearLayout detailsInfoWrapper;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final PieChart ethnicityChart;

  @NonNull
  public final LinearLayout ethnicitySection;

  @NonNull
  public final PieChart freeLunches;

  @NonNull
  public final LinearLayout freeLunchesSection;

  @NonNull
  public final Button homesForSale;

  @NonNull
  public final LinearLayout homesForSaleContainer;

  @NonNull
  public final HeaderSectionLayout homesForSaleSection;

  @NonNull
  public final LinearLayout keyMetricsContainer;

  /**
   * The divider fields are bound as plain View, so only View members are available on them without
   * a cast.
   */
  @NonNull
  public final View keyMetricsDivider;

  @NonNull
  public final View keyMetricsDivider2;

  @NonNull
  public final View keyMetricsDivider4;

  @NonNull
  public final View keyMetricsDivider5;

  @NonNull
  public final HeaderSectionLayout keyMetricsHeader;

  @NonNull
  public final LinearLayout recentlySoldContainer;

  @NonNull
  public final HeaderSectionLayout recentlySoldSection;

  /**
   * Bound with its own type rather than a generic container, so its methods are usable directly;
   * the erased generic lookup casts at the assignment in bind, so a layout element of another
   * class fails there with ClassCastException.
   */
  @NonNull
  public final ViewEndpointSchools relatedSchoolsContainer;

  @NonNull
  public final HeaderSectionLayout relatedSchoolsHeader;

  @NonNull
  public final TextView schoolAddress;

  @NonNull
  public final ImageView schoolBadge;

  @NonNull
  public final TextView schoolCity;

  @NonNull
  public final ConstraintLayout schoolDetails;

  @NonNull
  public final CardView schoolDetailsCard;

  @NonNull
  public final View schoolDetailsDivider;

  @NonNull
  public final HorizontalBarView schoolHorizontalBar;

  @NonNull
  public final HorizontalBarView schoolHorizontalBarBackground;

  @NonNull
  public final TextView schoolTitle;

  @NonNull
  public final TextView spendingPerStudent;

  @NonNull
  public final LinearLayout spendingPerStudentContainer;

  @NonNull
  public final TextView studentTeacherRatio;

  @NonNull
  public final LinearLayout studentTeacherRatioContainer;

  @NonNull
  public final LinearLayout studentsByGrade;

  @NonNull
  public final LinearLayout studentsByGradeContainer;

  /**
   * Stores each argument as given, with no checks of its own; it relies on bind having already
   * rejected every null.
   */
  private FragmentSchoolBinding(@NonNull ScrollView rootView,
      @NonNull HsImageView attendanceMap, @NonNull HeaderSectionLayout attendanceMapZonesHeader,
      @NonNull ProgressBar attendanceZoneProgress, @NonNull Guideline barEnd,
      @NonNull Guideline barStart, @NonNull LinearLayout detailsInfoWrapper,
      @NonNull TextView disclaimer, @NonNull PieChart ethnicityChart,
      @NonNull LinearLayout ethnicitySection, @NonNull PieChart freeLunches,
      @NonNull LinearLayout freeLunchesSection, @NonNull Button homesForSale,
      @NonNull LinearLayout homesForSaleContainer,
      @NonNull HeaderSectionLayout homesForSaleSection, @NonNull LinearLayout keyMetricsContainer,
      @NonNull View keyMetricsDivider, @NonNull View keyMetricsDivider2,
      @NonNull View keyMetricsDivider4, @NonNull View keyMetricsDivider5,
      @NonNull HeaderSectionLayout keyMetricsHeader, @NonNull LinearLayout recentlySoldContainer,
      @NonNull HeaderSectionLayout recentlySoldSection,
      @NonNull ViewEndpointSchools relatedSchoolsContainer,
      @NonNull HeaderSectionLayout relatedSchoolsHeader, @NonNull TextView schoolAddress,
      @NonNull ImageView schoolBadge, @NonNull TextView schoolCity,
      @NonNull ConstraintLayout schoolDetails, @NonNull CardView schoolDetailsCard,
      @NonNull View schoolDetailsDivider, @NonNull HorizontalBarView schoolHorizontalBar,
      @NonNull HorizontalBarView schoolHorizontalBarBackground, @NonNull TextView schoolTitle,
      @NonNull TextView spendingPerStudent, @NonNull LinearLayout spendingPerStudentContainer,
      @NonNull TextView studentTeacherRatio, @NonNull LinearLayout studentTeacherRatioContainer,
      @NonNull LinearLayout studentsByGrade, @NonNull LinearLayout studentsByGradeContainer) {
    this.rootView = rootView;
    this.attendanceMap = attendanceMap;
    this.attendanceMapZonesHeader = attendanceMapZonesHeader;
    this.attendanceZoneProgress = attendanceZoneProgress;
    this.barEnd = barEnd;
    this.barStart = barStart;
    this.detailsInfoWrapper = detailsInfoWrapper;
    this.disclaimer = disclaimer;
    this.ethnicityChart = ethnicityChart;
    this.ethnicitySection = ethnicitySection;
    this.freeLunches = freeLunches;
    this.freeLunchesSection = freeLunchesSection;
    this.homesForSale = homesForSale;
    this.homesForSaleContainer = homesForSaleContainer;
    this.homesForSaleSection = homesForSaleSection;
    this.keyMetricsContainer = keyMetricsContainer;
    this.keyMetricsDivider = keyMetricsDivider;
    this.keyMetricsDivider2 = keyMetricsDivider2;
    this.keyMetricsDivider4 = keyMetricsDivider4;
    this.keyMetricsDivider5 = keyMetricsDivider5;
    this.keyMetricsHeader = keyMetricsHeader;
    this.recentlySoldContainer = recentlySoldContainer;
    this.recentlySoldSection = recentlySoldSection;
    this.relatedSchoolsContainer = relatedSchoolsContainer;
    this.relatedSchoolsHeader = relatedSchoolsHeader;
    this.schoolAddress = schoolAddress;
    this.schoolBadge = schoolBadge;
    this.schoolCity = schoolCity;
    this.schoolDetails = schoolDetails;
    this.schoolDetailsCard = schoolDetailsCard;
    this.schoolDetailsDivider = schoolDetailsDivider;
    this.schoolHorizontalBar = schoolHorizontalBar;
    this.schoolHorizontalBarBackground = schoolHorizontalBarBackground;
    this.schoolTitle = schoolTitle;
    this.spendingPerStudent = spendingPerStudent;
    this.spendingPerStudentContainer = spendingPerStudentContainer;
    this.studentTeacherRatio = studentTeacherRatio;
    this.studentTeacherRatioContainer = studentTeacherRatioContainer;
    this.studentsByGrade = studentsByGrade;
    this.studentsByGradeContainer = studentsByGradeContainer;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns none of the root's layout_* attributes into LayoutParams,
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root's layout_* attributes become LayoutParams
   * for that parent; attaching is done separately below, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // that root is what bind has to receive.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order, then casts rootView to ScrollView; a view from
   * another layout fails with an exception instead of yielding a partial binding.
   */
  @NonNull
  public static FragmentSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if the first three views are found but barEnd is missing, the message names
      // barEnd's resource and barStart is never looked up.
      id = R.id.attendanceMap;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      HsImageView attendanceMap = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMap == null) {
        break missingId;
      }

      id = R.id.attendanceMapZonesHeader;
      HeaderSectionLayout attendanceMapZonesHeader = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMapZonesHeader == null) {
        break missingId;
      }

      id = R.id.attendanceZoneProgress;
      ProgressBar attendanceZoneProgress = ViewBindings.findChildViewById(rootView, id);
      if (attendanceZoneProgress == null) {
        break missingId;
      }

      id = R.id.barEnd;
      Guideline barEnd = ViewBindings.findChildViewById(rootView, id);
      if (barEnd == null) {
        break missingId;
      }

      id = R.id.barStart;
      Guideline barStart = ViewBindings.findChildViewById(rootView, id);
      if (barStart == null) {
        break missingId;
      }

      id = R.id.details_info_wrapper;
      LinearLayout detailsInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailsInfoWrapper == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.ethnicityChart;
      PieChart ethnicityChart = ViewBindings.findChildViewById(rootView, id);
      if (ethnicityChart == null) {
        break missingId;
      }

      id = R.id.ethnicitySection;
      LinearLayout ethnicitySection = ViewBindings.findChildViewById(rootView, id);
      if (ethnicitySection == null) {
        break missingId;
      }

      id = R.id.freeLunches;
      PieChart freeLunches = ViewBindings.findChildViewById(rootView, id);
      if (freeLunches == null) {
        break missingId;
      }

      id = R.id.freeLunchesSection;
      LinearLayout freeLunchesSection = ViewBindings.findChildViewById(rootView, id);
      if (freeLunchesSection == null) {
        break missingId;
      }

      id = R.id.homesForSale;
      Button homesForSale = ViewBindings.findChildViewById(rootView, id);
      if (homesForSale == null) {
        break missingId;
      }

      id = R.id.homesForSaleContainer;
      LinearLayout homesForSaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (homesForSaleContainer == null) {
        break missingId;
      }

      id = R.id.homesForSaleSection;
      HeaderSectionLayout homesForSaleSection = ViewBindings.findChildViewById(rootView, id);
      if (homesForSaleSection == null) {
        break missingId;
      }

      id = R.id.keyMetricsContainer;
      LinearLayout keyMetricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyMetricsContainer == null) {
        break missingId;
      }

      id = R.id.keyMetricsDivider;
      View keyMetricsDivider = ViewBindings.findChildViewById(rootView, id);
      if (keyMetricsDivider == null) {
        break missingId;
      }

      id = R.id.keyMetricsDivider2;
      View keyMetricsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (keyMetricsDivider2 == null) {
        break missingId;
      }

      id = R.id.keyMetricsDivider4;
      View keyMetricsDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (keyMetricsDivider4 == null) {
        break missingId;
      }

      id = R.id.keyMetricsDivider5;
      View keyMetricsDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (keyMetricsDivider5 == null) {
        break missingId;
      }

      id = R.id.keyMetricsHeader;
      HeaderSectionLayout keyMetricsHeader = ViewBindings.findChildViewById(rootView, id);
      if (keyMetricsHeader == null) {
        break missingId;
      }

      id = R.id.recentlySoldContainer;
      LinearLayout recentlySoldContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentlySoldContainer == null) {
        break missingId;
      }

      id = R.id.recentlySoldSection;
      HeaderSectionLayout recentlySoldSection = ViewBindings.findChildViewById(rootView, id);
      if (recentlySoldSection == null) {
        break missingId;
      }

      id = R.id.relatedSchoolsContainer;
      ViewEndpointSchools relatedSchoolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedSchoolsContainer == null) {
        break missingId;
      }

      id = R.id.relatedSchoolsHeader;
      HeaderSectionLayout relatedSchoolsHeader = ViewBindings.findChildViewById(rootView, id);
      if (relatedSchoolsHeader == null) {
        break missingId;
      }

      id = R.id.schoolAddress;
      TextView schoolAddress = ViewBindings.findChildViewById(rootView, id);
      if (schoolAddress == null) {
        break missingId;
      }

      id = R.id.schoolBadge;
      ImageView schoolBadge = ViewBindings.findChildViewById(rootView, id);
      if (schoolBadge == null) {
        break missingId;
      }

      id = R.id.schoolCity;
      TextView schoolCity = ViewBindings.findChildViewById(rootView, id);
      if (schoolCity == null) {
        break missingId;
      }

      id = R.id.schoolDetails;
      ConstraintLayout schoolDetails = ViewBindings.findChildViewById(rootView, id);
      if (schoolDetails == null) {
        break missingId;
      }

      id = R.id.schoolDetailsCard;
      CardView schoolDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (schoolDetailsCard == null) {
        break missingId;
      }

      id = R.id.schoolDetailsDivider;
      View schoolDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (schoolDetailsDivider == null) {
        break missingId;
      }

      id = R.id.schoolHorizontalBar;
      HorizontalBarView schoolHorizontalBar = ViewBindings.findChildViewById(rootView, id);
      if (schoolHorizontalBar == null) {
        break missingId;
      }

      id = R.id.schoolHorizontalBarBackground;
      HorizontalBarView schoolHorizontalBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (schoolHorizontalBarBackground == null) {
        break missingId;
      }

      id = R.id.schoolTitle;
      TextView schoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (schoolTitle == null) {
        break missingId;
      }

      id = R.id.spendingPerStudent;
      TextView spendingPerStudent = ViewBindings.findChildViewById(rootView, id);
      if (spendingPerStudent == null) {
        break missingId;
      }

      id = R.id.spendingPerStudentContainer;
      LinearLayout spendingPerStudentContainer = ViewBindings.findChildViewById(rootView, id);
      if (spendingPerStudentContainer == null) {
        break missingId;
      }

      id = R.id.studentTeacherRatio;
      TextView studentTeacherRatio = ViewBindings.findChildViewById(rootView, id);
      if (studentTeacherRatio == null) {
        break missingId;
      }

      id = R.id.studentTeacherRatioContainer;
      LinearLayout studentTeacherRatioContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentTeacherRatioContainer == null) {
        break missingId;
      }

      id = R.id.studentsByGrade;
      LinearLayout studentsByGrade = ViewBindings.findChildViewById(rootView, id);
      if (studentsByGrade == null) {
        break missingId;
      }

      id = R.id.studentsByGradeContainer;
      LinearLayout studentsByGradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentsByGradeContainer == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded; arguments must follow the constructor's
      // parameter order, since many share a type and a swap would still compile.
      return new FragmentSchoolBinding((ScrollView) rootView, attendanceMap,
          attendanceMapZonesHeader, attendanceZoneProgress, barEnd, barStart, detailsInfoWrapper,
          disclaimer, ethnicityChart, ethnicitySection, freeLunches, freeLunchesSection,
          homesForSale, homesForSaleContainer, homesForSaleSection, keyMetricsContainer,
          keyMetricsDivider, keyMetricsDivider2, keyMetricsDivider4, keyMetricsDivider5,
          keyMetricsHeader, recentlySoldContainer, recentlySoldSection, relatedSchoolsContainer,
          relatedSchoolsHeader, schoolAddress, schoolBadge, schoolCity, schoolDetails,
          schoolDetailsCard, schoolDetailsDivider, schoolHorizontalBar,
          schoolHorizontalBarBackground, schoolTitle, spendingPerStudent,
          spendingPerStudentContainer, studentTeacherRatio, studentTeacherRatioContainer,
          studentsByGrade, studentsByGradeContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never receives a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
