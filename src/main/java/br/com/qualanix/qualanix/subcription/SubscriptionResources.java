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

    public static final class LayoutResources {
        private LayoutResources() {
        }

        public static int activity_list_address = R.layout.activity_list_address;
        public static int item_subscription_address = R.layout.item_subscription_address;
        public static int activity_delivery_edit = R.layout.activity_delivery_edit;
        public static int item_delivery_day = R.layout.item_delivery_day;
    }

    public static final class IdResources {
        private IdResources() {
        }

        public static int toolbar = R.id.toolbar;
        public static int rvAddress = R.id.rvAddress;
        public static int fabAddAddress = R.id.fabAddAddress;
        public static int tvAddress = R.id.tvAddress;
        public static int rbFavorite = R.id.rbFavorite;
        public static int btnEditAddress = R.id.btnEditAddress;
        public static int btnRemoveAddress = R.id.btnRemoveAddress;
        public static int deliveryEditRoot = R.id.deliveryEditRoot;
        public static int actvDeliveryDay = R.id.actvDeliveryDay;
        public static int btnSave = R.id.btnSave;
        public static int clDeliveryDate = R.id.clDeliveryDate;
    }

    public static final class ArrayResources {
        private ArrayResources() {
        }

        public static int deliveries_day_label = R.array.deliveries_day_label;
    }

    public static final class StringIds {
        private StringIds() {
        }

        public static int remove_address_title = R.string.remove_address_title;
        public static int remove_address_message = R.string.remove_address_message;
        public static int remove = R.string.remove;
        public static int delivery_edit_dialog_title = R.string.delivery_edit_dialog_title;
        public static int delivery_edit_dialog_message = R.string.delivery_edit_dialog_message;
        public static int confirm = R.string.confirm;
        public static int cancel = R.string.cancel;
    }
}
