/*
 * Holds the discount club's plans as read from JSON.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class DiscountClubModel implements Serializable {

    @SerializedName(value = "plans")
    public List<DiscountClubPlanModel> plans;

    /**
     * Returns the first plan's total_price, or 0 when plans is null or empty. Later plans are
     * ignored.
     */
    public double getFirstPlanTotalPrice() {
        if (this.plans != null && !this.plans.isEmpty()) {
            return this.plans.get(0).totalPrice;
        }

        return 0;
    }

}
