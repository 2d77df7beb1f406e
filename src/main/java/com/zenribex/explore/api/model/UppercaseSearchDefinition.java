/*
 * Holds search filter values as nullable boxed fields: listing and close date bounds, a sale flag,
 * price, bedroom and bathroom ranges, and integer codes for SPropertyType, SListingStatus,
 * SpecialFeatures, ID and Sort.
 */
package com.zenribex.explore.api.model;

public class UppercaseSearchDefinition {

    protected Integer ListDateMin;
    protected Integer ListDateMax;
    protected Integer CloseDateMin;
    protected Integer CloseDateMax;
    protected Boolean ForSale;

    protected Integer PriceMin;
    protected Integer PriceMax;
    protected Integer BedsMin;
    protected Integer BedsMax;
    protected Integer BathsMin;
    protected Integer BathsMax;

    protected Integer SPropertyType;
    protected Integer SListingStatus;
    protected Integer SpecialFeatures;
    protected Integer ID;
    protected Integer Sort;
}
