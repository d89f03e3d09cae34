/*
 * Holds one order adjustment's amount from JSON, which stays 0 when the amount key is absent.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OrderAdjustmentModel implements Serializable {

	@SerializedName(value = "amount")
	float amount;

	public float getAmount() {
		return amount;
	}

}
