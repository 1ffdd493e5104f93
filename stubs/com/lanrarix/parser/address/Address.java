/* Stand-in for the parser engine's API, which no registry serves. */
package com.lanrarix.parser.address;

import com.lanrarix.parser.api.InputAddress;

import java.util.Map;

/**
 * Address held as plain values.
 */
public class Address implements InputAddress {
    private String addressID;
    private Map<String, String> customFields;
    private String mainAddressLine;
    private String addressLastLine;
    private String addressNumber;
    private String areaName1;
    private String areaName2;
    private String areaName3;
    private String areaName4;
    private String postCode1;
    private String postCode2;
    private String placeName;
    private String streetName;
    private String unitType;
    private String unitValue;
    private String country;

    @Override
    public void setAddressID(final String addressID) {
        this.addressID = addressID;
    }

    @Override
    public void setCustomFields(final Map<String, String> customFields) {
        this.customFields = customFields;
    }

    @Override
    public Map<String, String> getCustomFields() {
        return customFields;
    }

    @Override
    public void setMainAddressLine(final String mainAddressLine) {
        this.mainAddressLine = mainAddressLine;
    }

    @Override
    public String getMainAddressLine() {
        return mainAddressLine;
    }

    @Override
    public void setAddressLastLine(final String addressLastLine) {
        this.addressLastLine = addressLastLine;
    }

    @Override
    public String getAddressLastLine() {
        return addressLastLine;
    }

    @Override
    public void setAddressNumber(final String addressNumber) {
        this.addressNumber = addressNumber;
    }

    @Override
    public String getAddressNumber() {
        return addressNumber;
    }

    @Override
    public void setAreaName1(final String areaName1) {
        this.areaName1 = areaName1;
    }

    @Override
    public String getAreaName1() {
        return areaName1;
    }

    @Override
    public void setAreaName2(final String areaName2) {
        this.areaName2 = areaName2;
    }

    @Override
    public String getAreaName2() {
        return areaName2;
    }

    @Override
    public void setAreaName3(final String areaName3) {
        this.areaName3 = areaName3;
    }

    @Override
    public String getAreaName3() {
        return areaName3;
    }

    @Override
    public void setAreaName4(final String areaName4) {
        this.areaName4 = areaName4;
    }

    @Override
    public String getAreaName4() {
        return areaName4;
    }

    @Override
    public void setPostCode1(final String postCode1) {
        this.postCode1 = postCode1;
    }

    @Override
    public String getPostCode1() {
        return postCode1;
    }

    @Override
    public void setPostCode2(final String postCode2) {
        this.postCode2 = postCode2;
    }

    @Override
    public String getPostCode2() {
        return postCode2;
    }

    @Override
    public void setPlaceName(final String placeName) {
        this.placeName = placeName;
    }

    @Override
    public String getPlaceName() {
        return placeName;
    }

    @Override
    public void setStreetName(final String streetName) {
        this.streetName = streetName;
    }

    @Override
    public String getStreetName() {
        return streetName;
    }

    @Override
    public void setUnitType(final String unitType) {
        this.unitType = unitType;
    }

    @Override
    public String getUnitType() {
        return unitType;
    }

    @Override
    public void setUnitValue(final String unitValue) {
        this.unitValue = unitValue;
    }

    @Override
    public String getUnitValue() {
        return unitValue;
    }

    @Override
    public void setCountry(final String country) {
        this.country = country;
    }

    @Override
    public String getCountry() {
        return country;
    }
}
