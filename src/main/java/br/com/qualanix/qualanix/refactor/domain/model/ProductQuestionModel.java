/*
 * Holds a question's id, author, title and answers. It can be built by Gson or through the
 * constructor, which stores the given list as is.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductQuestionModel implements Serializable {
	@SerializedName("id")
	int id;

	@SerializedName("author")
	String author;

	@SerializedName("title")
	String title;

	@SerializedName("answers")
	List<ProductAnswerModel> answers;

	public ProductQuestionModel(int id, String author, String title, List<ProductAnswerModel> answers) {
		this.id = id;
		this.author = author;
		this.title = title;
		this.answers = answers;
	}

	@NonNull
	public List<ProductAnswerModel> getAnswers() {
		// A null list yields a fresh empty list on each call, so items added to it are lost.
		// Otherwise the stored list itself is returned, and changes to it reach the model.
		return answers == null ? new ArrayList<>() : answers;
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
}
