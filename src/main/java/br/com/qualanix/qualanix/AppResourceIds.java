/*
 * Collects the cart feature's layout, drawable, view id and string ids from R into four nested
 * holders, one per resource type, so other code can reach them through AppResourceIds instead of
 * R. Each field is a static int copied from R when its holder class first loads. The private
 * constructors keep every holder from being instantiated. Field names mix snake case, camel case
 * and upper case as they stand, and several differ from their resource names; for example,
 * detailRow holds R.layout.cart_detail_row.
 */
package br.com.qualanix.qualanix;

/**
 * Resource ids read from R, grouped by resource type. The fields are not final, as in the other
 * id holders.
 */
public final class AppResourceIds {
    /**
     * No instances are made; the class only groups the holders under one name.
     */
    private AppResourceIds() {
    }

    public static final class LayoutResources {
        private LayoutResources() {
        }

        /**
         * Because these fields are not final, callers read the value from this field at run time
         * instead of having it inlined at compile time, and any code can reassign it.
         */
        public static int cart_subscription_hitchhike_dialog = R.layout.cart_subscription_hitchhike_dialog;
        public static int cart_subscription_period_item = R.layout.cart_subscription_period_item;
        public static int cart_subscription_periods_dialog = R.layout.cart_subscription_periods_dialog;
        public static int cart_subscription_periods_view = R.layout.cart_subscription_periods_view;
        public static int singleChoiceItem = R.layout.cart_single_choice_item;
        public static int detailRow = R.layout.cart_detail_row;
        public static int cartProductItemView = R.layout.cart_product_item;
        public static int CART_PRODUCT_DELIVERY = R.layout.cart_product_delivery;
        public static int cart_showcase = R.layout.cart_showcase;
    }

    public static final class DrawableResources {
        private DrawableResources() {
        }

        public static int highlightedBackground = R.drawable.cart_period_highlighted_background;
        public static int periodIcon = R.drawable.cart_period_icon;
        public static int periodErrorIcon = R.drawable.cart_period_error_icon;
    }

    public static final class IdResources {
        private IdResources() {
        }

        public static int singleChoiceText = R.id.cart_single_choice_text;
        public static int detailText = R.id.cart_detail_text;
    }

    public static final class StringResources {
        private StringResources() {
        }

        public static int periodPickerTitle = R.string.cart_period_picker_title;
        public static int deleteProductDialogTitle = R.string.cart_delete_product_title;
        public static int deleteProductDialogMessage = R.string.cart_delete_product_message;
        public static int deleteProductDialogConfirm = R.string.cart_delete_product_confirm;
    }
}
