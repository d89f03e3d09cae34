package br.com.qualanix.qualanix;

/**
 * Resource ids read from R, grouped by resource type. The fields are not final, as in the other
 * id holders.
 */
public final class AppResourceIds {
    private AppResourceIds() {
    }

    public static final class LayoutResources {
        private LayoutResources() {
        }

        public static int cart_subscription_hitchhike_dialog = R.layout.cart_subscription_hitchhike_dialog;
        public static int cart_subscription_period_item = R.layout.cart_subscription_period_item;
        public static int cart_subscription_periods_dialog = R.layout.cart_subscription_periods_dialog;
        public static int cart_subscription_periods_view = R.layout.cart_subscription_periods_view;
    }
}
