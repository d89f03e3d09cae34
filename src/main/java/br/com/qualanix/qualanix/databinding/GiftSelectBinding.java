/*
 * Binds the gift_select layout to a holder with a LinearLayout root, a RecyclerView and an action
 * Button. inflate reads the layout, attaches it to parent only when asked, and passes the root to
 * bind. bind finds rvProductSuggestion, then actionButton, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class GiftSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvProductSuggestion;

    @NonNull
    public final Button actionButton;

    private GiftSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rvProductSuggestion,
            @NonNull Button actionButton
    ) {
        this.rootView = rootView;
        this.rvProductSuggestion = rvProductSuggestion;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Not attaching here keeps the returned view as the layout root; the attaching happens
        // below.
        View root = inflater.inflate(R.layout.gift_select, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftSelectBinding bind(@NonNull View rootView) {
        int id;
        // If the RecyclerView is found but the button is not, id is R.id.actionButton at the break
        // and the message names it.
        missingId: {
            id = R.id.rvProductSuggestion;
            RecyclerView rvProductSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (rvProductSuggestion == null) {
                break missingId;
            }

            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast.
            return new GiftSelectBinding((LinearLayout) rootView, rvProductSuggestion, actionButton);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
