/*
 * Holds typed references to every child of a list item layout rooted in a ConstraintLayout: a
 * barrier, a check box, a divider, two image views, two spacers, six text views and a nested
 * footer binding. The inflate overloads inflate list_item and pass its root to bind. bind resolves
 * the children one at a time in a fixed order and builds the instance only after all fourteen are
 * found. The first missing child stops the chain and is reported by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ImageButtonsBinding;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

/**
 * Binding that inflates its layout and gives references to the child views.
 */
public final class ListItemBinding2 implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a
     * different root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final View divider;
    @NonNull
    public final QualaNixImageView imageView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final Space spaceStart;
    @NonNull
    public final Space spaceEnd;
    @NonNull
    public final QualaNixFontTextView titleText;
    @NonNull
    public final QualaNixFontTextView subtitleText;
    @NonNull
    public final QualaNixFontTextView priceText;
    @NonNull
    public final QualaNixFontTextView dateText;
    @NonNull
    public final QualaNixFontTextView statusText;
    @NonNull
    public final QualaNixFontTextView detailText;
    /**
     * Binding built from the footer view in bind, not the raw view, so the footer's own children
     * are reached through it.
     */
    @NonNull
    public final ImageButtonsBinding footerBinding;

    /**
     * Private, so the only way to get an instance is through bind, which has checked every
     * argument first.
     */
    private ListItemBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull CheckBox checkBox,
            @NonNull View divider,
            @NonNull QualaNixImageView imageView,
            @NonNull AppCompatImageView iconView,
            @NonNull Space spaceStart,
            @NonNull Space spaceEnd,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull QualaNixFontTextView priceText,
            @NonNull QualaNixFontTextView dateText,
            @NonNull QualaNixFontTextView statusText,
            @NonNull QualaNixFontTextView detailText,
            @NonNull ImageButtonsBinding footerBinding
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.checkBox = checkBox;
        this.divider = divider;
        this.imageView = imageView;
        this.iconView = iconView;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.footerBinding = footerBinding;
    }

    /**
     * Resolves all expected child views by id; throws if one of them is missing.
     */
    @NonNull
    public static ListItemBinding2 bind(@NonNull View rootView) {
        // Declared up front and reassigned before every lookup so that, when one fails, the throw
        // at the end still holds that id; the nesting also means no later lookup runs after a
        // miss.
        int id;
        id = R.id.list_item_barrier;
        // findChildViewById returns null when no view with this id is found under rootView, which
        // sends control straight to the throw.
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.list_item_check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.list_item_divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.list_item_image;
                    // The cast to the field type is implicit in this generic call, so a view with
                    // the right id but the wrong class fails with ClassCastException rather than
                    // the missing-view exception.
                    QualaNixImageView imageView = ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.list_item_icon;
                        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                        if (iconView != null) {
                            id = R.id.list_item_space_start;
                            Space spaceStart = ViewBindings.findChildViewById(rootView, id);
                            if (spaceStart != null) {
                                id = R.id.list_item_space_end;
                                Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
                                if (spaceEnd != null) {
                                    id = R.id.list_item_title;
                                    QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = R.id.list_item_subtitle;
                                        QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            id = R.id.list_item_price;
                                            QualaNixFontTextView priceText = ViewBindings.findChildViewById(rootView, id);
                                            if (priceText != null) {
                                                id = R.id.list_item_date;
                                                QualaNixFontTextView dateText = ViewBindings.findChildViewById(rootView, id);
                                                if (dateText != null) {
                                                    id = R.id.list_item_status;
                                                    QualaNixFontTextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                    if (statusText != null) {
                                                        id = R.id.list_item_detail;
                                                        QualaNixFontTextView detailText = ViewBindings.findChildViewById(rootView, id);
                                                        if (detailText != null) {
                                                            id = R.id.list_item_footer;
                                                            View footer = ViewBindings.findChildViewById(rootView, id);
                                                            if (footer != null) {
                                                                // ImageButtonsBinding.bind resolves the footer's own
                                                                // children; any exception it raises leaves this bind
                                                                // unchanged, since nothing here catches it.
                                                                ImageButtonsBinding footerBinding = ImageButtonsBinding.bind(footer);
                                                                // Reached only when all fourteen lookups succeeded,
                                                                // so every field is set to a non-null view.
                                                                return new ListItemBinding2(
                                                                        (ConstraintLayout) rootView,
                                                                        barrier,
                                                                        checkBox,
                                                                        divider,
                                                                        imageView,
                                                                        iconView,
                                                                        spaceStart,
                                                                        spaceEnd,
                                                                        titleText,
                                                                        subtitleText,
                                                                        priceText,
                                                                        dateText,
                                                                        statusText,
                                                                        detailText,
                                                                        footerBinding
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
                        }
                    }
                }
            }
        }
        // Worked case: if the first six lookups succeed and spaceEnd is missing, id is
        // list_item_space_end here and the message names that resource. getResourceName itself
        // throws Resources.NotFoundException if the id has no resource entry.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Detached form: with no parent, the root gets no layout params from a parent and is added
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so the return value is the layout's own root, which
        // is what bind expects; the parent, when given, only supplies layout params.
        View view = inflater.inflate(R.layout.list_item, parent, false);
        // When attachToParent is true the view is added before bind runs, so a failing bind leaves
        // the view already inside parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        // ViewBinding requires a plain View; this delegates to the typed getter so both return the
        // same object.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
