/*
 * Contract that ProductQuestionFragment implements for its presenter. It covers loading and error
 * visibility, showing the question, rebinding one answer, clearing the input and opening login.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions;

import br.com.qualanix.qualanix.refactor.domain.model.ProductAnswerModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionDetailModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel;

public interface ProductQuestionView {
    void clearText();

    void updateAnswer(ProductQuestionModel question, ProductAnswerModel answer);

    void hideErrorView();

    void showError();

    void showLoading();

    void hideLoading();

    void openLogin();

    void showQuestion(ProductQuestionDetailModel model);
}
