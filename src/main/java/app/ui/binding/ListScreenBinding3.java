/*
 * Wraps layout R.layout.v0, a ConstraintLayout screen with an AppBarLayout, a QualaNixMainAppBar,
 * two ErrorSimpleView views, a NestedScrollView, a MaterialCardView, a FrameLayout, a LoadingView,
 * a RecyclerView and two text views, in final typed fields. inflate and inflateWithParent both
 * lead into bind, which can also wrap a view inflated elsewhere. bind resolves the eleven children
 * in declaration order and throws on the first missing one, so the private constructor only
 * receives views that were found. The binding sets no state on the views; showing or hiding the
 * loading and error views is left to its callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * errorView and errorRetryView share the type ErrorSimpleView, so only the ids R.id.n3 and
     * R.id.p3 decide which field gets which view.
     */
    @NonNull
    public final ErrorSimpleView errorView;

    @NonNull
    public final ErrorSimpleView errorRetryView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final QualaNixMainAppBar mainAppBar;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    /**
     * Argument order must match the call at the end of bind; the two ErrorSimpleView parameters
     * and the two QualaNixFontTextView parameters can each be swapped without any compile error.
     */
    private ListScreenBinding3(
            @NonNull ConstraintLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull ErrorSimpleView errorView,
            @NonNull ErrorSimpleView errorRetryView,
            @NonNull NestedScrollView scrollView,
            @NonNull QualaNixMainAppBar mainAppBar,
            @NonNull MaterialCardView card,
            @NonNull FrameLayout container,
            @NonNull LoadingView loadingView,
            @NonNull RecyclerView recyclerView,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText) {
        this.root = root;
        this.appBar = appBar;
        this.errorView = errorView;
        this.errorRetryView = errorRetryView;
        this.scrollView = scrollView;
        this.mainAppBar = mainAppBar;
        this.card = card;
        this.container = container;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the same root as getRootLayout, typed as a plain View for code that uses the ViewBinding
     * interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.root;
    }

    @NonNull
    public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is created without parent layout params and is not
        // attached anywhere.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding3 inflateWithParent(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to inflate only for layout params; attaching is left to addView so
        // inflate returns the layout root, not the parent, and bind receives the right view.
        final View root = inflater.inflate(R.layout.v0, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding3 bind(@NonNull View rootView) {
        // Each child is resolved with findChildViewById, which searches the views below rootView.
        // The lookups run in field order, so with several views missing the exception names the
        // earliest one, starting at R.id.u.
        final int appBarId = R.id.u;
        final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, appBarId);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(appBarId));
        }

        final int errorViewId = R.id.n3;
        // A view found under this id but of another class fails the cast with a ClassCastException
        // before the null check is reached.
        final ErrorSimpleView errorView = (ErrorSimpleView) ViewBindings.findChildViewById(rootView, errorViewId);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(errorViewId));
        }

        final int errorRetryViewId = R.id.p3;
        final ErrorSimpleView errorRetryView = (ErrorSimpleView) ViewBindings.findChildViewById(rootView, errorRetryViewId);
        if (errorRetryView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(errorRetryViewId));
        }

        final int scrollViewId = R.id.O7;
        final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, scrollViewId);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(scrollViewId));
        }

        final int mainAppBarId = R.id.Eb;
        final QualaNixMainAppBar mainAppBar = (QualaNixMainAppBar) ViewBindings.findChildViewById(rootView, mainAppBarId);
        if (mainAppBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(mainAppBarId));
        }

        final int cardId = R.id.Fb;
        final MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, cardId);
        if (card == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(cardId));
        }

        final int containerId = R.id.Hb;
        final FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, containerId);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(containerId));
        }

        final int loadingViewId = R.id.Sb;
        final LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, loadingViewId);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(loadingViewId));
        }

        final int recyclerViewId = R.id.Tb;
        // The RecyclerView is stored as found; nothing here sets an adapter or layout manager, so
        // the caller has to configure it.
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, recyclerViewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(recyclerViewId));
        }

        final int titleTextId = R.id.Ub;
        final QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, titleTextId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(titleTextId));
        }

        final int subtitleTextId = R.id.Vb;
        final QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, subtitleTextId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(subtitleTextId));
        }

        // The root cast runs only after all eleven children are found, so a root that is not a
        // ConstraintLayout surfaces here as a ClassCastException.
        return new ListScreenBinding3(
                (ConstraintLayout) rootView,
                appBar,
                errorView,
                errorRetryView,
                scrollView,
                mainAppBar,
                card,
                container,
                loadingView,
                recyclerView,
                titleText,
                subtitleText);
    }
}
