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
    }

    public static final class BottomNavigationTab {
        private BottomNavigationTab() {
        }

        public static int icon = R.id.icon;
        public static int label = R.id.label;
        public static int badge = R.id.badge;
    }
}
