/*
 * Callback that reports an action's success, or its error and whether internet was missing.
 */
package app.analytics;

import app.theme.ErrorDetail;

public interface ActionListener
{
    void onSuccess();

    void onError(ErrorDetail e, boolean noInternet);
}
