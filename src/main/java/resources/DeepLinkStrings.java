/*
 * Collects string resource ids for several unrelated screens: push and messaging keys, the card
 * form's titles and hints, and loading, back and error texts. A class with the same simple name
 * sits in package shared, so the import decides which one a caller gets.
 */
package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }

    public static int brazeApiKey = R.string.brazeApiKey;
    /**
     * The name doesn't match the resource: confirm holds address_remove_confirm.
     */
    public static int confirm = R.string.address_remove_confirm;
    public static int brazeEndpoint = R.string.brazeEndpoint;
    /**
     * The name doesn't match the resource: deep_link_key holds R.string.deep_link_key, a string,
     * not a key value.
     */
    public static int deep_link_key = R.string.deep_link_key;
    public static int firebaseSenderId = R.string.firebaseSenderId;
    public static int cardNumberTitle = R.string.cardNumberTitle;
    public static int cardNumberHint = R.string.cardNumberHint;
    public static int cardNameTitle = R.string.cardNameTitle;
    public static int cardNameHint = R.string.cardNameHint;
    public static int expiryMonthTitle = R.string.expiryMonthTitle;
    public static int expiryMonthHint = R.string.expiryMonthHint;
    public static int expiryYearTitle = R.string.expiryYearTitle;
    public static int expiryYearHint = R.string.expiryYearHint;
    public static int cvvTitle = R.string.cvvTitle;
    public static int cvvHint = R.string.cvvHint;
    public static int cardNamePlaceholder = R.string.cardNamePlaceholder;
    public static int loadingMessage = R.string.loadingMessage;
    public static int back_button = R.string.back_button;
    public static int error_message = R.string.error_message;
}
