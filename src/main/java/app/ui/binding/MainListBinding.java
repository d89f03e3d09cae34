/*
 * Binds a FrameLayout-rooted list view made of an app bar, an error view, a loading view and a
 * RecyclerView. bind resolves these four children in that order and creates the binding only when
 * all are present. Otherwise it throws with the name of the first missing id. inflate creates the
 * view from a layout resource, optionally adds it to the given parent, then runs bind, so inflate
 * and bind fail in the same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class MainListBinding implements ViewBinding {
    @NonNull
    public final QualaNixMainAppBar appBar;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ErrorSimpleView errorView;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;

    private MainListBinding(
            @NonNull FrameLayout rootView,
            @NonNull QualaNixMainAppBar appBar,
            @NonNull ErrorSimpleView errorView,
            @NonNull LoadingView loadingView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MainListBinding bind(@NonNull View view) {
        // id tracks the lookup in progress so the exception can name the first missing view. For
        // example, if the app bar and error view are present but the loading view is not, id is
        // left at IdIds.Cc.
        int id = AppResources.IdIds.x;
        QualaNixMainAppBar appBar = (QualaNixMainAppBar) ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = AppResources.IdIds.n3;
            ErrorSimpleView errorView = (ErrorSimpleView) ViewBindings.findChildViewById(view, id);
            if (errorView != null) {
                id = AppResources.IdIds.Cc;
                LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(view, id);
                if (loadingView != null) {
                    id = AppResources.IdIds.fd;
                    // The RecyclerView is checked last, so a layout missing both it and the app
                    // bar reports only the app bar's id.
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // Casts the root to FrameLayout. A root of another type fails with
                        // ClassCastException even though all four children were found.
                        return new MainListBinding((FrameLayout) view, appBar, errorView, loadingView, recyclerView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MainListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing no parent leaves the root detached and without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainListBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToParent
    ) {
        // The parent only supplies layout params here. The view is attached only when attachToParent is true,
        // which then needs a non-null parent.
        View inflate = layoutInflater.inflate(AppResources.StringIds.n0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public View getRoot() {
        // Returns the same FrameLayout as getRootLayout, typed as a View for the interface.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }
}
