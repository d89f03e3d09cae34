/*
 * Groups view ids from R into two nested holders. Ids holds the order detail map views and the
 * views named for pix, and BottomNavigationTab holds the icon, label and badge of a tab. Each
 * field copies its R value when its holder class loads, and private constructors keep the classes
 * from being instantiated.
 */
package br.com.qualanix.qualanix;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final class Ids {
        private Ids() {
        }

        public static int orderDetailMapTitle = R.id.order_detail_map_title;
        public static int orderDetailMapAddress = R.id.order_detail_map_address;
        public static int orderDetailMapView = R.id.order_detail_map_view;
        public static int viewPix = R.id.view_pix;
        public static int titlePixPending = R.id.title_pix_pending;
        public static int textPixCode = R.id.text_pix_code;
        public static int textPixExpiration = R.id.text_pix_expiration;
        public static int textPixDescription = R.id.text_pix_description;
        public static int textPixExplanation = R.id.text_pix_explanation;
        public static int buttonPixCopy = R.id.button_pix_copy;
        public static int textPixValue = R.id.text_pix_value;
        public static int textPixFallback = R.id.text_pix_fallback;
    }

    public static final class BottomNavigationTab {
        private BottomNavigationTab() {
        }

        /**
         * These use the generic ids icon, label and badge, so they match views with those ids in
         * any layout, not only in a tab.
         */
        public static int icon = R.id.icon;
        public static int label = R.id.label;
        public static int badge = R.id.badge;
    }
}
