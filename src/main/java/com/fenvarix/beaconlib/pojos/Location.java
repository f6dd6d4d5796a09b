/*
 * Gson maps one salon location record onto this class, with each @SerializedName giving the JSON
 * key for its field. Coordinates and zip are kept as strings just as received, so callers must
 * parse latitude and longitude before using them as numbers, for example to build the LatLng
 * values that GeoFenceTracker compares against fixes. toString lists all six fields for logging.
 */
package com.fenvarix.beaconlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Shares its simple name with android.location.Location, which GeoFenceTracker uses, so code
 * needing both must fully qualify one of them.
 */
public class Location {

    @SerializedName("location_name")
    @Expose
    private String locationName;
    @SerializedName("salon_name")
    @Expose
    private String salonName;
    @SerializedName("salon_id")
    @Expose
    private String salonId;

    /**
     * Kept as text, so a blank or non-numeric value fails only when a caller parses it.
     */
    @SerializedName("salon_latitude")
    @Expose
    private String salonLatitude;

    @SerializedName("salon_longitude")
    @Expose
    private String salonLongitude;

    @SerializedName("salon_zip")
    @Expose
    private String salonZip;

    /**
     * @return The locationName
     */
    public String getLocationName() {
        return locationName;
    }

    /**
     * @param locationName The location_name
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * @return The salonName
     */
    public String getSalonName() {
        return salonName;
    }

    /**
     * @param salonName The salon_name
     */
    public void setSalonName(String salonName) {
        this.salonName = salonName;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public String getSalonLatitude() {
        return salonLatitude;
    }

    public void setSalonLatitude(String salonLatitude) {
        this.salonLatitude = salonLatitude;
    }

    public String getSalonLongitude() {
        return salonLongitude;
    }

    public void setSalonLongitude(String salonLongitude) {
        this.salonLongitude = salonLongitude;
    }

    public String getSalonZip() {
        return salonZip;
    }

    public void setSalonZip(String salonZip) {
        this.salonZip = salonZip;
    }

    /**
     * Returns ToStringBuilder's default layout, with the class name, identity hash and each named
     * field; a null field appears as a null marker rather than failing.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("locationName", locationName)
                .append("salonName", salonName)
                .append("salonId", salonId)
                .append("salonLatitude", salonLatitude)
                .append("salonLongitude", salonLongitude)
                .append("salonZip", salonZip)
                .toString();
    }

}
