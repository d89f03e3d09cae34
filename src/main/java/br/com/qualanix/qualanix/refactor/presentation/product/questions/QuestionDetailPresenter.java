/*
 * Loads one question's detail and handles answering it and voting on it. attach stores the view,
 * slug and position, points the vote interactor at the product and starts the first load; retry
 * repeats the load with the same values. A load hides the error view and shows loading. The fetch
 * then either shows the detail or, through onError, the error state, and both paths hide loading.
 * Answering and voting need a signed-in user, otherwise the view opens login. stop asks the vote
 * interactor to submit.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.domain.interactor.ProductQuestionInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.ProductAnswerModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionDetailModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel;
import br.com.qualanix.qualanix.refactor.interactor.ProductVoteInteractor;
import br.com.qualanix.qualanix.refactor.presentation.base.BasePresenter;

public class QuestionDetailPresenter extends BasePresenter {

    private final ProductQuestionInteractor detailInteractor;
    private final ProductVoteInteractor questionInteractor;
    private final UserSessionManager userSession;

    ProductQuestionView view;
    String productSlug;
    /**
     * Serves both as the question to fetch and as the index given to saveAnswer.
     */
    int position;

    public QuestionDetailPresenter(
            ProductQuestionInteractor detailInteractor,
            ProductVoteInteractor questionInteractor,
            UserSessionManager userSession) {
        this.detailInteractor = detailInteractor;
        this.questionInteractor = questionInteractor;
        this.userSession = userSession;
    }

    public void attach(ProductQuestionView view, String productSlug, int position){
        this.view = view;
        this.productSlug = productSlug;
        this.position = position;

        questionInteractor.setProductId(productSlug);
        loadQuestion(productSlug, position);
    }

    void loadQuestion(String slug, int position){
        this.view.hideErrorView();
        this.view.showLoading();
        // The returned disposable goes to the base class's addDisposable. Results arrive through
        // the two method references.
        super.addDisposable(detailInteractor.fetchQuestionDetail(slug, position, this::showQuestionDetail, this::onError));
    }

    void showError(){
        this.view.hideLoading();
        this.view.showError();
    }

    void showQuestionDetail(ProductQuestionDetailModel question){
        this.view.hideLoading();
        this.view.showQuestion(question);
    }

    private void onError(Throwable t) throws Exception{
        showError();
    }

    public void retry(){
        loadQuestion(productSlug, position);
    }

    /**
     * The text is cleared only after saveAnswer and only when logged in, so a logged-out user
     * keeps what they typed.
     */
    public void submitAnswer(String text) {
        if(requireLogin()){
            questionInteractor.saveAnswer(position, text);
            this.view.clearText();
        }
    }

    private boolean requireLogin(){
        boolean success = userSession.hasUser();
        if(!success){
            view.openLogin();
        }
        return success;
    }

    public void stop() {
        questionInteractor.submitAnswers();
    }

    /**
     * Same sequence as the list presenter, but the view updates a single answer instead of a whole
     * question.
     */
    public void likeAnswer(ProductQuestionModel question, ProductAnswerModel answer) {
        if(requireLogin()){
            answer.toggleDownvote();
            this.view.updateAnswer(question, answer);
            questionInteractor.toggleNegative(question, answer);
        }
    }

    public void dislikeAnswer(ProductQuestionModel question, ProductAnswerModel answer) {
        if(requireLogin()){
            answer.toggleUpvote();
            this.view.updateAnswer(question, answer);
            questionInteractor.togglePositive(question, answer);
        }
    }
}
