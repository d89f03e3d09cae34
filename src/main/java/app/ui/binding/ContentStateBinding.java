/*
 * Binds a FrameLayout-rooted view that holds list, empty and header sections, an error view, a
 * loading view, three text views and an included sub-layout wrapped in its own
 * ButtonLayoutBinding. bind resolves the nine children in a fixed order and creates the binding
 * only if all of them are found. Otherwise it throws an exception naming the first missing id.
 * inflate creates the view from a layout resource, attaches it if asked and then calls bind, so a
 * caller gets either a complete binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ContentStateBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final QualaNixFontTextView actionText;
    @NonNull
    public final QualaNixFontTextView subtitleText;
    @NonNull
    public final QualaNixFontTextView titleText;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ErrorSimpleView errorView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final LinearLayout emptyLayout;
    /**
     * This is a nested binding rather than a View. Its root is the child found under IdIds.Db, and
     * ButtonLayoutBinding.bind resolves its own views while this binding is built.
     */
    @NonNull
    public final ButtonLayoutBinding toolbarInclude;

    private ContentStateBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout listLayout,
            @NonNull LinearLayout emptyLayout,
            @NonNull LinearLayout headerLayout,
            @NonNull ErrorSimpleView errorView,
            @NonNull LoadingView loadingView,
            @NonNull ButtonLayoutBinding toolbarInclude,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull QualaNixFontTextView actionText
    ) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    public static ContentStateBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and left unchanged when a lookup fails, so after the
        // chain falls through it holds the id that was not found. For example, if listLayout,
        // emptyLayout and headerLayout resolve but errorView does not, id is still IdIds.n8 at the
        // throw below.
        int id = AppResources.IdIds.a2;
        LinearLayout listLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (listLayout != null) {
            id = AppResources.IdIds.j2;
            LinearLayout emptyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (emptyLayout != null) {
                id = AppResources.IdIds.n2;
                LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (headerLayout != null) {
                    id = AppResources.IdIds.n8;
                    ErrorSimpleView errorView = (ErrorSimpleView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (errorView != null) {
                        id = AppResources.IdIds.ka;
                        LoadingView loadingView = (LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (loadingView != null) {
                            id = AppResources.IdIds.Db;
                            // The include is fetched as a plain View because only its presence is
                            // checked at this level. Whatever it must contain is decided by the
                            // nested binding.
                            View container = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (container != null) {
                                // Any exception thrown by ButtonLayoutBinding.bind leaves this
                                // method unchanged and does not reach the missing-view message
                                // below.
                                ButtonLayoutBinding toolbarInclude = ButtonLayoutBinding.bind(container);
                                id = AppResources.IdIds.me;
                                // The three text lookups run only after the include has been
                                // bound, so a failure inside the include stops the chain before
                                // titleText is checked.
                                QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = AppResources.IdIds.Th;
                                    QualaNixFontTextView subtitleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (subtitleText != null) {
                                        id = AppResources.IdIds.fi;
                                        QualaNixFontTextView actionText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (actionText != null) {
                                            // The root cast requires a FrameLayout. A root of
                                            // another type throws ClassCastException even when
                                            // every child was found.
                                            return new ContentStateBinding(
                                                    (FrameLayout) view,
                                                    listLayout,
                                                    emptyLayout,
                                                    headerLayout,
                                                    errorView,
                                                    loadingView,
                                                    toolbarInclude,
                                                    titleText,
                                                    subtitleText,
                                                    actionText
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ContentStateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout params from one and is never
        // attached here.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContentStateBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToParent
    ) {
        // The parent supplies layout params only, since attachToRoot is false. The view is added
        // only when attachToParent is true, and attachToParent true with a null parent makes addView throw.
        View inflate = layoutInflater.inflate(AppResources.StringIds.n, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as a plain View to satisfy the
        // ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }
}
