/*
 * Models a delivery lookup answer as Gson parses it: a list of shipments, an overall deliverable
 * flag and a list of options that carry only an availability flag. Each shipment has title and
 * subtitle texts, a prime flag, an optional policy, and an image name. getImage turns that image
 * name into an Image constant, and the constant then gives a drawable resource id for display.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;
import br.com.qualanix.qualanix.AppResources;

import java.util.List;
import java.util.Locale;

public class DeliveryInfoModel {

	/**
	 * Links each delivery image name to a drawable id from AppResources; DEFAULT is just one more
	 * constant and is not used as a fallback here.
	 */
	public enum Image {
		FAST(AppResources.DrawableIds.delivery_fast),
		CHEAPER(AppResources.DrawableIds.delivery_cheaper),
		FREE(AppResources.DrawableIds.delivery_free),
		PICKUP(AppResources.DrawableIds.delivery_pickup),
		DEFAULT(AppResources.DrawableIds.delivery_default);

		private final int resourceId;

		Image(int resourceId) {
			this.resourceId = resourceId;
		}

		public int getResourceId() {
			return resourceId;
		}
	}

	public static class ShipmentModel {
		@SerializedName("image")
		String image;

		@SerializedName("title")
		String title;

		@SerializedName("subtitle")
		String subtitle;

		@SerializedName("subtitle_highlight")
		String subtitleHighlight;

		@SerializedName("is_prime")
		boolean prime;

		@SerializedName("policies")
		PolicyModel policies;

		/**
		 * Upper-cases with Locale.ROOT so that a name like "pickup" becomes PICKUP whatever the
		 * device locale; under a Turkish locale, plain toUpperCase would produce a dotted capital
		 * I. Enum valueOf throws IllegalArgumentException for a name outside the five constants,
		 * and a null image throws NullPointerException.
		 */
		public Image getImage() {
			return Image.valueOf(image.toUpperCase(Locale.ROOT));
		}

		public PolicyModel getPolicies() {
			return policies;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public String getSubtitleHighlight() {
			return subtitleHighlight;
		}

		public String getTitle() {
			return title;
		}

		public boolean isPrime() {
			return prime;
		}

		public static class PolicyModel {
			@SerializedName("title")
			public String title;
			@SerializedName("description")
			public String description;
		}
	}

	@SerializedName("shipments")
	List<ShipmentModel> shipments;

	public List<ShipmentModel> getShipments() {
		return shipments;
	}

	/**
	 * One way of delivering to the postal code asked about; only an available one can be chosen.
	 */
	public static class DeliveryOption {
		@SerializedName("available")
		boolean available;

		public boolean isAvailable() {
			return available;
		}
	}

	@SerializedName("deliverable")
	boolean deliverable;

	@SerializedName("options")
	List<DeliveryOption> options;

	public boolean isDeliverable() {
		return deliverable;
	}

	public List<DeliveryOption> getOptions() {
		return options;
	}

	/**
	 * A missing "shipments" key leaves the list null, so null and empty both return false here,
	 * while getShipments returns whatever was parsed.
	 */
	public boolean hasShipments() {
		return shipments != null && !shipments.isEmpty();
	}
}
