/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

import java.util.List;

/**
 * Address of a request: its lines and its fields.
 */
public class RequestAddress {
    private List<String> addressLines;
    private String addressNumber;
    private String admin1;
    private String admin2;
    private String city;
    private String borough;
    private String neighborhood;
    private String suburb;
    private String postalCode;
    private String postalCodeExt;
    private String placeName;
    private String street;
    private String building;
    private String floor;
    private String room;
    private String unitType;
    private String unit;
    private String country;

    public List<String> getAddressLines() {
        return addressLines;
    }

    public void setAddressLines(final List<String> addressLines) {
        this.addressLines = addressLines;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public String getAdmin1() {
        return admin1;
    }

    public String getAdmin2() {
        return admin2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public String getBorough() {
        return borough;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPostalCodeExt() {
        return postalCodeExt;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getStreet() {
        return street;
    }

    public String getBuilding() {
        return building;
    }

    public String getFloor() {
        return floor;
    }

    public String getRoom() {
        return room;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getUnit() {
        return unit;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(final String country) {
        this.country = country;
    }
}
