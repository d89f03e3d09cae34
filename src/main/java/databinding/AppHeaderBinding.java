/*
 * Gives typed access to the eleven views of the app_header merge layout. A merge layout has no
 * root of its own, so inflate adds the children straight into the caller's parent and then binds
 * from that parent. bind resolves each id in turn inside a labeled block. If one is missing, bind
 * throws an exception naming the first missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds the app_header layout, a merge layout whose children are added to the given parent.
 */
public final class AppHeaderBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, which after inflate is the caller's parent.
     */
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final ImageView navigationButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final LinearLayout zipCodeContainer;

    @NonNull
    public final TextView zipCodeText;

    @NonNull
    public final LinearLayout switchContainer;

    @NonNull
    public final SwitchCompat switchButton;

    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final ImageView cartButton;

    @NonNull
    public final TextView cartBadge;

    private AppHeaderBinding(
            @NonNull ViewGroup rootView,
            @NonNull ImageView navigationButton,
            @NonNull TextView titleText,
            @NonNull LinearLayout searchContainer,
            @NonNull LinearLayout zipCodeContainer,
            @NonNull TextView zipCodeText,
            @NonNull LinearLayout switchContainer,
            @NonNull SwitchCompat switchButton,
            @NonNull ImageView filterButton,
            @NonNull ImageView searchButton,
            @NonNull ImageView cartButton,
            @NonNull TextView cartBadge
    ) {
        this.rootView = rootView;
        this.navigationButton = navigationButton;
        this.titleText = titleText;
        this.searchContainer = searchContainer;
        this.zipCodeContainer = zipCodeContainer;
        this.zipCodeText = zipCodeText;
        this.switchContainer = switchContainer;
        this.switchButton = switchButton;
        this.filterButton = filterButton;
        this.searchButton = searchButton;
        this.cartButton = cartButton;
        this.cartBadge = cartBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge layout, so its children always go into parent.
     */
    @NonNull
    public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating a merge layout needs a root to attach to, so the attach-to-root form is used
        // and no detached overload exists.
        inflater.inflate(R.layout.app_header, parent);
        // Ids are looked up under parent as a whole, including any views it held before the header
        // was added.
        return bind(parent);
    }

    @NonNull
    public static AppHeaderBinding bind(@NonNull View rootView) {
        // id keeps the last id tried; after a break it is the missing one.
        int id;
        // Any break jumps past the return to the throw at the end; only when all eleven lookups
        // succeed is a binding built.
        missingId: {
            // Order matters for reporting: if both the title and the cart badge are missing, the
            // title's id is the one named in the exception.
            id = R.id.app_header_navigation_button;
            ImageView navigationButton = ViewBindings.findChildViewById(rootView, id);
            if (navigationButton == null) {
                break missingId;
            }

            id = R.id.app_header_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.app_header_search_container;
            LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.app_header_zip_code_container;
            LinearLayout zipCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeContainer == null) {
                break missingId;
            }

            id = R.id.app_header_zip_code_text;
            TextView zipCodeText = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeText == null) {
                break missingId;
            }

            id = R.id.app_header_switch_container;
            LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
            if (switchContainer == null) {
                break missingId;
            }

            // The generic lookup result is cast to SwitchCompat on assignment, so a plain switch
            // of another class under this id throws ClassCastException here.
            id = R.id.app_header_switch_button;
            SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.app_header_filter_button;
            ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.app_header_search_button;
            ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.app_header_cart_button;
            ImageView cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = R.id.app_header_cart_badge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }

            // rootView must be a ViewGroup; for the header it is the parent the merge children
            // were added to.
            return new AppHeaderBinding((ViewGroup) rootView, navigationButton, titleText,
                    searchContainer, zipCodeContainer, zipCodeText, switchContainer, switchButton,
                    filterButton, searchButton, cartButton, cartBadge);
        }
        // The message carries the full resource name, so a missing cart badge gives a message
        // ending in :id/app_header_cart_badge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
