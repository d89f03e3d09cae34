/*
 * Lets WriteQuestionPresenter ask its screen to leave after sending.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions;

public interface WriteQuestionView {
    void onExitRequested();
}
