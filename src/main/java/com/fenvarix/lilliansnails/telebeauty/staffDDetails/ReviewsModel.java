/*
 * Holds one review as Gson parses it from the review-list response, mapping its snake_case keys to
 * fields; ReviewsAdpater shows clientName, review and rating.
 */
package com.fenvarix.lilliansnails.telebeauty.staffDDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewsModel {

    @SerializedName("salon_id")
    @Expose
    public Integer salonId;
    @SerializedName("client_id")
    @Expose
    public String clientId;
    @SerializedName("client_name")
    @Expose
    public String clientName;
    @SerializedName("review")
    @Expose
    public String review;
    @SerializedName("rating")
    @Expose
    public Integer rating;

}
