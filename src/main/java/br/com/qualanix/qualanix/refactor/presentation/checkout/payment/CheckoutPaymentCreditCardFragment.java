/*
 * Hosts the CreditCardView for one credit card payment item and wires its card actions to
 * analytics and the checkout callback. The constructor packs the item, installments, callback and
 * club data into Params and works out whether saving a card is allowed. onViewCreated passes all
 * of these to CreditCardView.setup along with a listener. Editing a card tracks add-payment-info
 * and submits the card under the item id. Club terms dispatch a back press and then open the
 * selected payment. Adding and deleting cards stay inside the view. Without Params, which is the
 * no-arg constructor case, setup is skipped.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDiscountClubDataModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentCreditCardModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentInstallmentModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentItemModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics;
import br.com.qualanix.qualanix.refactor.presentation.credit_card.CreditCardView;

import java.io.Serializable;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class CheckoutPaymentCreditCardFragment extends Fragment {
    private static final String TITLE = "Pagamento | Cartao de Credito";
    private static final String PAYMENT_ACTION = "credit-card";
    private final CheckoutAnalytics tracker = KoinJavaComponent.get(CheckoutAnalytics.class);
    /**
     * Stays null when the fragment comes from the no-arg constructor, which is why onViewCreated
     * checks it.
     */
    private Params params;
    private Boolean allowSaveCard;

    public CheckoutPaymentCreditCardFragment() {}

    /**
     * The inflated root is cast to CreditCardView. With no view, before creation or after
     * destruction, this returns false. Otherwise it returns whatever that view's handleBack
     * reports.
     */
    public boolean isCreditCardValid() {
        View view = getView();

        return view != null && ((CreditCardView) view).handleBack();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(AppResources.LayoutIds.fragment_checkout_payment_credit_card, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        if (params != null) {
            CreditCardView creditCardView = (CreditCardView) view;

            tracker.trackScreenView(TITLE);
            // The anonymous listener uses params and creditCardView, so its callbacks work only on
            // the view set up here.
            creditCardView.setup(params.item, params.installments, allowSaveCard, new CreditCardView.CardActionListener() {
                @Override
                public void onCardEdit(CheckoutPaymentCreditCardModel card, String cvv, int index) {
                    tracker.trackAddPaymentInfo(PAYMENT_ACTION);

                    // The index comes from CreditCardView as given. The cvv is passed on as the
                    // callback's cvc argument.
                    params.callback.submitCreditCard(params.item.getId(), index, card, cvv);
                }

                @Override
                public void onClubTerms() {
                    // A back press is dispatched first, then the callback opens the selected
                    // payment. In CheckoutPaymentView that opens NuPay only when a NuPay item was
                    // listed.
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    params.callback.openSelectedPayment();
                }

                @Override
                public void onAddCard() {
                    // Adding and deleting a card are handled by CreditCardView itself and never
                    // reach the checkout callback.
                    creditCardView.onNewCardRequested();
                }

                @Override
                public void onCardDelete(CheckoutPaymentCreditCardModel card) {
                    creditCardView.onCardSelected(card);
                }
            }, params.discountClubData);
        } else {
            isCreditCardValid();
        }
    }

    public CheckoutPaymentCreditCardFragment(CheckoutPaymentItemModel item, List<CheckoutPaymentInstallmentModel> installments,
                                      CheckoutPaymentCallback callback, Boolean nupay, CheckoutDiscountClubDataModel discountClubData) {
        params = new Params(item, installments, callback, discountClubData);
        // Saving is allowed only when nupay is true and there is no club data. With nupay true and
        // club data present, or with nupay false, allowSaveCard is false.
        allowSaveCard = nupay && (discountClubData == null);
    }

    /**
     * Groups the constructor arguments. It is Serializable, and its callback type extends
     * Serializable as well.
     */
    static class Params implements Serializable {
        private final CheckoutPaymentItemModel item;
        private final List<CheckoutPaymentInstallmentModel> installments;
        private final CheckoutPaymentCallback callback;
        private final CheckoutDiscountClubDataModel discountClubData;

        Params(CheckoutPaymentItemModel item, List<CheckoutPaymentInstallmentModel> installments,
               CheckoutPaymentCallback callback, CheckoutDiscountClubDataModel discountClubData) {
            this.item = item;
            this.installments = installments;
            this.callback = callback;
            this.discountClubData = discountClubData;
        }
    }
}
