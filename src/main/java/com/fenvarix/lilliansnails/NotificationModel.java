/*
 * Gson target for one entry of the notifications-list reply: each field is filled from the JSON
 * key in its SerializedName, and a key missing from the reply leaves the field null. Notification
 * parses with a plain Gson, so the Expose marks do not change which fields are filled.
 */
package com.fenvarix.lilliansnails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    @SerializedName("notification_id")
    @Expose
    public Integer notificationId;
    @SerializedName("salon_id")
    @Expose
    public Integer salonId;
    @SerializedName("client_id")
    @Expose
    public String clientId;
    @SerializedName("staff_id")
    @Expose
    public Object staffId;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("is_read")
    @Expose
    public Integer isRead;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("deleted_at")
    @Expose
    public Object deletedAt;

}
