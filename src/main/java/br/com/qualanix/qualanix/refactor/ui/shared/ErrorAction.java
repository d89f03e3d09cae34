/*
 * Declares two retry callbacks; RetryCallback implements both as no-ops, so a subclass can
 * override just one.
 */
package br.com.qualanix.qualanix.refactor.ui.shared;

public interface ErrorAction {

    void onRetry();

    void onErrorRetry();

    class RetryCallback implements ErrorAction {

        @Override
        public void onRetry() {

        }

        @Override
        public void onErrorRetry() {

        }
    }
}
