/*
 * Gson fills these public fields from each consultation JSON object, using the names given in
 * @SerializedName. The screen builds lists of them from a plain new Gson(), under which @Expose
 * has no effect, and the adapter reads them row by row.
 */
package com.fenvarix.lilliansnails.telebeauty.Appt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpcomingApptModel {

    /**
     * Must match "yyyy-MM-dd HH:mm:ss", because the adapter parses it with that pattern and skips
     * the text on mismatch.
     */
    @SerializedName("appointment_time")
    @Expose
    public String appointmentTime;
    @SerializedName("client_id")
    @Expose
    public String clientId;
    @SerializedName("client_message")
    @Expose
    public String clientMessage;
    @SerializedName("client_name")
    @Expose
    public String clientName;
    /**
     * Boxed, so it is null when the key is absent; it is sent back as consultation_id in cancel
     * requests.
     */
    @SerializedName("consultation_id")
    @Expose
    public Integer consultationId;
    @SerializedName("duration")
    @Expose
    public String duration;
    @SerializedName("have_log")
    @Expose
    public String haveLog;
    @SerializedName("image")
    @Expose
    public Object image;
    @SerializedName("notes")
    @Expose
    public Object notes;
    @SerializedName("service_id")
    @Expose
    public Integer serviceId;
    @SerializedName("service_name")
    @Expose
    public String serviceName;
    /**
     * Kept as text; the adapter compares it to "0" to hide a row's details.
     */
    @SerializedName("staff_id")
    @Expose
    public String staffId;
    @SerializedName("staff_name")
    @Expose
    public String staffName;
    /**
     * The screen routes only "Pending" and "Approved" into its lists.
     */
    @SerializedName("status")
    @Expose
    public String status;

    /**
     * The adapter shows a cancel button only when this is exactly "No".
     */
    @SerializedName("is_called")
    @Expose
    public String is_called;

int upcoming =0;
}
