/*
 * Callbacks ProductQuestionsPresenter uses to navigate, prompt login and redraw one question.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions;

import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel;

public interface ProductQuestionsView {

    void showDetail(String slug);
    void showLoginRequired();
    void openAnswerForm(String slug, int position);
    void refreshQuestion(ProductQuestionModel question);

}
