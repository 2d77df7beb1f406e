/*
 * Read-only valuation data for a property: estimated value and rent with high and low bounds,
 * per-square-foot and year-ago figures, chart URLs, and investor and home scores with their
 * descriptions.
 */
package com.zenribex.snap.model;

public interface HasEstimatedValue {
    public Integer getEstimatedValue();
    public Integer getEstimatedValueHigh();
    public Integer getEstimatedValuePerSqFt();
    public Integer getValueYearAgo();
    public Integer getEstimatedValueLow();
    public Integer getRent();

    public Integer getRentHigh();

    public Integer getRentLow();
    public Double getRentPerSqFt();
    public Integer getRentYearAgo();

    public String getHomeValuesChartUrl();

    public String getRentsChartUrl();

    public String getInvestorScoreDescription();
    public String getHomeScoreDescription();
    Integer getInvestorScore();
    Integer getHomeScore();
}
