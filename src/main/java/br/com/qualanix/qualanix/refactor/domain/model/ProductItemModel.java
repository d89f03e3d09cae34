/*
 * Describes a breed profile as Gson reads it: slug, name, species id, coat, two profile image
 * links, size flags, size and weight texts, and a description. It also holds lists of customer
 * images, behaviors with levels, videos and detail sections. Besides the parsed fields it keeps a
 * localNote, set only through its setter. isCat derives the species from speciesId.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductItemModel {
	/**
	 * Pairs a behavior name with an int level taken directly from JSON; no range is checked here.
	 */
	public static class BreedBehaviorModel {
		@SerializedName("name")
		String name;

		@SerializedName("level")
		int level;

		public int getLevel() {
			return level;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * One detail section with a name, an image link and body text.
	 */
	public static class BreedDetailModel {
		@SerializedName("name")
		String name;

		@SerializedName("image")
		String image;

		@SerializedName("text")
		String text;

		public String getImage() {
			return image;
		}

		public String getName() {
			return name;
		}

		public String getText() {
			return text;
		}
	}

	/**
	 * Three independent flags, so several sizes can be true at once, and all are false when
	 * "sizes" has none set.
	 */
	public static class BreedSizesModel {
		@SerializedName("small")
		boolean small;

		@SerializedName("medium")
		boolean medium;

		@SerializedName("big")
		boolean big;

		public boolean isBig() {
			return big;
		}

		public boolean isMedium() {
			return medium;
		}

		public boolean isSmall() {
			return small;
		}
	}

	@SerializedName("slug")
	String slug;

	@SerializedName("name")
	String name;

	@SerializedName("species_id")
	String speciesId;

	@SerializedName("coat")
	String coat;

	@SerializedName("profile_image")
	String profileImage;

	@SerializedName("profile_image_normal")
	String profileImageNormal;

	@SerializedName("sizes")
	BreedSizesModel sizes;

	@SerializedName("size_text")
	String sizeText;

	@SerializedName("weight_text")
	String weightText;

	@SerializedName("description")
	String description;

	@SerializedName("customer_images")
	List<ItemModel> customerImages;

	@SerializedName("behaviors")
	List<BreedBehaviorModel> behaviors;

	@SerializedName("videos")
	List<VideoModel> videos;

	@SerializedName("details")
	List<BreedDetailModel> details;

	private String localNote;

	public List<BreedBehaviorModel> getBehaviors() {
		return behaviors;
	}

	public String getCoat() {
		return coat;
	}

	public List<ItemModel> getCustomerImages() {
		return customerImages;
	}

	public String getDescription() {
		return description;
	}

	public List<BreedDetailModel> getDetails() {
		return details;
	}

	public String getProfileImage() {
		return profileImage;
	}

	public String getLocalNote() {
		return localNote;
	}

	public String getProfileImageNormal() {
		return profileImageNormal;
	}

	public String getName() {
		return name;
	}

	public String getSizeText() {
		return sizeText;
	}

	public BreedSizesModel getSizes() {
		return sizes;
	}

	public String getSlug() {
		return slug;
	}

	public List<VideoModel> getVideos() {
		return videos;
	}

	public String getWeightText() {
		return weightText;
	}

	/**
	 * Compares ignoring case, so "Gato" or "GATO" gives true and any other id gives false. A null
	 * speciesId throws NullPointerException.
	 */
	public boolean isCat() {
		return speciesId.equalsIgnoreCase("gato");
	}

	public void setLocalNote(String localNote) {
		this.localNote = localNote;
	}
}
