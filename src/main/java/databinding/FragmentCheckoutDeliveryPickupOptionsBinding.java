/*
 * Binds the map, item list and action button of its layout, and bind is the only way to build an
 * instance. The lookups are nested, so each must succeed before the next runs. The first one to
 * fail leaves its ID in id for the NullPointerException raised after the nest.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import com.google.android.gms.maps.MapView;

/**
 * Binds the fragment_checkout_delivery_pickup_options layout.
 */
public final class FragmentCheckoutDeliveryPickupOptionsBinding implements ViewBinding {
    /**
     * Kept as a plain View, so this binding neither casts nor requires a particular root type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Button actionButton;

    private FragmentCheckoutDeliveryPickupOptionsBinding(@NonNull View rootView,
            @NonNull MapView mapView, @NonNull RecyclerView itemList, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.itemList = itemList;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckoutDeliveryPickupOptionsBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. For example, if item_list is absent, id holds
        // R.id.item_list when control falls out of the nested ifs, and action_button is never
        // searched.
        int id = R.id.map_view;
        MapView mapView = ViewBindings.findChildViewById(rootView, id);
        if (mapView != null) {
            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList != null) {
                id = R.id.action_button;
                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    return new FragmentCheckoutDeliveryPickupOptionsBinding(rootView, mapView, itemList, actionButton);
                }
            }
        }
        // Reached only when some lookup returned null. The name comes from whichever ID was set
        // last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
