/*
 * Gives typed access to the children of the main_screen layout, whose root must be a FrameLayout.
 * The inflate overloads build the view tree, optionally attach it to a parent, then pass the root
 * to bind. bind finds each required child by id and creates the instance through the private
 * constructor, or throws if any child is absent. Every field is final, so a binding shows the tree
 * as it was at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.benefits.presentation.BenefitsBarView;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

/**
 * Binding for main_screen. The three ErrorSimpleView fields share one type and differ only by ID,
 * so swapped IDs in the layout would not fail here.
 */
public final class FavoritesScreenBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, already cast to FrameLayout, so getRootLayout and
     * getRoot both return it.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final QualaNixMainAppBar appBar;
    @NonNull
    public final ErrorSimpleView primaryErrorView;
    @NonNull
    public final ErrorSimpleView secondaryErrorView;
    @NonNull
    public final ErrorSimpleView tertiaryErrorView;
    @NonNull
    public final BenefitsBarView benefitsBar;
    /**
     * Holds the ViewStub itself. Once the stub inflates, it leaves the hierarchy and this field no
     * longer refers to a displayed view; use the view that ViewStub.inflate returns.
     */
    @NonNull
    public final ViewStub viewStub;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Only bind calls this, after all nine lookups succeed, so no field is null. The parameter
     * order must match the call in bind, and the three ErrorSimpleView parameters compile in any
     * order.
     */
    private FavoritesScreenBinding(@NonNull FrameLayout root,
                               @NonNull QualaNixMainAppBar appBar,
                               @NonNull ErrorSimpleView primaryErrorView,
                               @NonNull ErrorSimpleView secondaryErrorView,
                               @NonNull ErrorSimpleView tertiaryErrorView,
                               @NonNull BenefitsBarView benefitsBar,
                               @NonNull ViewStub viewStub,
                               @NonNull LoadingView loadingView,
                               @NonNull RecyclerView recyclerView,
                               @NonNull NestedScrollView scrollView) {
        this.root = root;
        this.appBar = appBar;
        this.primaryErrorView = primaryErrorView;
        this.secondaryErrorView = secondaryErrorView;
        this.tertiaryErrorView = tertiaryErrorView;
        this.benefitsBar = benefitsBar;
        this.viewStub = viewStub;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    /**
     * Typed access to root for callers that need FrameLayout methods; getRoot returns the same
     * object as a View to satisfy ViewBinding.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static FavoritesScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not turned into LayoutParams
        // until a caller adds the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoritesScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so bind gets the layout root rather than parent. Passing true
        // requires a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.main_screen, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, after
            // inflation and before any binding.
            parent.addView(root);
        }
        // Binding runs after addView, so a missing child throws with the inflated view already
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static FavoritesScreenBinding bind(@NonNull View view) {
        // Checks run in field order, and the first missing ID is named in the
        // NullPointerException.
        int id = AppResources.IdIds.app_bar;
        // The cast runs before the null check, so a view under app_bar that is not a
        // QualaNixMainAppBar throws ClassCastException rather than the missing-view error; each
        // lookup below behaves the same way.
        QualaNixMainAppBar appBar = (QualaNixMainAppBar) ViewBindings.findChildViewById(view, id);
        if (appBar == null) {
            // getResourceName turns the int id into its package:type/name form so the message
            // names the view, and id is reassigned before every lookup, so it holds the one that
            // failed.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.main_error_primary;
        ErrorSimpleView primaryErrorView = (ErrorSimpleView) ViewBindings.findChildViewById(view, id);
        if (primaryErrorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.main_error_secondary;
        ErrorSimpleView secondaryErrorView = (ErrorSimpleView) ViewBindings.findChildViewById(view, id);
        if (secondaryErrorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.main_error_tertiary;
        ErrorSimpleView tertiaryErrorView = (ErrorSimpleView) ViewBindings.findChildViewById(view, id);
        if (tertiaryErrorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.benefits_bar;
        BenefitsBarView benefitsBar = (BenefitsBarView) ViewBindings.findChildViewById(view, id);
        if (benefitsBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.main_stub;
        // Once the stub has been inflated it is no longer in the tree, so calling bind again on
        // the same root fails at this lookup.
        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
        if (viewStub == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.main_loading;
        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(view, id);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.main_list;
        // The list and the scroll view are only looked up and handed out; nothing here sets an
        // adapter or scroll state.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.main_scroll;
        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root must be a FrameLayout, or this throws ClassCastException.
        return new FavoritesScreenBinding((FrameLayout) view,
                appBar,
                primaryErrorView,
                secondaryErrorView,
                tertiaryErrorView,
                benefitsBar,
                viewStub,
                loadingView,
                recyclerView,
                scrollView);
    }
}
