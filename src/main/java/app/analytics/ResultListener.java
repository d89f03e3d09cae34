/*
 * Callback that delivers a typed result on success, or signals an error without details.
 */
package app.analytics;

public interface ResultListener<T>
{
    void onError();

    void onSuccess(T e);
}
