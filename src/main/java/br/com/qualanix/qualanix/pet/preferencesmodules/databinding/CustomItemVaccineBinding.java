/*
 * Binds the custom_item_vaccine layout, whose root must be a LinearLayout, to typed fields for
 * nine child views. inflate always inflates without attaching, then adds the root to parent itself
 * only when attachToParent is true; either way it then calls bind. bind looks up each required id
 * in turn. The first id not found stops the lookup, and the method throws an exception naming that
 * id's resource. So a layout edit that drops or renames one of these views fails at bind time.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class CustomItemVaccineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    private CustomItemVaccineBinding(@NonNull LinearLayout rootView, @NonNull TextView detailText, @NonNull TextView footerText, @NonNull TextView priceText, @NonNull TextView discountText, @NonNull ProgressBar progress, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive) {
        this.rootView = rootView;
        this.detailText = detailText;
        this.footerText = footerText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.progress = progress;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomItemVaccineBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML produce no LayoutParams.
        // Whoever adds the root to a container later decides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomItemVaccineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build the root's LayoutParams from
        // the XML for that parent's type. addView below keeps those params.
        View root = inflater.inflate(R.layout.custom_item_vaccine, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomItemVaccineBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Each break missingId skips the constructor and jumps to the throw below. The return
        // inside the block runs only when all nine lookups succeed.
        missingId: {
            id = R.id.detailText;
            // ViewBindings.findChildViewById searches the children of rootView and returns null
            // when no view has this id.
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.discountText;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.iconTwo;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }
            id = R.id.iconThree;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }
            id = R.id.iconFour;
            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }
            id = R.id.iconFive;
            ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout, so a root of another type throws a
            // ClassCastException here even when all nine children were found.
            return new CustomItemVaccineBinding((LinearLayout) rootView, detailText, footerText, priceText, discountText, progress, iconTwo, iconThree, iconFour, iconFive);
        }
        // getResourceName gives the full package:type/entry name, so the message points to the
        // exact missing view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
