/*
 * Holds the card list and installment plans that Gson fills from credit_cards and
 * installment_plans.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CreditCardsAndInstallmentsModel implements Serializable {

    @SerializedName(value = "credit_cards")
    private List<BeagleCreditCardModel> cards;

    @SerializedName(value = "installment_plans")
    private List<PossibleInstallmentModel> installments;

    public List<BeagleCreditCardModel> getCards() {
        return cards;
    }

    public List<PossibleInstallmentModel> getInstallments() {
        return installments;
    }

    /**
     * Takes the id of the last card in list order, widened to long. It returns 0 when the list is
     * null or empty, which cannot be told apart from a last card whose id is 0. For example, ids
     * [4, 9] give 9.
     */
    public long getLastCardId() {
        long lastCardId = 0;
        if (this.cards != null && !this.cards.isEmpty()) {
            BeagleCreditCardModel cardModel = this.cards.get(this.cards.size() - 1);
            lastCardId = cardModel.id;
        }
        return lastCardId;
    }
}
