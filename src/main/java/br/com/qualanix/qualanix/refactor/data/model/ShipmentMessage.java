/*
 * Holds a shipment message's badge text, read from the JSON badge key and exposed through a single
 * getter.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ShipmentMessage implements Serializable {

    @SerializedName("badge")
    private String badge;

    public String getBadge() {
        return badge;
    }

}
