/*
 * Sends a question: attach sets the view and the interactor's product, and submitQuestion sends
 * the text, then asks the view to exit.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions;

import br.com.qualanix.qualanix.refactor.interactor.ProductVoteInteractor;

public class WriteQuestionPresenter {

    private final ProductVoteInteractor interactor;
    WriteQuestionView view;

    public WriteQuestionPresenter(ProductVoteInteractor interactor){
        this.interactor = interactor;
    }

    public void attach(WriteQuestionView view, String slug){
        this.view = view;
        this.interactor.setProductId(slug);
    }

    public void submitQuestion(String text){
        interactor.sendComment(text);
        view.onExitRequested();
    }
}
