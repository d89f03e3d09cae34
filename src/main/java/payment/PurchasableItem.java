package payment;

/**
 * An item of an order that is pending until it is completed.
 */
public interface PurchasableItem {

    boolean isCompleted();
}
