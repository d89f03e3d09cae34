/*
 * Holds a parsed review: text fields, rating, the ISO date string, and vote counters. It also
 * keeps this user's local vote. The two toggle methods keep upvoted and downvoted from both being
 * true, and they adjust votesPositive and votesNegative to match. votesBalance is never touched by
 * the toggles. The date string is parsed once on demand and then kept.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;

import br.com.qualanix.qualanix.core.util.lang.DateUtils;

import java.util.Date;

public class OrderItem {
	@SerializedName("id")
	String id;

	@SerializedName("rating")
	float rating;

	@SerializedName("name")
	String name;

	@SerializedName("date")
	String date;

	@SerializedName("title")
	String title;

	@SerializedName("description")
	String description;

	@SerializedName("pros")
	String pros;

	@SerializedName("cons")
	String cons;

	@SerializedName("votes_balance")
	int votesBalance;

	@SerializedName("votes_positive")
	int votesPositive;

	@SerializedName("votes_negative")
	int votesNegative;

	private boolean upvoted;
	private boolean downvoted;
	private Date parsedDate;

	/**
	 * Decrements only when a downvote is actually set, so repeated calls never push votesNegative
	 * below where it started.
	 */
	private void clearDownvote() {
		if(!downvoted) return;
		downvoted = false;
		votesNegative--;
	}

	/**
	 * Same guard as clearDownvote, for the positive side.
	 */
	private void clearUpvote() {
		if(!upvoted) return;
		upvoted = false;
		votesPositive--;
	}

	/**
	 * Example: downvoted with positive 3 and negative 2 gives negative 1, upvoted, and positive 4.
	 * Calling it again gives positive 3 and no vote.
	 */
	public void toggleUpvote() {
		clearDownvote();

		if(upvoted) {
			clearUpvote();
			return;
		}

		upvoted = true;
		votesPositive++;
	}

	public String getCons() {
		return cons;
	}

	public String getDate() {
		return date;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	// Parsed lazily and cached
	public Date getParsedDate() {
		// setDate does not reset this cache, so a date changed after the first call keeps
		// returning the old parsed value.
		if(parsedDate == null) parsedDate = DateUtils.parseIsoDate(date);
		return parsedDate;
	}

	public String getPros() {
		return pros;
	}

	public float getRating() {
		return rating;
	}

	public String getTitle() {
		return title;
	}

	public int getVotesBalance() {
		return votesBalance;
	}

	public int getVotesNegative() {
		return votesNegative;
	}

	public int getVotesPositive() {
		return votesPositive;
	}

	public void setCons(String cons) {
		this.cons = cons;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPros(String pros) {
		this.pros = pros;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVotesBalance(int votesBalance) {
		this.votesBalance = votesBalance;
	}

	public void setVotesNegative(int votesNegative) {
		this.votesNegative = votesNegative;
	}

	public void setVotesPositive(int votesPositive) {
		this.votesPositive = votesPositive;
	}

	/**
	 * Mirror of toggleUpvote: any upvote is removed first, then the downvote is switched on or
	 * off.
	 */
	public void toggleDownvote() {
		clearUpvote();

		if(downvoted) {
			clearDownvote();
			return;
		}

		downvoted = true;
		votesNegative++;
	}
}
