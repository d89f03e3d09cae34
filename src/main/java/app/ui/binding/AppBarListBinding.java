/*
 * Holds typed references to the views of the app_bar_list layout, whose root is a
 * ConstraintLayout. inflate and inflateWithParent inflate that layout and pass its root to bind,
 * and callers that already have the inflated root can call bind directly. bind looks up each child
 * by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. So every binding it returns has all nine view fields
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * one binding stays tied to one inflated view tree.
 */
public final class AppBarListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot and getRootView, which both return this same
     * instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QualaNixMainAppBar appBar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ErrorSimpleView errorView;

    @NonNull
    public final ErrorSimpleView secondaryErrorView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QualaNixFontTextView titleView;

    /**
     * Stores views that bind has already found and checked for null, with no lookups of its own.
     * Each argument must therefore line up with the field it is meant for.
     */
    private AppBarListBinding(@NonNull ConstraintLayout rootView, @NonNull QualaNixMainAppBar appBar,
            @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fab,
            @NonNull LinearLayout contentLayout, @NonNull ErrorSimpleView errorView,
            @NonNull ErrorSimpleView secondaryErrorView, @NonNull LoadingView loadingView,
            @NonNull RecyclerView recyclerView, @NonNull QualaNixFontTextView titleView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.fab = fab;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.secondaryErrorView = secondaryErrorView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot and does not walk up the view hierarchy.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AppBarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no container-specific layout
        // params until the caller adds it somewhere.
        return AppBarListBinding.inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AppBarListBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params of parent's
        // type from the root's layout attributes, without adding the view yet; the add, if wanted,
        // happens just below.
        View root = inflater.inflate(R.layout.app_bar_list, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it; a
        // null parent is only usable with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return AppBarListBinding.bind(root);
    }

    @NonNull
    public static AppBarListBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the missing view. For
        // example, if app_bar and app_bar_layout resolve but fab does not, id is R.id.fab when
        // control leaves the block.
        int id;
        missingId: {
            id = R.id.app_bar;
            // Lookups run in this fixed order and stop at the first view not found; views after it
            // are never searched.
            QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.secondary_error_view;
            ErrorSimpleView secondaryErrorView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryErrorView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_view;
            QualaNixFontTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root makes bind throw
            // ClassCastException, but only after all nine lookups have succeeded.
            return new AppBarListBinding((ConstraintLayout) rootView, appBar, appBarLayout, fab, contentLayout, errorView,
                    secondaryErrorView, loadingView, recyclerView, titleView);
        }
        // getResourceName turns the numeric id back into its resource name, so the error shows
        // which layout id was absent rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
