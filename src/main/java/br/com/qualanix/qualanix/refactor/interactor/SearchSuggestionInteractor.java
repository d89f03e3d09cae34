/*
 * Keeps a local search history in a DAO and fetches remote autocomplete results from the cart
 * repository. History reads, saves and deletes are direct DAO calls, while autocomplete is
 * enqueued and answers through SuggestionCallback.
 */
package br.com.qualanix.qualanix.refactor.interactor;

import repository.CartRepository;

import callback.ApiCallback;

import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.refactor.data.dao.SearchSuggestionDao;
import br.com.qualanix.qualanix.refactor.data.model.AutoCompleteSuggestionModel;
import br.com.qualanix.qualanix.refactor.data.model.SearchSuggestionModel;
import br.com.qualanix.qualanix.refactor.rest.response.AutoCompleteSearchResponse;

import java.util.List;

public class SearchSuggestionInteractor {

    private CartRepository api;
    private SearchSuggestionDao dao;

    public SearchSuggestionInteractor(CartRepository api, SearchSuggestionDao suggestionDao) {
        this.api = api;
        dao = suggestionDao;
    }

    /**
     * Returns whatever the DAO holds, in the order the DAO gives.
     */
    public List<SearchSuggestionModel> getSuggestions() {
        return dao.getAll();
    }

    /**
     * Keeps the term in the history, now; a term already there only gets the new time.
     */
    public void saveSuggestion(String term) {
        SearchSuggestionModel model = new SearchSuggestionModel();
        model.setDisplay(term);
        model.setTimestamp(System.currentTimeMillis());
        dao.upsert(model);
    }

    public void deleteSuggestion(SearchSuggestionModel model) {
        dao.delete(model);
    }

    public interface SuggestionCallback {
        void onSuggestionsLoaded(List<AutoCompleteSuggestionModel> items, List<ProductModel> products);
    }

    /**
     * A success hands over the suggestion and product lists from the same response; a failure
     * calls nothing, so the callback gets no error signal.
     */
    public void searchAutoComplete(final String search, final SuggestionCallback callback) {
        api.autoComplete(search).enqueue(new ApiCallback<AutoCompleteSearchResponse>() {
            @Override
            public void onSuccess(AutoCompleteSearchResponse response) {
                if (callback != null) {
                    callback.onSuggestionsLoaded(response.getSuggestions(), response.getProducts());
                }
            }

            @Override
            public void onError() {
                // no op
            }
        });
    }
}
