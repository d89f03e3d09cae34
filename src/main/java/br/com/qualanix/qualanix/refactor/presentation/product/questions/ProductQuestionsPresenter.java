/*
 * Handles the question list's actions. Each action first checks the user session and, if nobody is
 * signed in, asks the view to show login instead. attach must run before any action, because it
 * supplies the view, the slug and the interactor's product id; until then view is null. A vote
 * updates the answer model, redraws its question, then records the toggle in the vote interactor.
 * detach asks the interactor to submit.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.domain.model.ProductAnswerModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel;
import br.com.qualanix.qualanix.refactor.interactor.ProductVoteInteractor;

public class ProductQuestionsPresenter {

    private final UserSessionManager userSession;
    private final ProductVoteInteractor interactor;

    ProductQuestionsView view;
    String slug;

    public ProductQuestionsPresenter(
            UserSessionManager session,
            ProductVoteInteractor interactor){
        this.userSession = session;
        this.interactor = interactor;
    }

    /**
     * Returns false and prompts login as a side effect, so callers only need to test the result.
     */
    private boolean ensureLoggedIn(){
        boolean success = userSession.hasUser();
        if(!success){
            this.view.showLoginRequired();
        }
        return success;
    }

    public void attach(ProductQuestionsView view, String slug){
        this.view = view;
        this.slug = slug;
        this.interactor.setProductId(slug);
    }

    public void openAnswer(int index){
        if(ensureLoggedIn())
            view.openAnswerForm(slug, index);
    }

    public void openDetail(){
        if(ensureLoggedIn())
            view.showDetail(slug);
    }

    public void detach() {
        interactor.submitAnswers();
    }

    /**
     * Toggles the downvote and records it as negative. The local model changes before the redraw
     * so the row shows the new state.
     */
    public void likeAnswer(ProductQuestionModel question, ProductAnswerModel answer) {
        if(ensureLoggedIn()){
            answer.toggleDownvote();
            this.view.refreshQuestion(question);
            interactor.toggleNegative(question, answer);
        }
    }

    /**
     * Mirror of likeAnswer: toggles the upvote and records it as positive.
     */
    public void dislikeAnswer(ProductQuestionModel question, ProductAnswerModel answer) {
        if(ensureLoggedIn()){
            answer.toggleUpvote();
            this.view.refreshQuestion(question);
            interactor.togglePositive(question, answer);
        }
    }
}
