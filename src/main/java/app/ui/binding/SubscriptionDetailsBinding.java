/*
 * Binds the subscription_details layout, a ConstraintLayout root with three
 * SubscriptionDetailFieldView children, all required. bind looks them up by first_detail_field,
 * second_detail_field and third_detail_field in that order and builds the binding only if all
 * three are found. The inflate methods inflate the layout without attaching, optionally add it to
 * a parent, then run the same bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.view.SubscriptionDetailFieldView;

public final class SubscriptionDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final SubscriptionDetailFieldView firstField;
    @NonNull
    public final SubscriptionDetailFieldView secondField;
    @NonNull
    public final SubscriptionDetailFieldView thirdField;

    private SubscriptionDetailsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull SubscriptionDetailFieldView firstField,
            @NonNull SubscriptionDetailFieldView secondField,
            @NonNull SubscriptionDetailFieldView thirdField) {
        this.rootLayout = rootLayout;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
    }

    @NonNull
    public static SubscriptionDetailsBinding bind(@NonNull View view) {
        // If, for example, second_detail_field is missing, the first lookup succeeds, id then
        // holds second_detail_field, and the throw below reports that name without checking the
        // third.
        int id = AppResources.IdIds.first_detail_field;
        SubscriptionDetailFieldView firstField = (SubscriptionDetailFieldView) ViewBindings
                .findChildViewById(view, id);
        if (firstField != null) {
            id = AppResources.IdIds.second_detail_field;
            SubscriptionDetailFieldView secondField = (SubscriptionDetailFieldView) ViewBindings
                    .findChildViewById(view, id);
            if (secondField != null) {
                id = AppResources.IdIds.third_detail_field;
                SubscriptionDetailFieldView thirdField = (SubscriptionDetailFieldView) ViewBindings
                        .findChildViewById(view, id);
                if (thirdField != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here, after
                    // all three fields were found.
                    return new SubscriptionDetailsBinding((ConstraintLayout) view, firstField,
                            secondField, thirdField);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SubscriptionDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the root gets no parent layout parameters and stays detached.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static SubscriptionDetailsBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false; the addView call below is the only attach step.
        View root = layoutInflater.inflate(AppResources.LayoutIds.subscription_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Typed root; getRoot returns the same object as a View.
        return this.rootLayout;
    }

    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
