/*
 * Holds one plan's total_price, which stays 0 when the key is absent.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DiscountClubPlanModel implements Serializable {

    @SerializedName(value = "total_price")
    public double totalPrice;
}
