/*
 * Carries a shipment severity notice read from JSON: a numeric level, message, details and update
 * time, held as public fields that also have matching getters.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ShipmentSeverityModel implements Serializable {
    @SerializedName("details")
    public String details;

    @SerializedName("level")
    public int level;

    @SerializedName("message")
    public String message;

    /**
     * Kept as the raw JSON string; no date parsing happens in this class.
     */
    @SerializedName("updated_at")
    public String updatedAt;

    public String getDetails() {
        return details;
    }

    public int getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

}
