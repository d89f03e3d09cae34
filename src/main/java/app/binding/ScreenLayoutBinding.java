/*
 * Binds a full screen layout: an app bar, error and loading views, a toolbar, and two included
 * sub-layouts that are wrapped in their own bindings. Callers either pass an existing root to bind
 * or call inflate, which inflates the screen layout resource and then delegates to bind. bind
 * checks each id in order and throws on the first missing one. For the header and footer it hands
 * the found view to the nested binding's bind, so one call yields a tree of bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import x3.LayoutIds;
import x3.ResourceIds;

public final class ScreenLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ErrorSimpleView errorView;

    @NonNull
    public final LoadingView loadingView;

    /**
     * Holds a nested binding, not a view; reach the header's own children through it.
     */
    @NonNull
    public final ButtonsLayoutBinding headerBinding;

    @NonNull
    public final ImageLayoutBinding footerBinding;

    @NonNull
    public final Toolbar toolbar;

    private ScreenLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBar,
        @NonNull ErrorSimpleView errorView,
        @NonNull LoadingView loadingView,
        @NonNull ButtonsLayoutBinding headerBinding,
        @NonNull ImageLayoutBinding footerBinding,
        @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.toolbar = toolbar;
    }

    /**
     * Still implements ViewBinding.getRoot, with ConstraintLayout as the narrowed return type.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenLayoutBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.screen_app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.screen_error_view;
        ErrorSimpleView errorView = (ErrorSimpleView) ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.screen_loading_view;
        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Found as a plain View first, so the null check reports this screen's id. Only then is
        // the view handed to ButtonsLayoutBinding.bind.
        id = ResourceIds.screen_header;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        ButtonsLayoutBinding headerBinding = ButtonsLayoutBinding.bind(headerView);

        id = ResourceIds.screen_footer;
        View footerView = ViewBindings.findChildViewById(rootView, id);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        ImageLayoutBinding footerBinding = ImageLayoutBinding.bind(footerView);

        id = ResourceIds.screen_toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new ScreenLayoutBinding((ConstraintLayout) rootView, appBar, errorView, loadingView,
            headerBinding, footerBinding, toolbar);
    }

    /**
     * Shortcut for inflating with no parent and no attachment. With no parent, LayoutInflater
     * builds no layout params for the root from its XML.
     */
    @NonNull
    public static ScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenLayoutBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent is used only to build the root's
        // layout params. Attaching is done explicitly below.
        View root = inflater.inflate(LayoutIds.screen_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            // The view is added before bind runs, so it is already in the parent if bind then
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
