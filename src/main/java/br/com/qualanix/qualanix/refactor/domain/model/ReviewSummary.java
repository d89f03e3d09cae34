/*
 * Summarizes reviews: average rating, review count, five per-rating counters and the latest
 * review. Setters let callers overwrite every number after parsing.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;

public class ReviewSummary {
	@SerializedName("rating_avg")
	float ratingAvg;

	@SerializedName("reviews_count")
	int reviewsCount;

	/**
	 * The five counters come from rating_1 to rating_5; nothing here checks that they add up to
	 * reviewsCount or agree with ratingAvg.
	 */
	@SerializedName("rating_1")
	int rating1;

	@SerializedName("rating_2")
	int rating2;

	@SerializedName("rating_3")
	int rating3;

	@SerializedName("rating_4")
	int rating4;

	@SerializedName("rating_5")
	int rating5;

	/**
	 * Reuses OrderItem, so the latest review carries the same vote toggles and lazy date parsing.
	 */
	@SerializedName("last_review")
	OrderItem lastReview;

	public OrderItem getLastReview() {
		return lastReview;
	}

	public int getRating1() {
		return rating1;
	}

	public int getRating2() {
		return rating2;
	}

	public int getRating3() {
		return rating3;
	}

	public int getRating4() {
		return rating4;
	}

	public int getRating5() {
		return rating5;
	}

	public float getRatingAvg() {
		return ratingAvg;
	}

	public int getReviewsCount() {
		return reviewsCount;
	}

	public void setRating1(int rating1) {
		this.rating1 = rating1;
	}

	public void setRating2(int rating2) {
		this.rating2 = rating2;
	}

	public void setRating3(int rating3) {
		this.rating3 = rating3;
	}

	public void setRating4(int rating4) {
		this.rating4 = rating4;
	}

	public void setRating5(int rating5) {
		this.rating5 = rating5;
	}

	public void setRatingAvg(float ratingAvg) {
		this.ratingAvg = ratingAvg;
	}

	public void setReviewsCount(int reviewsCount) {
		this.reviewsCount = reviewsCount;
	}
}
