package br.com.qualanix.qualanix.refactor.data.model;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentType;

import java.io.Serializable;

/**
 * Payment entry of an order. It has getters but no setters, so it is read-only from outside this
 * package.
 */
public class OrderPaymentModel implements Serializable {
    @Nc.c_2("id")
    int id;
    @Nc.c_2("state")
    String state;
    @Nc.c_2("group")
    String group;
    @Nc.c_2("source")
    PaymentSourceModel paymentSource;
    @Nc.c_2("billet_code")
    String billetCode;
    @Nc.c_2("pix_code")
    String pixCode;
    @Nc.c_2("url_referral")
    String urlReferral;
    @Nc.c_2("text_template")
    CheckoutPaymentTextTemplateResponse textTemplate;
    @Nc.c_2("installments")
    int installments;
    @Nc.c_2("display_amount")
    String displayAmount;
    @Nc.c_2("installment_amount")
    String installmentAmount;

    /**
     * Replaces every dot with a space, e.g. "12345.67890.1" becomes "12345 67890 1"; null gives
     * "".
     */
    public String getBilletCodeFormatted() {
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
        return CheckoutPaymentType.fromName(group);
    }

    public String getUrlReferral() {
        return urlReferral;
    }
}
