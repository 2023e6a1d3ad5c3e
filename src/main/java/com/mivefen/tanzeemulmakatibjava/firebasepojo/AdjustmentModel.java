/*
 * Holds one adjustment record as four strings. Gson maps each field to a snake_case JSON key
 * through @SerializedName. @Expose marks every field for inclusion when Gson is configured to
 * honour that annotation. The getters and setters do no checks.
 */
package com.mivefen.tanzeemulmakatibjava.firebasepojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdjustmentModel {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("prayer_name")
    private String prayerName;

    /**
     * Stored as a String, so any parsing of the time adjustment into a number is left to whoever
     * reads it.
     */
    @Expose
    @SerializedName("time_adj")
    private String timeAdj;

    @Expose
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrayerName() {
        return prayerName;
    }

    public void setPrayerName(String prayerName) {
        this.prayerName = prayerName;
    }

    public String getTimeAdj() {
        return timeAdj;
    }

    public void setTimeAdj(String timeAdj) {
        this.timeAdj = timeAdj;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
