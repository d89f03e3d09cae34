/*
 * Binds the product_suggestion_dialog layout to a holder with a LinearLayout root and seven
 * required children: a description TextView, a search ConstraintLayout, a divider View, a
 * CardView, a RecyclerView, a ProgressBar and a confirm Button. Both inflate overloads lead into
 * bind; the one-argument form uses a null parent and never attaches. bind looks up the children in
 * declaration order and throws a NullPointerException naming the first missing id, so a returned
 * binding never has a null field.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class ProductSuggestionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCloseOrderNowDescription;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final View divider;

    @NonNull
    public final CardView cvListProduct;

    @NonNull
    public final RecyclerView rvProductSuggestion;

    @NonNull
    public final ProgressBar pbProgressBar;

    @NonNull
    public final Button btnConfirm;

    private ProductSuggestionDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvCloseOrderNowDescription,
            @NonNull ConstraintLayout clSearch,
            @NonNull View divider,
            @NonNull CardView cvListProduct,
            @NonNull RecyclerView rvProductSuggestion,
            @NonNull ProgressBar pbProgressBar,
            @NonNull Button btnConfirm
    ) {
        this.rootView = rootView;
        this.tvCloseOrderNowDescription = tvCloseOrderNowDescription;
        this.clSearch = clSearch;
        this.divider = divider;
        this.cvListProduct = cvListProduct;
        this.rvProductSuggestion = rvProductSuggestion;
        this.pbProgressBar = pbProgressBar;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductSuggestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSuggestionDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so inflate returns the layout root. parent is used only for
        // layout params, and addView below attaches the root when asked.
        View root = inflater.inflate(R.layout.product_suggestion_dialog, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductSuggestionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so a break leaves id on the failing view.
        // For example, with the text view, clSearch and divider found but cvListProduct missing,
        // the message names R.id.cvListProduct.
        missingId: {
            id = R.id.tvCloseOrderNowDescription;
            TextView tvCloseOrderNowDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseOrderNowDescription == null) {
                break missingId;
            }

            id = R.id.clSearch;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider is bound as a plain View, so a view of any type with this id satisfies the
            // lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.cvListProduct;
            CardView cvListProduct = ViewBindings.findChildViewById(rootView, id);
            if (cvListProduct == null) {
                break missingId;
            }

            id = R.id.rvProductSuggestion;
            RecyclerView rvProductSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (rvProductSuggestion == null) {
                break missingId;
            }

            id = R.id.pbProgressBar;
            ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pbProgressBar == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // All seven lookups succeeded. A root that is not a LinearLayout fails this cast.
            return new ProductSuggestionDialogBinding((LinearLayout) rootView, tvCloseOrderNowDescription, clSearch, divider, cvListProduct, rvProductSuggestion, pbProgressBar, btnConfirm);
        }
        // getResourceName produces the package:type/entry name used in the exception text.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
