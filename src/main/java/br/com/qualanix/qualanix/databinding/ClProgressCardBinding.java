/*
 * Binds the progress card layout. bind looks up nine views under a LinearLayout root one after
 * another: six text views, a divider, a content layout and a progress bar. It passes them to the
 * private constructor only when all nine are found. The first id not found stops the lookup and is
 * reported by name in a NullPointerException. Both inflate overloads inflate cl_progress_card
 * unattached, add it to parent on request, and then call bind.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class ClProgressCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Takes views that have already been found and cast, so a binding can only exist with all nine
     * fields non-null.
     */
    private ClProgressCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView oldPriceText,
            @NonNull TextView detailText,
            @NonNull TextView footerText,
            @NonNull View divider,
            @NonNull LinearLayout contentLayout,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClProgressCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated unattached, so parent only gives layout parameters. It must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cl_progress_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClProgressCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id on the failing view. For
        // example, with titleText and subtitleText found but priceText missing, id is
        // R.id.priceText and the remaining six views are never searched.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.oldPriceText;
            TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // divider is typed as a plain View, so any view class under that id is accepted.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child has been found. A root of
            // another class throws ClassCastException here instead of the missing-id error.
            return new ClProgressCardBinding((LinearLayout) rootView, titleText, subtitleText, priceText, oldPriceText, detailText, footerText, divider, contentLayout, progressBar);
        }
        // Reached only through a break. The full resource name of the last id tried goes into the
        // exception message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
