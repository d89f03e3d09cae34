package br.com.qualanix.qualanix.subcription;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids of the subscription screens, one nested class per kind, read from R. The fields
 * are not final, so callers read them at run time.
 */
public final class SubscriptionResources {
    private SubscriptionResources() {
    }

    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static int selectedDateBackground = R.drawable.subscription_selected_date_background;
        public static int availableDateBackground = R.drawable.subscription_available_date_background;
    }

    public static final class PluralIds {
        private PluralIds() {
        }

        public static int deliveryQuantity = R.plurals.deliveryQuantity;
    }
}
