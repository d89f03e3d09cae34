package br.com.qualanix.qualanix.refactor.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization fails with NotSerializableException if any object reachable from these
 * fields, including list implementations, is not serializable, so the nested classes implement it
 * too.
 */
public class DeliveryOptionModel implements Serializable {
	public static class Message implements Serializable {
		@Nc.c_2("description")
		String description;

		@Nc.c_2("header")
		String header;

		@Nc.c_2("items")
		List<DeliveryCybeTecErrorModel> items;

		@Nc.c_2("title")
		String title;

		public String getDescription() {
			return description;
		}

		public String getHeader() {
			return header;
		}

		public List<DeliveryCybeTecErrorModel> getItems() {
			return items;
		}

		public String getTitle() {
			return title;
		}

		public void setItems(List<DeliveryCybeTecErrorModel> items) {
			this.items = items;
		}
	}

	public static class OrderInfoModel implements Serializable {
		@Nc.c_2("credit_used")
		float creditUsed;

		@Nc.c_2("display_credit_used")
		String displayCreditUsed;

		@Nc.c_2("display_total")
		String displayTotal;

		@Nc.c_2("total")
		float total;

		public float getCreditUsed() {
			return creditUsed;
		}

		public float getTotal() {
			return total;
		}
	}

	@Nc.c_2("available")
	boolean available;

	@Nc.c_2("badge")
	String badge;

	@Nc.c_2("cost")
	float cost;

	@Nc.c_2("description")
	String description;

	@Nc.c_2("display_final_shipping_cost")
	String displayCost;

	/**
	 * The annotation value differs from the field name here: "label" fills displayInterval, as
	 * "display_final_shipping_cost" fills displayCost.
	 */
	@Nc.c_2("label")
	String displayInterval;

	@Nc.c_2("estimate_business_days")
	int estimateBusinessDays;

	@Nc.c_2("message")
	Message message;

	@Nc.c_2("order_info")
	OrderInfoModel orderInfo;

	@Nc.c_2("stock_locations")
	List<String> stockLocations;

	@Nc.c_2("unavailable_line_items")
	List<String> unavailableLineItems;

	public String getBadge() {
		return badge;
	}

	public float getCost() {
		return cost;
	}

	public String getDescription() {
		return description;
	}

	public String getDisplayCost() {
		return displayCost;
	}

	public String getDisplayInterval() {
		return displayInterval;
	}

	public int getEstimateBusinessDays() {
		return estimateBusinessDays;
	}

	public Message getMessage() {
		return message;
	}

	public OrderInfoModel getOrderInfo() {
		return orderInfo;
	}

	public List<String> getStockLocations() {
		return stockLocations;
	}

	public List<String> getUnavailableLineItems() {
		return unavailableLineItems;
	}

	public boolean isAvailable() {
		return available;
	}

	/**
	 * Replaces the whole message, including its items list.
	 */
	public void setMessage(Message message) {
		this.message = message;
	}
}
