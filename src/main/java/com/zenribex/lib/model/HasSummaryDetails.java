/*
 * Extends the basic property details with a longer list of summary fields, nearly all returned as
 * strings; getUnitsCount is the one Integer here. Any implementer must also supply every
 * HasBasicPropertyDetails getter, so it can be passed wherever either interface is expected, and
 * it inherits that interface's Serializable contract.
 */
package com.zenribex.lib.model;

/**
 * A subset of details responsible for details that contain property info
 */
public interface HasSummaryDetails extends HasBasicPropertyDetails {

    String getYearRenovated();

    String getRooms();

    String getStyle();

    String getAirConditioning();

    String getHeating();

    String getParkingType();

    String getParkingSpaces();

    String getRoof();

    String getFoundation();

    String getElevator();

    String getExterior();

    String getPool();

    String getSellingBroker();

    String getModel();

    String getMls();

    String getWalkscore();

    String getRemarks();

    String getFireplaces();

    String getAvgSqft();

    String getOwnership();

    String getAvgRent();

    String getAvgPricePerSqft();

    String getType();

    String getStories();

    String getAvgValue();

    String getStoriesText();

    String getTaxesText();

    Integer getUnitsCount();

    String getTax();

    String getBasement();

    String getSubdivision();

    String getProperty();

    String getConstruction();
}
