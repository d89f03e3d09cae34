/*
 * Binds the views of the add-module-product layout: a back icon, a product image and title, a
 * group, a RecyclerView, two price texts, an add button, a loading bar and an error view. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up each view under
 * that root in declaration order and builds the binding only when all ten are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class FragmentAddModuleProductBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as the LinearLayout that bind cast it to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddProductBackActionIcon;

    @NonNull
    public final QualaNixImageView ivAddProductImage;

    @NonNull
    public final TextView tvModuleGroupAddProductTitle;

    @NonNull
    public final LinearLayout variantsListGroup;

    /**
     * The binding only finds this RecyclerView; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView tvSelectProductPrice;

    @NonNull
    public final TextView tvOnlySignersPrice;

    @NonNull
    public final Button btnAddProduct;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ErrorSimpleView errorViewSimple;

    /**
     * Only bind calls this private constructor, after checking each view for null.
     */
    private FragmentAddModuleProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddProductBackActionIcon, @NonNull QualaNixImageView ivAddProductImage, @NonNull TextView tvModuleGroupAddProductTitle, @NonNull LinearLayout variantsListGroup, @NonNull RecyclerView list, @NonNull TextView tvSelectProductPrice, @NonNull TextView tvOnlySignersPrice, @NonNull Button btnAddProduct, @NonNull ProgressBar pbLoading, @NonNull ErrorSimpleView errorViewSimple) {
        this.rootView = rootView;
        this.ivAddProductBackActionIcon = ivAddProductBackActionIcon;
        this.ivAddProductImage = ivAddProductImage;
        this.tvModuleGroupAddProductTitle = tvModuleGroupAddProductTitle;
        this.variantsListGroup = variantsListGroup;
        this.list = list;
        this.tvSelectProductPrice = tvSelectProductPrice;
        this.tvOnlySignersPrice = tvOnlySignersPrice;
        this.btnAddProduct = btnAddProduct;
        this.pbLoading = pbLoading;
        this.errorViewSimple = errorViewSimple;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddModuleProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root's layout_ attributes get no
        // parent to build params from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddModuleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so inflate returns the layout's root, not the parent, which
        // is what bind needs; the parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_add_module_product, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddModuleProductBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it still names the view that was
        // missing; lookups after the first miss are skipped.
        missingId: {
            id = R.id.ivAddProductBackActionIcon;
            ImageView ivAddProductBackActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAddProductBackActionIcon == null) {
                break missingId;
            }
            id = R.id.ivAddProductImage;
            QualaNixImageView ivAddProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAddProductImage == null) {
                break missingId;
            }
            id = R.id.tvModuleGroupAddProductTitle;
            TextView tvModuleGroupAddProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleGroupAddProductTitle == null) {
                break missingId;
            }
            id = R.id.variantsListGroup;
            LinearLayout variantsListGroup = ViewBindings.findChildViewById(rootView, id);
            if (variantsListGroup == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.tvSelectProductPrice;
            TextView tvSelectProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectProductPrice == null) {
                break missingId;
            }
            id = R.id.tvOnlySignersPrice;
            TextView tvOnlySignersPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlySignersPrice == null) {
                break missingId;
            }
            id = R.id.btnAddProduct;
            Button btnAddProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnAddProduct == null) {
                break missingId;
            }
            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            id = R.id.errorViewSimple;
            ErrorSimpleView errorViewSimple = ViewBindings.findChildViewById(rootView, id);
            if (errorViewSimple == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentAddModuleProductBinding((LinearLayout) rootView, ivAddProductBackActionIcon, ivAddProductImage, tvModuleGroupAddProductTitle, variantsListGroup, list, tvSelectProductPrice, tvOnlySignersPrice, btnAddProduct, pbLoading, errorViewSimple);
        }
        // Example: if only pbLoading is absent, the eight lookups before it succeed, id holds
        // R.id.pbLoading, and the message ends with id/pbLoading.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
