/*
 * Gathers Android resource ids for the subscription screens into static fields, grouped by
 * resource type, each set once from R when its nested class is first loaded. Every holder has a
 * private constructor and no methods, so it is used only through its static fields. Some ids
 * appear under more than one holder, such as R.id.toolbar in IdResources and ViewIds, or
 * R.string.confirm and R.string.cancel in StringIds and StringsId. Each such field is separate, so
 * reassigning one leaves the other as it was.
 */
package br.com.qualanix.qualanix.subcription;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids of the subscription screens, one nested class per kind, read from R. The fields
 * are not final, so callers read them at run time.
 */
public final class SubscriptionResources {
    /**
     * No instances are made; only the nested holders carry values.
     */
    private SubscriptionResources() {
    }

    /**
     * Two date backgrounds, for a selected date and an available one, as their R names say.
     */
    public static final class DrawableIds {
        private DrawableIds() {
        }

        /**
         * Not final, so this is not a compile-time constant: it cannot be a case label in a Java
         * switch, and every read picks up whatever value the field holds at that moment.
         */
        public static int selectedDateBackground = R.drawable.subscription_selected_date_background;
        public static int availableDateBackground = R.drawable.subscription_available_date_background;
    }

    public static final class PluralIds {
        private PluralIds() {
        }

        /**
         * A plurals resource, read through Resources.getQuantityString with a count that picks the
         * wording, for example the one form for 1 and the other form for 3 in English.
         */
        public static int deliveryQuantity = R.plurals.deliveryQuantity;
    }

    /**
     * Layouts, each field named as its file, except dialogProductListSuspendedSubscription,
     * newHomeFragment and nextDeliveries, which spell snake-case file names in camel case.
     */
    public static final class LayoutResources {
        private LayoutResources() {
        }

        public static int activity_list_address = R.layout.activity_list_address;
        public static int item_subscription_address = R.layout.item_subscription_address;
        public static int activity_delivery_edit = R.layout.activity_delivery_edit;
        public static int item_delivery_day = R.layout.item_delivery_day;
        public static int activity_delivery_simulation = R.layout.activity_delivery_simulation;
        public static int activity_subscription_product_detail = R.layout.activity_subscription_product_detail;
        public static int item_dropdown = R.layout.item_dropdown;
        public static int item_delivery_schedule = R.layout.item_delivery_schedule;
        public static int activity_list_credit_card = R.layout.activity_list_credit_card;
        public static int item_subscription_credit_card = R.layout.item_subscription_credit_card;
        public static int dialogProductListSuspendedSubscription = R.layout.dialog_product_list_suspended_subscription;
        public static int view_move_product = R.layout.view_move_product;
        public static int view_move_product_list = R.layout.view_move_product_list;
        public static int item_window_delivery = R.layout.item_window_delivery;
        /**
         * new_home_fragment is the layout whose views NewHomeFragmentBinding holds.
         */
        public static int newHomeFragment = R.layout.new_home_fragment;
        public static int nextDeliveries = R.layout.next_deliveries;
        public static int view_orders = R.layout.view_orders;
        public static int activity_detail_delivery = R.layout.activity_detail_delivery;
    }

    /**
     * View ids used across the subscription layouts; each field carries its R.id name, except the
     * two card fields at the end, which point at ids with a Card suffix.
     */
    public static final class IdResources {
        private IdResources() {
        }

        /**
         * Same id as ViewIds.toolbar, held in a field of its own.
         */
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
        public static int tilInitiate = R.id.tilInitiate;
        public static int actvFrequency = R.id.actvFrequency;
        public static int actvInitiate = R.id.actvInitiate;
        public static int btnCreateSubscription = R.id.btnCreateSubscription;
        public static int clSimulationSubscribe = R.id.clSimulationSubscribe;
        public static int rvSimulation = R.id.rvSimulation;
        public static int btn_cancel_subscription = R.id.btn_cancel_subscription;
        public static int clSubscribeProduct = R.id.clSubscribeProduct;
        public static int cvButton = R.id.cvButton;
        public static int cvSettingsDelivery = R.id.cvSettingsDelivery;
        public static int evErrorGeneric = R.id.evErrorGeneric;
        public static int ivButtonLess = R.id.ivButtonLess;
        public static int ivButtonMore = R.id.ivButtonMore;
        public static int ivProduct = R.id.ivProduct;
        public static int iv_simulate = R.id.iv_simulate;
        public static int pbProgressBar = R.id.pbProgressBar;
        public static int scrollView = R.id.scrollView;
        public static int tlTimeLineDelivery = R.id.tlTimeLineDelivery;
        public static int tvDeliveryDate = R.id.tvDeliveryDate;
        public static int tvDeliveryNext = R.id.tvDeliveryNext;
        public static int tvDescriptionNextDelivery = R.id.tvDescriptionNextDelivery;
        public static int tvFirstDelivery = R.id.tvFirstDelivery;
        public static int tvLastDelivery = R.id.tvLastDelivery;
        public static int tvPayment = R.id.tvPayment;
        public static int tvPrice = R.id.tvPrice;
        public static int tvPriceSubscribed = R.id.tvPriceSubscribed;
        public static int tvPriceUnity = R.id.tvPriceUnity;
        public static int tvProductName = R.id.tvProductName;
        public static int tvProductSubtitle = R.id.tvProductSubtitle;
        public static int tvProductTitle = R.id.tvProductTitle;
        public static int tvQuantity = R.id.tvQuantity;
        public static int tvSecondDelivery = R.id.tvSecondDelivery;
        public static int tvScheduleDate = R.id.tvScheduleDate;
        public static int tvScheduleTotal = R.id.tvScheduleTotal;
        public static int tvScheduleStatus = R.id.tvScheduleStatus;
        public static int btnConfirm = R.id.btnConfirm;
        public static int divider = R.id.divider;
        public static int futureDeliveries = R.id.futureDeliveries;
        public static int tvConfirmationProgramming = R.id.tvConfirmationProgramming;
        public static int ivClose = R.id.ivClose;
        public static int pbLoading = R.id.pbLoading;
        public static int tvNextDelivery = R.id.tvNextDelivery;
        public static int tvSimulationDelivery = R.id.tvSimulationDelivery;
        public static int rvFeatureDelivery = R.id.rvFeatureDelivery;
        public static int ivProductImage = R.id.ivProductImage;
        public static int tvProductFullPrice = R.id.tvProductFullPrice;
        public static int tvProductQuantity = R.id.tvProductQuantity;
        public static int tvProductPrice = R.id.tvProductPrice;
        public static int rvWindowDelivery = R.id.rvWindowDelivery;
        public static int tvWindowLabel = R.id.tvWindowLabel;
        public static int tvWindowDate = R.id.tvWindowDate;
        public static int btnAddProducts = R.id.btnAddProducts;
        public static int iaInfoAlert = R.id.iaInfoAlert;
        public static int btnCloseOrder = R.id.btnCloseOrder;
        public static int iaInfoAlertFailedStock = R.id.iaInfoAlertFailedStock;
        public static int cvAddress = R.id.cvAddress;
        public static int cvListProduct = R.id.cvListProduct;
        public static int cvListProductHitchhike = R.id.cvListProductHitchhike;
        public static int clDelivery = R.id.clDelivery;
        public static int cvResume = R.id.cvResume;
        public static int lvSummary = R.id.lvSummary;
        public static int listHitchhikeProducts = R.id.listHitchhikeProducts;
        public static int listSubscribedProducts = R.id.listSubscribedProducts;
        public static int resumeValues = R.id.resumeValues;
        // The delivery and payment cards hold a CardView under these names inside them, and a view
        // finds itself first by its own id, so the cards themselves stand under other ids.
        public static int cvDelivery = R.id.cvDeliveryCard;
        public static int cvPaymentMethod = R.id.cvPaymentMethodCard;
    }

    /**
     * Ids for the credit card list and its rows, each named as in R.
     */
    public static final class ViewIds {
        private ViewIds() {
        }

        public static int toolbar = R.id.toolbar;
        public static int rvCreditCard = R.id.rvCreditCard;
        public static int fabAddCreditCard = R.id.fabAddCreditCard;
        public static int tvCreditCard = R.id.tvCreditCard;
        public static int ivSetPrimary = R.id.ivSetPrimary;
        public static int ivRemoveCard = R.id.ivRemoveCard;

    }

    /**
     * The field holds only the array's id; its items are read from Resources at run time.
     */
    public static final class ArrayResources {
        private ArrayResources() {
        }

        /**
         * Used by name, so a caller that reads this array gets whatever items the resource lists,
         * in that order.
         */
        public static int deliveries_day_label = R.array.deliveries_day_label;
    }

    /**
     * String ids, each field named as its R.string entry; confirm and cancel here hold the same
     * ids as StringsId.confirm and StringsId.cancel.
     */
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
        public static int hint_edit_initiate = R.string.hint_edit_initiate;
        public static int hint_new_initiate = R.string.hint_new_initiate;
        public static int title_edit_subscription = R.string.title_edit_subscription;
        public static int title_new_subscription = R.string.title_new_subscription;
        public static int delete_credit_card_title = R.string.delete_credit_card_title;
        public static int delete_credit_card_message = R.string.delete_credit_card_message;
        public static int delete_credit_card_confirm = R.string.delete_credit_card_confirm;
        public static int product_quantity = R.string.product_quantity;
        public static int move_product_confirm_message = R.string.move_product_confirm_message;
        public static int subscriptionTitle = R.string.subscriptionTitle;
        public static int orders_count = R.string.orders_count;


        public static int failed_payment_button = R.string.failed_payment_button;
        public static int remove_product_title = R.string.remove_product_title;
        public static int remove_product_message = R.string.remove_product_message;
        public static int dialog_confirm = R.string.dialog_confirm;
        public static int dialog_cancel = R.string.dialog_cancel;
        public static int remove_product_and_close_title = R.string.remove_product_and_close_title;
        public static int remove_product_and_close_message = R.string.remove_product_and_close_message;
        public static int success_update_delivery = R.string.success_update_delivery;
        public static int delivery_will_be_processed = R.string.delivery_will_be_processed;
        public static int scheduler_deliveries = R.string.scheduler_deliveries;
        public static int receive_product_only_once = R.string.receive_product_only_once;
        public static int subscribed_products = R.string.subscribed_products;
        public static int generic_error = R.string.generic_error;
    }

    /**
     * A second string holder; besides its own four entries it repeats confirm and cancel from
     * StringIds.
     */
    public static final class StringsId {
        private StringsId() {
        }

        public static int priceFormat = R.string.priceFormat;
        public static int unitPriceFormat = R.string.unitPriceFormat;
        public static int cancelDialogTitle = R.string.cancelDialogTitle;
        public static int cancelDialogMessage = R.string.cancelDialogMessage;
        public static int confirm = R.string.confirm;
        public static int cancel = R.string.cancel;
    }

    /**
     * One color id; ColorsId below holds two more under a separate class.
     */
    public static final class ColorIds {
        private ColorIds() {
        }

        public static int errorColor = R.color.errorColor;
    }

    /**
     * The quantity button colors, one for the enabled state and one for the disabled state, as
     * their R names say.
     */
    public static final class ColorsId {
        private ColorsId() {
        }

        public static int quantityButtonEnabled = R.color.quantityButtonEnabled;
        public static int quantityButtonDisabled = R.color.quantityButtonDisabled;
    }

}
