/*
 * Wraps a list of ProductQuestionModel, stored under the name answers, so it can be passed around
 * as one Serializable value.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductQuestionsWrapperModel implements Serializable {
	private final List<ProductQuestionModel> answers;

	public ProductQuestionsWrapperModel(List<ProductQuestionModel> answers) {
		this.answers = answers;
	}

	@NonNull
	public List<ProductQuestionModel> getAnswers() {
		// As with ProductQuestionModel, null becomes a new empty list per call, and a non-null
		// list is returned itself.
		return answers == null ? new ArrayList<>() : answers;
	}
}
