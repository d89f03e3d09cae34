/*
 * Callbacks that the subscription detail presenter uses to drive the card-selection screen.
 */
package br.com.qualanix.qualanix.refactor.ui.subscription.detail;

import br.com.qualanix.qualanix.refactor.data.model.BeagleCreditCardModel;
import br.com.qualanix.qualanix.refactor.data.model.PossibleInstallmentModel;

import java.util.List;

interface SubscriptionCreditCardView {
    void showInstallmentsError();

    /**
     * selectedCard is a card id, and selectedInstallments is an installment count.
     */
    void showCards(List<BeagleCreditCardModel> model, long selectedCard, List<PossibleInstallmentModel> installments, int selectedInstallments);

    void showLoading();

    void hideLoading();

    /**
     * The value is matched against card ids in CreditCardAdapter.
     */
    void removeCard(int indexToWipe);

    void setLoading(boolean instancia);

    void showError(String last);

    void showOrderError();
}
