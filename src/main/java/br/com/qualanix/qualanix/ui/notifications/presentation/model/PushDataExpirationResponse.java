/*
 * Gson-mapped expiration block of a push payload, holding a date string plus countdown and show
 * flags. PushDataResponse turns the date into a time for expiry checks and display, and this
 * object is Serializable along with its parent.
 */
package br.com.qualanix.qualanix.ui.notifications.presentation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushDataExpirationResponse implements Serializable {

    /**
     * Kept as raw text because PushDataResponse tries several formats on it, so no single format
     * is required here.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("countdown")
    private boolean countdown;

    @SerializedName("show")
    private boolean show;

    /**
     * No-argument constructor used when the object is built by deserialization.
     */
    public PushDataExpirationResponse() {
    }

    public PushDataExpirationResponse(String date, boolean countdown, boolean show) {
        this.date = date;
        this.countdown = countdown;
        this.show = show;
    }

    public String getDate() {
        return date;
    }

    public boolean isCountdown() {
        return countdown;
    }

    public boolean isShow() {
        return show;
    }

    public void setCountdown(boolean countdown) {
        this.countdown = countdown;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
