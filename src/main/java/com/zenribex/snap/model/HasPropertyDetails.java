/*
 * The full property detail contract: the basic details plus construction, systems, parking,
 * amenities, rooms, tax estimate, last sale, and the address's name and stories. Everything added
 * here is a string for display.
 */
package com.zenribex.snap.model;

public interface HasPropertyDetails extends HasBasicPropertyDetails {
    public String getStories();
    public String getAddressName();
    public String getAddressStories();
    public String getRooms();
    public String getEstTax();
    public String getConstruction();
    public String getRoof();
    public String getExterior();
    public String getElevator();
    public String getFireplaces();
    public String getParkingSpaces();
    public String getParkingType();
    public String getLastSaleDate();
    public String getLastSalePrice();
    public String getAirConditioning();
    public String getHeating();
    public String getBasement();
    public String getPool();
    public String getFoundation();
    public String getStyle();
    public String getPropertyUnits();
}
