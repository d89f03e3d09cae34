/*
 * Binds the cart empty-state layout. bind finds the container and the action button under a
 * FrameLayout root and keeps them in public fields. Both inflate overloads inflate the layout and
 * then call bind, and getRoot returns the root that was handed to bind.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the cart_empty_state layout.
 */
public final class CartEmptyStateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Button actionButton;

    /**
     * views is read by position: index 0 must be the container and index 1 the button, in the
     * order bind passes the ids.
     */
    private CartEmptyStateBinding(@NonNull FrameLayout rootView, View[] views) {
        this.rootView = rootView;
        this.container = (LinearLayout) views[0];
        this.actionButton = (Button) views[1];
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so parent only supplies layout parameters.
        // With attachToParent true it must be non-null, because it is added to by hand.
        View root = inflater.inflate(R.layout.cart_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartEmptyStateBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.cart_empty_container, R.id.cart_empty_action_button);
        return new CartEmptyStateBinding((FrameLayout) rootView, views);
    }
}
