/*
 * Screen callbacks the credit card presenter drives: card added, warning, error text and loading
 * state.
 */
package br.com.qualanix.qualanix.refactor.presentation.credit_card;

public interface CreditCardContract {

    void showCardAdded(int id);

    void showCardWarning();

    void showErrorMessage(String reason);

    void setLoading(boolean loading);
}
