/*
 * Calls the payment presenter makes on its view, implemented by CheckoutPaymentView. During
 * attachView the presenter calls showPaymentItems, or showEmptyPayments when the model has only
 * credit, and then showValues. After a successful order it calls showPurchaseResult. The contract
 * extends CheckoutView for the shared step calls.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.payment;

import br.com.qualanix.qualanix.refactor.data.model.OrderModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDiscountClubDataModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentInstallmentModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutValuesModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutView;

import java.util.List;

public interface CheckoutPaymentViewContract extends CheckoutView {

    /**
     * discountClubData may be null, and CheckoutPaymentView hides the club card in that case.
     */
    void showPaymentItems(List<CheckoutPaymentItemModel> items, List<CheckoutPaymentInstallmentModel> installments, CheckoutDiscountClubDataModel discountClubData);

    void showPurchaseResult(OrderModel model);

    void showEmptyPayments();

    void showValues(CheckoutValuesModel valuesModel, CheckoutDiscountClubDataModel clubDataModel);
}
