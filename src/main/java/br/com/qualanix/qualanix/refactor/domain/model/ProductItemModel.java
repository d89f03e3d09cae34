package br.com.qualanix.qualanix.refactor.domain.model;

import java.util.List;

public class ProductItemModel {
	public static class BreedBehaviorModel {
		@Nc.c_2("name")
		String name;

		@Nc.c_2("level")
		int level;

		public int getLevel() {
			return level;
		}

		public String getName() {
			return name;
		}
	}

	public static class BreedDetailModel {
		@Nc.c_2("name")
		String name;

		@Nc.c_2("image")
		String image;

		@Nc.c_2("text")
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
	 * The three flags are independent, so more than one of them, or none, may be true.
	 */
	public static class BreedSizesModel {
		@Nc.c_2("small")
		boolean small;

		@Nc.c_2("medium")
		boolean medium;

		@Nc.c_2("big")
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

	@Nc.c_2("slug")
	String slug;

	@Nc.c_2("name")
	String name;

	@Nc.c_2("species_id")
	String speciesId;

	@Nc.c_2("coat")
	String coat;

	@Nc.c_2("profile_image")
	String profileImage;

	@Nc.c_2("profile_image_normal")
	String profileImageNormal;

	@Nc.c_2("sizes")
	BreedSizesModel sizes;

	@Nc.c_2("size_text")
	String sizeText;

	@Nc.c_2("weight_text")
	String weightText;

	@Nc.c_2("description")
	String description;

	@Nc.c_2("customer_images")
	List<ItemModel> customerImages;

	@Nc.c_2("behaviors")
	List<BreedBehaviorModel> behaviors;

	@Nc.c_2("videos")
	List<VideoModel> videos;

	@Nc.c_2("details")
	List<BreedDetailModel> details;

	/**
	 * Not annotated like the other fields and starts null; only setLocalNote gives it a value.
	 */
	private String localNote;

	/**
	 * List getters return the stored lists as they are, and any of them may be null.
	 */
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
	 * The comparison ignores case, so "Gato" and "GATO" both match. A null speciesId throws
	 * NullPointerException.
	 */
	public boolean isCat() {
		return speciesId.equalsIgnoreCase("gato");
	}

	public void setLocalNote(String localNote) {
		this.localNote = localNote;
	}
}
