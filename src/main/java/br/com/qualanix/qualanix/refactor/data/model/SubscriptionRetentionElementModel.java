/*
 * Holds one retention element read from JSON as three strings, action, label and type, each
 * returned by a getter with no interpretation in this class.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SubscriptionRetentionElementModel implements Serializable {

    @SerializedName("action")
    String action;

    @SerializedName("label")
    String label;

    @SerializedName("type")
    String type;

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

}
