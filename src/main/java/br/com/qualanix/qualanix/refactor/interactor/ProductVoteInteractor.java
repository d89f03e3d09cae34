/*
 * Collects a user's votes on product answers and sends them, along with answers to questions and
 * free comments, for the product set through setProductId. Votes stay in two local lists until
 * submitAnswers sends one request per vote and empties both lists. Each request runs on the io
 * scheduler with empty success and error handlers, so results are dropped and no caller hears of a
 * failure.
 */
package br.com.qualanix.qualanix.refactor.interactor;

import api.AboutApi;

import android.util.Pair;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.data.request.ContactRequest;
import br.com.qualanix.qualanix.refactor.data.request.EmailRequest;
import br.com.qualanix.qualanix.refactor.domain.model.ProductAnswerModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProductVoteInteractor {

    private final AboutApi api;
    private final UserSessionManager user;

    /**
     * Must be set before anything is sent; each request reads it at call time, so a later
     * setProductId changes which product pending votes go to.
     */
    private String productId;

    /**
     * A question-answer pair sits in at most one of the two lists, and at most once, because the
     * toggles add only absent pairs and remove them from the other list.
     */
    private List<Pair<ProductQuestionModel, ProductAnswerModel>> positiveAnswers;
    private List<Pair<ProductQuestionModel, ProductAnswerModel>> negativeAnswers;

    public ProductVoteInteractor(AboutApi api, UserSessionManager user) {
        this.api = api;
        this.user = user;

        positiveAnswers = new ArrayList<>();
        negativeAnswers = new ArrayList<>();
    }

    public void saveAnswer(int questionId, String details) {
        api.answerQuestion(productId, questionId,
                new ContactRequest(user.getSessionId(), user.getDisplayName(), details))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public void sendComment(String details) {
        api.commentOnProduct(productId,
                new ContactRequest(user.getSessionId(), user.getDisplayName(), details))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void submitAnswers() {
        for (Pair<ProductQuestionModel, ProductAnswerModel> vote : positiveAnswers) {
            api.submitPositiveAnswer(productId, vote.first.getId(), vote.second.getId(), new EmailRequest(user.getSessionId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }

        for (Pair<ProductQuestionModel, ProductAnswerModel> vote : negativeAnswers) {
            api.submitNegativeAnswer(productId, vote.first.getId(), vote.second.getId(), new EmailRequest(user.getSessionId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }

        // Both lists are cleared as soon as the requests start, not when they finish, so a failed
        // vote is not kept for a retry.
        positiveAnswers.clear();
        negativeAnswers.clear();
    }

    /**
     * Example: togglePositive(q, a) then toggleNegative(q, a) leaves the positive list empty and
     * the negative list holding (q, a); a second toggleNegative(q, a) leaves both lists empty.
     * Matching uses Pair.equals on both members.
     */
    public void toggleNegative(ProductQuestionModel question, ProductAnswerModel answer) {
        Pair<ProductQuestionModel, ProductAnswerModel> pair = new Pair<>(question, answer);
        if(negativeAnswers.contains(pair)) {
            negativeAnswers.remove(pair);
        } else {
            negativeAnswers.add(pair);
            positiveAnswers.remove(pair);
        }
    }

    public void togglePositive(ProductQuestionModel question, ProductAnswerModel answer) {
        Pair<ProductQuestionModel, ProductAnswerModel> pair = new Pair<>(question, answer);
        if(positiveAnswers.contains(pair)) {
            positiveAnswers.remove(pair);
        } else {
            positiveAnswers.add(pair);
            negativeAnswers.remove(pair);
        }
    }
}
