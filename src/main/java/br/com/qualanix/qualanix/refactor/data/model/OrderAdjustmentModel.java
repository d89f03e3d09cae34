package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

/**
 * Single adjustment amount, kept as a float rather than a display string.
 */
public class OrderAdjustmentModel implements Serializable {

	@Nc.c_2(value = "amount")
	float amount;

	public float getAmount() {
		return amount;
	}

}
