/*
 * Holds the rootView and fourteen child views of the header, each looked up once in bind by its
 * R.id and typed as the layout declares it. bind is the only way to get an instance, since the
 * constructor is private. getRoot returns the HeaderView the children were inflated into, not a
 * view of the layout's own.
 */
package br.com.qualanix.qualanix.subcription.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.subcription.newhome.ui.view.ListProductsView;
import br.com.qualanix.qualanix.subcription.newhome.ui.view.OrdersView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of header_view, the new home's header: the delivery in progress, its products, its
 * actions and the orders count.
 */
public final class HeaderViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View container;
    @NonNull
    public final TextView tvLabelTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * A ListProductsView, typed as such so callers reach its own methods without a cast.
     */
    @NonNull
    public final ListProductsView products;
    @NonNull
    public final TextView tvPaymentLabel;
    @NonNull
    public final TextView tvPaymentDate;
    @NonNull
    public final TextView tvValue;
    /**
     * dsButtonAction, dsButtonCloseOrderNow and dsButtonAdd share one type, so only their ids tell
     * them apart.
     */
    @NonNull
    public final DesignSystemButton dsButtonAction;
    @NonNull
    public final DesignSystemButton dsButtonCloseOrderNow;
    @NonNull
    public final DesignSystemButton dsButtonAdd;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * A ConstraintLayout Guideline, which positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline glGuide;
    @NonNull
    public final View viewSpace;
    @NonNull
    public final OrdersView orders;

    /**
     * Stores the views as passed; no lookup or check happens here.
     */
    private HeaderViewBinding(@NonNull View rootView, @NonNull View container,
            @NonNull TextView tvLabelTitle, @NonNull TextView tvTitle, @NonNull ListProductsView products,
            @NonNull TextView tvPaymentLabel, @NonNull TextView tvPaymentDate, @NonNull TextView tvValue,
            @NonNull DesignSystemButton dsButtonAction, @NonNull DesignSystemButton dsButtonCloseOrderNow,
            @NonNull DesignSystemButton dsButtonAdd, @NonNull FloatingActionButton fab,
            @NonNull Guideline glGuide, @NonNull View viewSpace, @NonNull OrdersView orders) {
        this.rootView = rootView;
        this.container = container;
        this.tvLabelTitle = tvLabelTitle;
        this.tvTitle = tvTitle;
        this.products = products;
        this.tvPaymentLabel = tvPaymentLabel;
        this.tvPaymentDate = tvPaymentDate;
        this.tvValue = tvValue;
        this.dsButtonAction = dsButtonAction;
        this.dsButtonCloseOrderNow = dsButtonCloseOrderNow;
        this.dsButtonAdd = dsButtonAdd;
        this.fab = fab;
        this.glGuide = glGuide;
        this.viewSpace = viewSpace;
        this.orders = orders;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view that was passed to bind.
        return rootView;
    }

    /**
     * The layout is a merge layout: rootView is the HeaderView its children were inflated into.
     */
    @NonNull
    public static HeaderViewBinding bind(@NonNull View rootView) {
        // findChildViewById searches below rootView and not rootView itself, so an id set on the
        // HeaderView cannot stand in for a child with the same id. The arguments follow the
        // constructor's order; swapping two of one type, such as the TextViews, would still
        // compile but bind the wrong views.
        return new HeaderViewBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.container),
                ViewBindings.findChildViewById(rootView, R.id.tvLabelTitle),
                ViewBindings.findChildViewById(rootView, R.id.tvTitle),
                ViewBindings.findChildViewById(rootView, R.id.products),
                ViewBindings.findChildViewById(rootView, R.id.tvPaymentLabel),
                ViewBindings.findChildViewById(rootView, R.id.tvPaymentDate),
                ViewBindings.findChildViewById(rootView, R.id.tvValue),
                ViewBindings.findChildViewById(rootView, R.id.dsButtonAction),
                ViewBindings.findChildViewById(rootView, R.id.dsButtonCloseOrderNow),
                ViewBindings.findChildViewById(rootView, R.id.dsButtonAdd),
                ViewBindings.findChildViewById(rootView, R.id.fab),
                ViewBindings.findChildViewById(rootView, R.id.glGuide),
                ViewBindings.findChildViewById(rootView, R.id.viewSpace),
                ViewBindings.findChildViewById(rootView, R.id.orders));
    }
}
