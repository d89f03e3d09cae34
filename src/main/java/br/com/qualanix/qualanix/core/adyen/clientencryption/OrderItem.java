package br.com.qualanix.qualanix.core.adyen.clientencryption;

/**
 * A cart line as the order's encryption reads it: the members LocalOrderItemModel overrides.
 */
public interface OrderItem {
    String getName();

    String getShortName();

    String getSlug();

    float getPrice();

    boolean isReadOnly();

    boolean isPromotionalItem();

    int getQuantity();

    long getVariantId();

    String getImage();
}
