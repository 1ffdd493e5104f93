/* Stand-in for the parser engine's API, which no registry serves. */
package com.lanrarix.parser.api;

import java.util.Map;

/**
 * Address handed to the engine: its lines, its fields and its custom fields.
 */
public interface InputAddress {
    void setAddressID(String addressID);

    void setCustomFields(Map<String, String> customFields);

    Map<String, String> getCustomFields();

    void setMainAddressLine(String mainAddressLine);

    String getMainAddressLine();

    void setAddressLastLine(String addressLastLine);

    String getAddressLastLine();

    void setAddressNumber(String addressNumber);

    String getAddressNumber();

    void setAreaName1(String areaName1);

    String getAreaName1();

    void setAreaName2(String areaName2);

    String getAreaName2();

    void setAreaName3(String areaName3);

    String getAreaName3();

    void setAreaName4(String areaName4);

    String getAreaName4();

    void setPostCode1(String postCode1);

    String getPostCode1();

    void setPostCode2(String postCode2);

    String getPostCode2();

    void setPlaceName(String placeName);

    String getPlaceName();

    void setStreetName(String streetName);

    String getStreetName();

    void setUnitType(String unitType);

    String getUnitType();

    void setUnitValue(String unitValue);

    String getUnitValue();

    void setCountry(String country);

    String getCountry();
}
