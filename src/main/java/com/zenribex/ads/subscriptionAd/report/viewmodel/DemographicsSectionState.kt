/*
 * Groups six demographic charts, pairing ad views with video views by device, gender and age.
 */
package com.zenribex.ads.subscriptionAd.report.viewmodel

data class DemographicsSectionState(
    val deviceAdViews: PieChartState,
    val deviceVideoViews: PieChartState,
    val genderAdViews: PieChartState,
    val genderVideoViews: PieChartState,
    val ageAdViews: BarChartState,
    val ageVideoViews: BarChartState
)
