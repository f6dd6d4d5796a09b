package com.fenvarix.lilliansnails.telebeauty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A TeleBeauty stylist as Gson reads it from the staff lists' "data" array; it also travels to
 * StaffDetail as JSON. rating is "1" to "5", isBookmarked 1 when the client saved the stylist.
 */
public class StaffModel {

    @SerializedName("staff_id")
    @Expose
    public int staffId;
    @SerializedName("staff_name")
    @Expose
    public String staffName;
    @SerializedName("staff_image")
    @Expose
    public String staffImage;
    @SerializedName("salon_name")
    @Expose
    public String salonName;
    @SerializedName("salon_state")
    @Expose
    public String salonState;
    @SerializedName("staff_description")
    @Expose
    public String staffDescription;
    @SerializedName("rating")
    @Expose
    public String rating;
    @SerializedName("is_bookmarked")
    @Expose
    public int isBookmarked;
    @SerializedName("work_image")
    @Expose
    public List<String> workImage;
}
