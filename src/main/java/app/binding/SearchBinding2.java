/*
 * Collects the views of a search screen whose root is a NestedScrollView: three section layouts,
 * an empty-state block, an error view, a search field, two images, a content layout, two lists and
 * a title. bind searches the tree for each of these twelve children in a fixed order. The
 * empty-state view is passed to ImageTextLayoutBinding.bind, so it is stored as a nested binding
 * rather than a raw view. An instance is built only when all lookups succeed; the first null ends
 * the process with a NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import res.ResourceIds;

/**
 * The constructor is private and called only at the end of bind, so every instance has all twelve
 * public references plus the root filled in.
 */
public final class SearchBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The three section layouts are separate ConstraintLayouts under their own ids, and bind
     * requires all three.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout middleLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Holds the binding returned by ImageTextLayoutBinding.bind for the empty-state view; the view
     * itself is not kept as a separate field.
     */
    @NonNull
    public final ImageTextLayoutBinding emptyState;

    @NonNull
    public final ErrorSimpleView errorView;

    /**
     * Plain EditText; the cast also accepts any EditText subclass under the searchField id.
     */
    @NonNull
    public final EditText searchField;

    @NonNull
    public final QualaNixImageView leftImage;

    @NonNull
    public final QualaNixImageView rightImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Both lists are RecyclerViews under separate ids; if the ids were swapped, both casts would
     * still pass and each list would end up in the other's field.
     */
    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final QualaNixFontTextView titleText;

    private SearchBinding2(
            @NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout middleLayout,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull ImageTextLayoutBinding emptyState,
            @NonNull ErrorSimpleView errorView,
            @NonNull EditText searchField,
            @NonNull QualaNixImageView leftImage,
            @NonNull QualaNixImageView rightImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView primaryList,
            @NonNull RecyclerView secondaryList,
            @NonNull QualaNixFontTextView titleText) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.emptyState = emptyState;
        this.errorView = errorView;
        this.searchField = searchField;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.titleText = titleText;
    }

    @NonNull
    public static SearchBinding2 bind(@NonNull View view) {
        // id tracks the lookup in progress; when any check below fails, control falls out of all
        // twelve nested ifs to the throw, which reads this id.
        int id = ResourceIds.searchTopLayout;
        ConstraintLayout topLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (topLayout != null) {
            id = ResourceIds.searchMiddleLayout;
            ConstraintLayout middleLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (middleLayout != null) {
                id = ResourceIds.searchBottomLayout;
                ConstraintLayout bottomLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (bottomLayout != null) {
                    id = ResourceIds.emptyState;
                    // Fetched as plain View with no cast because it goes straight to
                    // ImageTextLayoutBinding.bind.
                    View emptyState = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (emptyState != null) {
                        // Runs right after the empty-state view is found and before the remaining
                        // eight lookups, so the nested binding is created even if a later view
                        // turns out to be missing.
                        ImageTextLayoutBinding imageTextLayoutBinding = ImageTextLayoutBinding.bind(emptyState);
                        id = ResourceIds.errorView;
                        ErrorSimpleView errorView = (ErrorSimpleView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (errorView != null) {
                            id = ResourceIds.searchField;
                            EditText searchField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (searchField != null) {
                                id = ResourceIds.searchLeftImage;
                                QualaNixImageView leftImage = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (leftImage != null) {
                                    id = ResourceIds.searchRightImage;
                                    QualaNixImageView rightImage = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (rightImage != null) {
                                        id = ResourceIds.loading;
                                        // The view under ResourceIds.loading must be a
                                        // ConstraintLayout here, or this cast throws
                                        // ClassCastException.
                                        ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (contentLayout != null) {
                                            id = ResourceIds.searchPrimaryList;
                                            RecyclerView primaryList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (primaryList != null) {
                                                id = ResourceIds.searchSecondaryList;
                                                RecyclerView secondaryList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (secondaryList != null) {
                                                    id = ResourceIds.searchTitleText;
                                                    QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (titleText != null) {
                                                        // The NestedScrollView root is cast only here, after
                                                        // all children are found; a layout rooted in another
                                                        // type fails with ClassCastException.
                                                        return new SearchBinding2(
                                                                (NestedScrollView) view,
                                                                topLayout,
                                                                middleLayout,
                                                                bottomLayout,
                                                                imageTextLayoutBinding,
                                                                errorView,
                                                                searchField,
                                                                leftImage,
                                                                rightImage,
                                                                contentLayout,
                                                                primaryList,
                                                                secondaryList,
                                                                titleText);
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
        // Example: if topLayout, middleLayout and bottomLayout are present but there is no
        // emptyState view, id equals ResourceIds.emptyState and the message names that entry;
        // nothing after it is looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView that bind received, typed more narrowly than View.
        return rootView;
    }
}
