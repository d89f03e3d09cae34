package cart;

/**
 * An item that can sit in the cart: its name, image, price, quantity and flags.
 */
public interface PurchasableItem {

	String getDescription();

	String getName();

	String getImageUrl();

	float getPrice();

	String getProductName();

	int getQuantity();

	boolean isPromotionalItem();

	boolean isSubscribable();

	long getCashbackAmount();
}
