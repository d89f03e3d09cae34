package subscriber;

import callback.ApiCallback;

/**
 * The same Retrofit callback as callback.ApiCallback, under the name that other callers import.
 */
public abstract class ResultCallback<T> extends ApiCallback<T> {
}
