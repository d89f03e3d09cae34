package br.com.qualanix.qualanix.refactor.domain.model;

import java.util.List;

/**
 * Numeric and display values are separate fields, and nothing here derives one from the other, so
 * they can disagree. deliveryOptions may be null.
 */
public class ProductResultModel {
	@Nc.c_2("free_shipping_min_value")
	float freeShippingMinValue;

	@Nc.c_2("display_free_shipping_min_value")
	String displayFreeShippingMinValue;

	@Nc.c_2("free_shipping_remaining")
	float freeShippingRemaining;

	@Nc.c_2("display_free_shipping_remaining")
	String displayFreeShippingRemaining;

	@Nc.c_2("delivery_options")
	List<DeliveryOptionModel> deliveryOptions;

	public List<DeliveryOptionModel> getDeliveryOptions() {
		return deliveryOptions;
	}

	public String getDisplayFreeShippingMinValue() {
		return displayFreeShippingMinValue;
	}

	public String getDisplayFreeShippingRemaining() {
		return displayFreeShippingRemaining;
	}

	public float getFreeShippingMinValue() {
		return freeShippingMinValue;
	}

	public float getFreeShippingRemaining() {
		return freeShippingRemaining;
	}
}
