/*
 * Inflates a thumbnail item layout straight into a caller's parent and exposes nine children: a
 * barrier, a LinearLayout container, a thumbnail, a divider and five design-system text views.
 * Unlike the other bindings, inflate attaches at once and then binds the parent itself, so the
 * binding's root is the parent ViewGroup rather than a root of the inflated layout. bind resolves
 * the nine ids in a fixed order under that root and throws on the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnail;
import br.com.qualanix.qualanix.R;

/**
 * Binding para um layout inflado diretamente dentro do `parent`.
 * Inclui o mapeamento dos componentes DesignSystem.
 */
public final class ThumbnailItemBinding implements ViewBinding {
    /**
     * Typed as View with no cast in bind, because the root here is the caller's parent, whatever
     * its class; getRoot hands that parent back.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final DesignSystemTextView titleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final DesignSystemTextView subtitleText;
    @NonNull
    public final DesignSystemThumbnail thumbnail;
    @NonNull
    public final DesignSystemTextView priceText;
    @NonNull
    public final DesignSystemDivisor divider;
    @NonNull
    public final DesignSystemTextView footerText;
    @NonNull
    public final DesignSystemTextView actionText;

    private ThumbnailItemBinding(
            @NonNull View rootView,
            @NonNull Barrier barrier,
            @NonNull DesignSystemTextView titleText,
            @NonNull LinearLayout container,
            @NonNull DesignSystemTextView subtitleText,
            @NonNull DesignSystemThumbnail thumbnail,
            @NonNull DesignSystemTextView priceText,
            @NonNull DesignSystemDivisor divider,
            @NonNull DesignSystemTextView footerText,
            @NonNull DesignSystemTextView actionText
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.priceText = priceText;
        this.divider = divider;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    /**
     * Lookups cover every child under rootView, including views that were in parent before the
     * inflate, so these ids are resolved against the whole parent.
     */
    @NonNull
    public static ThumbnailItemBinding bind(@NonNull View rootView) {
        int id;
        // Reassigned before each lookup so the throw reports the first id not found; for example,
        // barrier, title and container found but no subtitle gives thumbnail_item_subtitle.
        id = R.id.thumbnail_item_barrier;
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.thumbnail_item_title;
            DesignSystemTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.thumbnail_item_container;
                LinearLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = R.id.thumbnail_item_subtitle;
                    DesignSystemTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = R.id.thumbnail_item_thumbnail;
                        DesignSystemThumbnail thumbnail = ViewBindings.findChildViewById(rootView, id);
                        if (thumbnail != null) {
                            id = R.id.thumbnail_item_price;
                            DesignSystemTextView priceText = ViewBindings.findChildViewById(rootView, id);
                            if (priceText != null) {
                                id = R.id.thumbnail_item_divider;
                                DesignSystemDivisor divider = ViewBindings.findChildViewById(rootView, id);
                                if (divider != null) {
                                    id = R.id.thumbnail_item_footer;
                                    DesignSystemTextView footerText = ViewBindings.findChildViewById(rootView, id);
                                    if (footerText != null) {
                                        id = R.id.thumbnail_item_action;
                                        DesignSystemTextView actionText = ViewBindings.findChildViewById(rootView, id);
                                        if (actionText != null) {
                                            return new ThumbnailItemBinding(
                                                    rootView,
                                                    barrier,
                                                    titleText,
                                                    container,
                                                    subtitleText,
                                                    thumbnail,
                                                    priceText,
                                                    divider,
                                                    footerText,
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
        // getResourceName throws Resources.NotFoundException instead if the failed id has no
        // resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * The only inflate overload: there is no detached or parentless form, since the layout is
     * inflated into parent and parent becomes the root.
     */
    @NonNull
    public static ThumbnailItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // @NonNull is only an annotation and is not enforced at run time, so a null parent is
        // rejected here with a NullPointerException carrying the message parent, before any
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, so the inflated views are inside
        // parent from this call on, even if bind then throws.
        inflater.inflate(R.layout.thumbnail_item, parent);
        // Binds parent rather than the inflated views; when attaching, the inflater returns the
        // root argument anyway, which is parent.
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the parent that was given to inflate.
        return rootView;
    }
}
