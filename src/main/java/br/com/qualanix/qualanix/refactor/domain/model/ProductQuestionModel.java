package br.com.qualanix.qualanix.refactor.domain.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductQuestionModel implements Serializable {
	@Nc.c_2("id")
	int id;

	@Nc.c_2("author")
	String author;

	@Nc.c_2("title")
	String title;

	@Nc.c_2("answers")
	List<ProductAnswerModel> answers;

	public ProductQuestionModel(int id, String author, String title, List<ProductAnswerModel> answers) {
		this.id = id;
		this.author = author;
		this.title = title;
		this.answers = answers;
	}

	/**
	 * A null list gives a new empty list on each call, so items added to it are not kept.
	 * Otherwise the stored list itself is returned and changes to it stick.
	 */
	@NonNull
	public List<ProductAnswerModel> getAnswers() {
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
