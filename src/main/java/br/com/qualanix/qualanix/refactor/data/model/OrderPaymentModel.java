/*
 * Holds one payment of an order as Gson reads it: its group name, state, installment data and the
 * codes tied to the method, such as billet and pix codes. Besides plain getters, it formats the
 * billet code for display and turns the group string into a CheckoutPaymentType.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentType;

import java.io.Serializable;

public class OrderPaymentModel implements Serializable {
    @SerializedName("id")
    int id;
    @SerializedName("state")
    String state;
    @SerializedName("group")
    String group;
    /**
     * The card details for this payment come from the nested source object.
     */
    @SerializedName("source")
    PaymentSourceModel paymentSource;
    @SerializedName("billet_code")
    String billetCode;
    @SerializedName("pix_code")
    String pixCode;
    @SerializedName("url_referral")
    String urlReferral;
    @SerializedName("text_template")
    CheckoutPaymentTextTemplateResponse textTemplate;
    @SerializedName("installments")
    int installments;
    @SerializedName("display_amount")
    String displayAmount;
    @SerializedName("installment_amount")
    String installmentAmount;

    public String getBilletCodeFormatted() {
        // A null code gives an empty string; otherwise every dot becomes a space, so
        // "1234.5678.90" turns into "1234 5678 90".
        if (billetCode == null) return "";
        return billetCode.replace(".", " ");
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public String getGroup() {
        return group;
    }

    public int getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public int getInstallments() {
        return installments;
    }

    public PaymentSourceModel getPaymentSource() {
        return paymentSource;
    }

    public String getPixCode() {
        return pixCode;
    }

    public String getState() {
        return state;
    }

    public CheckoutPaymentTextTemplateResponse getTextTemplate() {
        return textTemplate;
    }

    @NonNull
    public CheckoutPaymentType getPaymentType() {
        // The mapping from group to a type lives in CheckoutPaymentType.fromName, and the @NonNull
        // promise above depends on how that method handles an unknown or null group.
        return CheckoutPaymentType.fromName(group);
    }

    public String getUrlReferral() {
        return urlReferral;
    }
}
