/*
 * Gson model of a wallet: a total balance and an array of events, each with a date string, a
 * description, an amount and a type string that decides whether it counts as credit.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import br.com.qualanix.qualanix.core.util.lang.DateUtils;

import com.google.gson.annotations.SerializedName;

public class WalletModel {

    @SerializedName("total")
    double total;

    @SerializedName("wallet_events")
    WalletEventModel[] walletEvents;

    public WalletEventModel[] getWalletEvents() {
        return walletEvents;
    }

    public double getTotal() {
        return total;
    }

    /**
     * False both for a missing "wallet_events" key (null) and for an empty array.
     */
    public boolean hasWalletEvents() {
        return walletEvents != null && walletEvents.length > 0;
    }

    public static class WalletEventModel {

        @SerializedName("created_at")
        String createdAt;

        @SerializedName("description")
        String description;

        @SerializedName("total")
        double total;

        @SerializedName("type")
        String type;

        /**
         * Returns created_at after passing it through DateUtils.formatIsoToBrazil, not the stored
         * string itself.
         */
        public String getCreatedAt() {
            return DateUtils.formatIsoToBrazil(createdAt);
        }

        public String getDescription() {
            return description;
        }

        public double getTotal() {
            return total;
        }

        /**
         * Exact, case-sensitive match: "credit" gives true, while "Credit", any other value or a
         * missing type gives false.
         */
        public boolean isCredit() {
            return type != null && type.equals("credit");
        }
    }
}
