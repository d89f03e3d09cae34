package br.com.qualanix.qualanix.core.util;

import br.com.qualanix.qualanix.core.adyen.clientencryption.EncrypterException;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import java.util.Date;
import java.util.List;

public class PayloadEncrypter {

    // Returns null when the payload cannot be encrypted
    private static String encryptPayload(payment.PayloadData payloadData, String cse) {

        try {
            payment.Encrypter encrypter = new payment.Encrypter(cse);
            return encrypter.encrypt(payloadData.toString());
        } catch (EncrypterException e) {
            return null;
        }
    }

    public static String buildEncryptedPayload(String cardNumber, String securityCode,
                                               String expiryMonth, String expiryYear, String holderName, String cse) {
        // The payload is stamped with the current time when it is built.
        payment.PayloadData payloadData = new payment.PayloadData.Builder(new Date())
                .setNumber(cardNumber)
                .setSecurityCode(securityCode)
                .setExpiryMonth(expiryMonth)
                .setExpiryYear(expiryYear)
                .setHolderName(holderName)
                .build();
        // Returns null when encryption fails, so callers must check for it.
        return encryptPayload(payloadData, cse);
    }

    public static boolean hasPendingItems(List<? extends payment.PurchasableItem> items) {
        if (items == null || items.isEmpty()) {
            return false;
        }

        // Stops at the first item that is not completed. A null or empty list counts as having
        // nothing pending.
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isCompleted())
                return true;
        }

        return false;
    }

    public static String stripHtml(String html) {
        if (StringUtils.isNotEmptyString(html)) {
            // The non-greedy match removes each tag on its own and keeps the text between tags.
            // Entities such as &amp; stay as they are. Null or empty input gives "".
            return html.replaceAll("\\<.*?>", "");
        }

        return "";
    }
}
