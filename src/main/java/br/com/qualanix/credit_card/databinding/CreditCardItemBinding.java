/*
 * Holds typed references to the seven child views of a credit card row under a LinearLayout root.
 * Unlike the three-argument inflate of the other bindings, inflate here takes a required parent
 * and always adds the new row to it before binding. bind resolves the children in declaration
 * order and stops at the first absent id with a NullPointerException naming that view, so a
 * returned binding never holds a null field.
 */
package br.com.qualanix.credit_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.credit_card.R;

public final class CreditCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tagsContainer;

    @NonNull
    public final ImageView cardBrandImage;

    @NonNull
    public final TextView cardNumberText;

    @NonNull
    public final TextView holderNameText;

    @NonNull
    public final TextView expirationText;

    @NonNull
    public final SwitchCompat mainCardSwitch;

    @NonNull
    public final ImageButton deleteButton;

    private CreditCardItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout tagsContainer,
            @NonNull ImageView cardBrandImage,
            @NonNull TextView cardNumberText,
            @NonNull TextView holderNameText,
            @NonNull TextView expirationText,
            @NonNull SwitchCompat mainCardSwitch,
            @NonNull ImageButton deleteButton
    ) {
        this.rootView = rootView;
        this.tagsContainer = tagsContainer;
        this.cardBrandImage = cardBrandImage;
        this.cardNumberText = cardNumberText;
        this.holderNameText = holderNameText;
        this.expirationText = expirationText;
        this.mainCardSwitch = mainCardSwitch;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The item layout's root is added to the parent, as the view that hosts it builds itself
     * from it.
     */
    @NonNull
    public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so the inflater returns the row itself rather than parent; the row
        // is added on the next line, keeping bind's input the row root.
        View root = inflater.inflate(R.layout.credit_card_item, parent, false);
        // Because parent was passed to inflate, the row already carries layout params built from
        // its attributes, which addView keeps; each call appends one more row.
        parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CreditCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as an early exit: each null lookup breaks out with id holding the
        // missing view's id.
        missingId: {
            id = R.id.tagsContainer;
            LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagsContainer == null) {
                break missingId;
            }

            id = R.id.cardBrandImage;
            ImageView cardBrandImage = ViewBindings.findChildViewById(rootView, id);
            if (cardBrandImage == null) {
                break missingId;
            }

            id = R.id.cardNumberText;
            TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberText == null) {
                break missingId;
            }

            id = R.id.holderNameText;
            TextView holderNameText = ViewBindings.findChildViewById(rootView, id);
            if (holderNameText == null) {
                break missingId;
            }

            id = R.id.expirationText;
            TextView expirationText = ViewBindings.findChildViewById(rootView, id);
            if (expirationText == null) {
                break missingId;
            }

            id = R.id.mainCardSwitch;
            SwitchCompat mainCardSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mainCardSwitch == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root cast requires the layout's
            // root to be a LinearLayout.
            return new CreditCardItemBinding((LinearLayout) rootView, tagsContainer, cardBrandImage,
                    cardNumberText, holderNameText, expirationText, mainCardSwitch, deleteButton);
        }
        // Example: if mainCardSwitch is absent, the five lookups before it succeed, id is
        // R.id.mainCardSwitch, and the message gives that id's full resource name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
