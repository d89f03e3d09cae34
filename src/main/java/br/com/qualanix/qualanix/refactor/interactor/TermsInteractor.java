/*
 * Loads the terms text from the about API and reports it through TermsCallback, skipping a null
 * callback.
 */
package br.com.qualanix.qualanix.refactor.interactor;

import api.AboutApi;

import callback.ApiCallback;

import br.com.qualanix.qualanix.refactor.data.model.TermsModel;
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutItemResponse;

public class TermsInteractor {

    private AboutApi api;

    public TermsInteractor(AboutApi api) {
        this.api = api;
    }

    public interface TermsCallback {
        void onTermsLoaded(AboutItemResponse terms);

        void onTermsError();
    }

    public void loadTerms(final TermsCallback callback) {
        api.getTerms().enqueue(new ApiCallback<TermsModel>() {
            @Override
            public void onSuccess(TermsModel terms) {
                if (callback != null) {
                    // Only the content part of the model, an AboutItemResponse, reaches the
                    // callback, not the TermsModel itself.
                    callback.onTermsLoaded(terms.getContent());
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onTermsError();
                }
            }
        });
    }
}
