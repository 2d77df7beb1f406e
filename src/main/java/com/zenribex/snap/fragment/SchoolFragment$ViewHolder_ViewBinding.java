/*
 * Looks up each view of the school details screen inside an inflated layout and stores it in the
 * matching field of a SchoolFragment.ViewHolder, and can later clear those fields again. The
 * constructor does every lookup at once through ButterKnife's Utils, and unbind reverses them. The
 * target reference is the only state: the constructor sets it and the first unbind clears it. The
 * fragment fills its holder through ButterKnife.bind(vh, view), which resolves this class by name,
 * so the layout must contain every ID listed here.
 */
package com.zenribex.snap.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.core.view.HorizontalBarView;
import com.zenribex.core.view.HsImageView;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSchools;

public class SchoolFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, which uses null to detect
   * a second call.
   */
  private SchoolFragment.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field when the ID is absent from source.
   * The AsType variant also throws when the view has another class, so a layout change fails here
   * at bind time rather than later as a null or cast error.
   */
  public SchoolFragment$ViewHolder_ViewBinding(SchoolFragment.ViewHolder target, View source) {
    this.target = target;

    // Field names and view IDs do not always match (ratingBar reads schoolHorizontalBar,
    // studentsByGradeDivider reads keyMetricsDivider5, disclaimer reads disclaimerText), so
    // renaming an ID means editing both this list and the @BindView annotation in the holder.
    target.schoolDetailsCard = Utils.findRequiredView(source, R.id.schoolDetailsCard, "field 'schoolDetailsCard'");
    target.schoolDetails = Utils.findRequiredViewAsType(source, R.id.schoolDetails, "field 'schoolDetails'", ConstraintLayout.class);
    target.schoolDetailsWrapper = Utils.findRequiredViewAsType(source, R.id.details_info_wrapper, "field 'schoolDetailsWrapper'", LinearLayout.class);
    target.spendingPerStudentContainer = Utils.findRequiredView(source, R.id.spendingPerStudentContainer, "field 'spendingPerStudentContainer'");
    target.studentTeacherRatio = Utils.findRequiredViewAsType(source, R.id.studentTeacherRatio, "field 'studentTeacherRatio'", TextView.class);
    target.studentTeacherRatioContainer = Utils.findRequiredView(source, R.id.studentTeacherRatioContainer, "field 'studentTeacherRatioContainer'");
    target.spendingPerStudent = Utils.findRequiredViewAsType(source, R.id.spendingPerStudent, "field 'spendingPerStudent'", TextView.class);
    target.schoolTitle = Utils.findRequiredViewAsType(source, R.id.schoolTitle, "field 'schoolTitle'", TextView.class);
    target.schoolAddress = Utils.findRequiredViewAsType(source, R.id.schoolAddress, "field 'schoolAddress'", TextView.class);
    target.schoolCity = Utils.findRequiredViewAsType(source, R.id.schoolCity, "field 'schoolCity'", TextView.class);
    target.schoolBadge = Utils.findRequiredViewAsType(source, R.id.schoolBadge, "field 'schoolBadge'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.schoolHorizontalBar, "field 'ratingBar'", HorizontalBarView.class);
    target.ratingBarBackground = Utils.findRequiredViewAsType(source, R.id.schoolHorizontalBarBackground, "field 'ratingBarBackground'", HorizontalBarView.class);
    // Fields typed as plain View use findRequiredView, which does no cast.
    target.studentsByGrade = Utils.findRequiredView(source, R.id.studentsByGrade, "field 'studentsByGrade'");
    target.studentsByGradeContainer = Utils.findRequiredViewAsType(source, R.id.studentsByGradeContainer, "field 'studentsByGradeContainer'", LinearLayout.class);
    target.studentsByGradeDivider = Utils.findRequiredView(source, R.id.keyMetricsDivider5, "field 'studentsByGradeDivider'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.attendanceMap, "field 'mapView'", HsImageView.class);
    target.attendanceZoneHeader = Utils.findRequiredViewAsType(source, R.id.attendanceMapZonesHeader, "field 'attendanceZoneHeader'", HeaderSectionLayout.class);
    target.attendanceProgress = Utils.findRequiredViewAsType(source, R.id.attendanceZoneProgress, "field 'attendanceProgress'", ProgressBar.class);
    target.homeForSale = Utils.findRequiredViewAsType(source, R.id.homesForSale, "field 'homeForSale'", Button.class);
    target.keyMetricsHeader = Utils.findRequiredViewAsType(source, R.id.keyMetricsHeader, "field 'keyMetricsHeader'", HeaderSectionLayout.class);
    target.ethnicitySection = Utils.findRequiredView(source, R.id.ethnicitySection, "field 'ethnicitySection'");
    target.ethnicityChart = Utils.findRequiredViewAsType(source, R.id.ethnicityChart, "field 'ethnicityChart'", PieChart.class);
    target.ethnicitySectionDivider = Utils.findRequiredView(source, R.id.keyMetricsDivider4, "field 'ethnicitySectionDivider'");
    target.freeLunchesSection = Utils.findRequiredView(source, R.id.freeLunchesSection, "field 'freeLunchesSection'");
    target.freeLunches = Utils.findRequiredViewAsType(source, R.id.freeLunches, "field 'freeLunches'", PieChart.class);
    target.relatedSchoolsHeader = Utils.findRequiredViewAsType(source, R.id.relatedSchoolsHeader, "field 'relatedSchoolsHeader'", HeaderSectionLayout.class);
    target.relatedSchoolsContainer = Utils.findRequiredViewAsType(source, R.id.relatedSchoolsContainer, "field 'relatedSchoolsContainer'", ViewEndpointSchools.class);
    target.homesForSaleSection = Utils.findRequiredViewAsType(source, R.id.homesForSaleSection, "field 'homesForSaleSection'", HeaderSectionLayout.class);
    target.homesForSaleContainer = Utils.findRequiredViewAsType(source, R.id.homesForSaleContainer, "field 'homesForSaleContainer'", LinearLayout.class);
    target.recentlySoldSection = Utils.findRequiredViewAsType(source, R.id.recentlySoldSection, "field 'recentlySoldSection'", HeaderSectionLayout.class);
    target.recentlySoldContainer = Utils.findRequiredViewAsType(source, R.id.recentlySoldContainer, "field 'recentlySoldContainer'", LinearLayout.class);
    // The holder's row fields (rowLayout, rowLayoutHolder, desc, val) are not in this list because
    // the fragment sets them itself for each inflated details row.
    target.disclaimer = Utils.findRequiredView(source, R.id.disclaimerText, "field 'disclaimer'");
  }

  /**
   * Releases the holder's view references; a second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    SchoolFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above.
    this.target = null;

    // Nulls the same fields the constructor set, in the same order, so a field added to the
    // constructor needs a matching line here.
    target.schoolDetailsCard = null;
    target.schoolDetails = null;
    target.schoolDetailsWrapper = null;
    target.spendingPerStudentContainer = null;
    target.studentTeacherRatio = null;
    target.studentTeacherRatioContainer = null;
    target.spendingPerStudent = null;
    target.schoolTitle = null;
    target.schoolAddress = null;
    target.schoolCity = null;
    target.schoolBadge = null;
    target.ratingBar = null;
    target.ratingBarBackground = null;
    target.studentsByGrade = null;
    target.studentsByGradeContainer = null;
    target.studentsByGradeDivider = null;
    target.mapView = null;
    target.attendanceZoneHeader = null;
    target.attendanceProgress = null;
    target.homeForSale = null;
    target.keyMetricsHeader = null;
    target.ethnicitySection = null;
    target.ethnicityChart = null;
    target.ethnicitySectionDivider = null;
    target.freeLunchesSection = null;
    target.freeLunches = null;
    target.relatedSchoolsHeader = null;
    target.relatedSchoolsContainer = null;
    target.homesForSaleSection = null;
    target.homesForSaleContainer = null;
    target.recentlySoldSection = null;
    target.recentlySoldContainer = null;
    target.disclaimer = null;
  }
}
