package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

/**
 * The fields are public, so the getters are not the only way code reads or changes them.
 */
public class ShipmentSeverityModel implements Serializable {
    @Nc.c_2("details")
    public String details;

    @Nc.c_2("level")
    public int level;

    @Nc.c_2("message")
    public String message;

    @Nc.c_2("updated_at")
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
