/*
 * Holds a discount club summary's label, message and value strings, filled by Gson from keys of
 * the same names.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DiscountClubSummaryModel implements Serializable {

    @SerializedName(value = "label")
    public String label;

    @SerializedName(value = "message")
    public String message;

    @SerializedName(value = "value")
    public String value;

}
