/*
 * Payment step data: the installment options and the offered payment methods. hasOnlyCredit and
 * getCreditItem detect the case where the sole method is store credit.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckoutPaymentModel implements Serializable {

    @SerializedName("installments")
    List<CheckoutPaymentInstallmentModel> installments;

    @SerializedName("list")
    List<CheckoutPaymentItemModel> list;

    public CheckoutPaymentItemModel getCreditItem() {
        if (hasOnlyCredit()) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public List<CheckoutPaymentInstallmentModel> getInstallments() {
        return installments;
    }

    public List<CheckoutPaymentItemModel> getList() {
        return list;
    }

    /**
     * True only for a non-null list with exactly one item of type CREDIT. The type lookup goes
     * through fromType, so an unknown type string throws here rather than returning false.
     */
    public boolean hasOnlyCredit() {
        return list != null &&
                list.size() == 1 &&
                list.get(0).getPaymentType().equals(CheckoutPaymentType.CREDIT);
    }
}
