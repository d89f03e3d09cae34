/*
 * Binds a block holding two design-system texts, a button and an alert, all of them required.
 * inflate adds the layout's children straight into a given parent and binds that parent, so
 * getRoot returns the parent itself, while bind alone accepts any root that already exists. The
 * lookups run in a labeled block: the first failed check breaks out with id still set, and the
 * code after the block turns that id into a NullPointerException message.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.alert.DesignSystemAlert;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import resources.Ids;
import resources.LayoutIds;

/**
 * The out-of-stock block of the product page: its title, description, notify-me button and the
 * alert shown once the user asked to be notified.
 */
public final class OutOfStockBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final DesignSystemTextView outOfStockTitle;
    @NonNull
    public final DesignSystemTextView outOfStockDescription;
    @NonNull
    public final DesignSystemButton outOfStockNotifyMeButton;
    @NonNull
    public final DesignSystemAlert outOfStockNotifiedAlert;

    private OutOfStockBinding(@NonNull View rootView, @NonNull DesignSystemTextView outOfStockTitle,
            @NonNull DesignSystemTextView outOfStockDescription,
            @NonNull DesignSystemButton outOfStockNotifyMeButton,
            @NonNull DesignSystemAlert outOfStockNotifiedAlert) {
        this.rootView = rootView;
        this.outOfStockTitle = outOfStockTitle;
        this.outOfStockDescription = outOfStockDescription;
        this.outOfStockNotifyMeButton = outOfStockNotifyMeButton;
        this.outOfStockNotifiedAlert = outOfStockNotifiedAlert;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OutOfStockBinding bind(@NonNull View rootView) {
        int id;
        // Title, description, button and alert are checked in that order, so when several are
        // missing the first one in that order is named. id is assigned before each lookup, so it
        // holds a value whenever a break occurs.
        missingId: {
            id = Ids.outOfStockTitle;
            DesignSystemTextView outOfStockTitle = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockTitle == null) {
                break missingId;
            }
            id = Ids.outOfStockDescription;
            DesignSystemTextView outOfStockDescription = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockDescription == null) {
                break missingId;
            }
            id = Ids.outOfStockNotifyMeButton;
            DesignSystemButton outOfStockNotifyMeButton = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockNotifyMeButton == null) {
                break missingId;
            }
            id = Ids.outOfStockNotifiedAlert;
            DesignSystemAlert outOfStockNotifiedAlert = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockNotifiedAlert == null) {
                break missingId;
            }
            // Unlike bindings that cast their root, this one keeps the root as a plain View, so no
            // ClassCastException can come from it.
            return new OutOfStockBinding(rootView, outOfStockTitle, outOfStockDescription,
                    outOfStockNotifyMeButton, outOfStockNotifiedAlert);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The two-argument inflate attaches the inflated layout to parent, so the binding's root is
     * parent rather than the inflated view, and bind then looks up the four ids under parent.
     */
    @NonNull
    public static OutOfStockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(LayoutIds.outOfStock, parent);
        return bind(parent);
    }
}
