package br.com.qualanix.qualanix.refactor.domain.model;

import br.com.qualanix.qualanix.AppResources;

import java.util.List;

public class DeliveryInfoModel {

	/**
	 * Constant names must equal the upper-cased raw image values, because getImage looks constants
	 * up by name.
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
		@Nc.c_2("image")
		String image;

		@Nc.c_2("title")
		String title;

		@Nc.c_2("subtitle")
		String subtitle;

		@Nc.c_2("subtitle_highlight")
		String subtitleHighlight;

		@Nc.c_2("is_prime")
		boolean prime;

		@Nc.c_2("policies")
		PolicyModel policies;

		/**
		 * "fast" maps to FAST; a value with no matching constant throws IllegalArgumentException,
		 * and a null image throws NullPointerException.
		 */
		public Image getImage() {
			return Image.valueOf(image.toUpperCase());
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
			@Nc.c_2("title")
			public String title;
			@Nc.c_2("description")
			public String description;
		}
	}

	@Nc.c_2("shipments")
	List<ShipmentModel> shipments;

	public List<ShipmentModel> getShipments() {
		return shipments;
	}

	/**
	 * A null list and an empty list both count as having no shipments.
	 */
	public boolean hasShipments() {
		return shipments != null && !shipments.isEmpty();
	}
}
