/*
 * Describes one delivery option as Gson reads it: availability, badge, cost as a float and as
 * ready-made text, the interval label, estimated business days, stock locations and unavailable
 * line items. A nested Message carries a header, title, description and a list of
 * DeliveryCybeTecErrorModel items. A nested OrderInfoModel carries credit used and the total. The
 * whole tree is Serializable, so nested types and item types must stay Serializable too.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class DeliveryOptionModel implements Serializable {
	/**
	 * The items list reuses DeliveryCybeTecErrorModel entries (image, name, SKU). setItems and the
	 * outer setMessage let callers replace the parsed content.
	 */
	public static class Message implements Serializable {
		@SerializedName("description")
		String description;

		@SerializedName("header")
		String header;

		@SerializedName("items")
		List<DeliveryCybeTecErrorModel> items;

		@SerializedName("title")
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

	/**
	 * The float amounts and their display_ strings are separate JSON values; nothing here derives
	 * one from the other.
	 */
	public static class OrderInfoModel implements Serializable {
		@SerializedName("credit_used")
		float creditUsed;

		@SerializedName("display_credit_used")
		String displayCreditUsed;

		@SerializedName("display_total")
		String displayTotal;

		@SerializedName("total")
		float total;

		public float getCreditUsed() {
			return creditUsed;
		}

		public float getTotal() {
			return total;
		}
	}

	@SerializedName("available")
	boolean available;

	@SerializedName("badge")
	String badge;

	@SerializedName("cost")
	float cost;

	@SerializedName("description")
	String description;

	/**
	 * Read from display_final_shipping_cost, so this text is separate from the numeric cost field
	 * and may be formatted differently.
	 */
	@SerializedName("display_final_shipping_cost")
	String displayCost;

	/**
	 * The JSON key is label, but the getter exposes it as getDisplayInterval.
	 */
	@SerializedName("label")
	String displayInterval;

	/**
	 * Missing in JSON leaves the int default of 0.
	 */
	@SerializedName("estimate_business_days")
	int estimateBusinessDays;

	@SerializedName("message")
	Message message;

	@SerializedName("order_info")
	OrderInfoModel orderInfo;

	@SerializedName("stock_locations")
	List<String> stockLocations;

	@SerializedName("unavailable_line_items")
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

	public void setMessage(Message message) {
		this.message = message;
	}
}
