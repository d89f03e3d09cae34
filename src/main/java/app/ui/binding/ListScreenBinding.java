/*
 * Gives typed access to the list_screen resource. bind looks up eight required views under a
 * LinearLayout root and stores them in final fields. The inflate overloads create the tree and
 * delegate to bind. The first missing id aborts binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.appbar.AppBarLayout;

/** View binding for the {@code list_screen} layout. */
public final class ListScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final QualaNixMainAppBar appBar;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final ErrorSimpleView emptyView;
    @NonNull
    public final ErrorSimpleView errorView;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional and include three FrameLayouts and two ErrorSimpleViews, so
     * swapping two of the same type compiles but binds the wrong view. The parameter order also
     * differs from the lookup order in bind: bottomFrame comes before topFrame here but is looked
     * up after it.
     */
    private ListScreenBinding(@NonNull LinearLayout root, @NonNull QualaNixMainAppBar appBar,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomFrame,
            @NonNull ErrorSimpleView emptyView, @NonNull ErrorSimpleView errorView,
            @NonNull FrameLayout topFrame, @NonNull FrameLayout contentFrame,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.bottomFrame = bottomFrame;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.topFrame = topFrame;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and stop at the first null. If both error_view and
        // recycler_view are absent, the exception names only error_view.
        int id;
        missingId: {
            id = br.com.qualanix.qualanix.AppResources.IdIds.main_app_bar;
            QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.top_frame;
            FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
            if (topFrame == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.bottom_frame;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.error_view;
            ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // This view shares the ErrorSimpleView type with errorView, so the empty_view id is
            // all that keeps the two apart.
            id = br.com.qualanix.qualanix.AppResources.IdIds.empty_view;
            ErrorSimpleView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout. The arguments follow the
            // constructor order, not the lookup order above.
            return new ListScreenBinding((LinearLayout) rootView, appBar, appBarLayout, bottomFrame,
                    emptyView, errorView, topFrame, contentFrame, recyclerView);
        }
        // getResourceName converts the id left over from the failed lookup into a full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout's own root for bind. When attachToParent
        // is true, parent must be non-null for addView.
        final View rootView = inflater.inflate(br.com.qualanix.qualanix.AppResources.layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }
}
