/*
 * Models an answer's vote counts and this user's vote state. The two toggles keep at most one vote
 * active: casting one vote removes the other through a single call into the opposite toggle.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ProductAnswerModel implements Serializable {
	@SerializedName("id")
	int id;

	@SerializedName("vote_up")
	int voteUp;

	@SerializedName("vote_down")
	int voteDown;

	@SerializedName("author")
	String author;

	@SerializedName("title")
	String title;

	@SerializedName("user_voted_up")
	boolean userVotedUp;

	@SerializedName("user_voted_down")
	boolean userVotedDown;

	public ProductAnswerModel(int id, int voteUp, int voteDown, String author, String title, boolean userVotedUp, boolean userVotedDown) {
		this.id = id;
		this.voteUp = voteUp;
		this.voteDown = voteDown;
		this.author = author;
		this.title = title;
		this.userVotedUp = userVotedUp;
		this.userVotedDown = userVotedDown;
	}

	public String getAuthor() {
		return author;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public int getVoteDown() {
		return voteDown;
	}

	public int getVoteUp() {
		return voteUp;
	}

	/**
	 * The check on userVotedUp comes after userVotedDown is set. That way toggleUpvote takes its
	 * early-return path and does not call back here. Example: up 5, down 1, voted up gives down 2,
	 * then up 4 and only the downvote set.
	 */
	public void toggleDownvote() {
		if(userVotedDown) {
			userVotedDown = false;
			voteDown--;
			return;
		}

		userVotedDown = true;
		voteDown++;

		// A downvote replaces an existing upvote
		if(userVotedUp) toggleUpvote();
	}

	/**
	 * Same as toggleDownvote with the roles swapped; the inner toggleDownvote call likewise ends
	 * in its early-return branch.
	 */
	public void toggleUpvote() {
		if(userVotedUp) {
			userVotedUp = false;
			voteUp--;
			return;
		}

		userVotedUp = true;
		voteUp++;

		// An upvote replaces an existing downvote
		if(userVotedDown) toggleDownvote();
	}

	public boolean isUserVotedDown() {
		return userVotedDown;
	}

	public boolean isUserVotedUp() {
		return userVotedUp;
	}
}
