/*
 * Declares read access to a property's estimated value and its low and high range, scores with
 * their text descriptions, a chart URL, the value a year ago and value per square foot.
 */
package com.zenribex.lib.model;

public interface HasEstimatedValue {

    Integer getEstimatedValue();

    Integer getEstimatedValueLow();

    Integer getEstimatedValueHigh();

    Integer getInvestorScore();

    Integer getValueYearAgo();

    Integer getHomeScore();

    String getHomeScoreDescription();

    String getHomeValuesChartUrl();

    String getInvestorScoreDescription();


    Integer getEstimatedValuePerSqFt();

}
