/*
 * Gives typed access to a tabbed benefits screen whose root is a ConstraintLayout. The layout
 * holds an app bar and toolbar, a benefits bar, several images, a card, a scroll view with tab
 * content, a loading view, a list, tabs with a pager, five text views and two dividers. bind
 * performs twenty-three lookups in a fixed order, one nested if per view, casts each result, and
 * builds the binding only when all are non-null. The id of the first lookup that returns null is
 * turned into a resource name and thrown in a NullPointerException. The finished object only
 * exposes the stored views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.qualanix.core.benefits.presentation.BenefitsBarView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import res.ResourceIds;

/**
 * Final, with a private constructor reached only from bind after every check has passed, so an
 * instance never carries a null field.
 */
public final class TabbedBenefitsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private, so the root is read only through getRoot, which returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Material AppBarLayout; it is the first view bind searches, so a layout lacking it fails
     * before any other check.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * Must be the project's BenefitsBarView or a subclass; a different bar widget under that id
     * throws ClassCastException in bind.
     */
    @NonNull
    public final BenefitsBarView benefitsBar;

    /**
     * backImage, shareImage and closeImage are AppCompatImageView, while headerImage, logoImage
     * and bannerImage are QualaNixImageView. The view under each id must match its own type or its
     * cast in bind throws.
     */
    @NonNull
    public final AppCompatImageView backImage;

    /**
     * androidx CardView; a Material card that subclasses it also passes the cast.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final QualaNixImageView headerImage;

    @NonNull
    public final QualaNixImageView logoImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final QualaNixImageView bannerImage;

    /**
     * Cast to LinearLayout, so the view under tabContent must be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout tabContent;

    /**
     * androidx NestedScrollView, which is distinct from the platform ScrollView; a ScrollView
     * under this id fails the cast.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Looked up under ResourceIds.loading, and the view there must be a LoadingView.
     */
    @NonNull
    public final LoadingView loadingView;

    /**
     * The appcompat Toolbar; a platform android.widget.Toolbar under the same id fails the cast
     * because neither class extends the other.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stored next to viewPager, but bind makes no link between the tabs and the pager.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Found under tabbedTitleText, an id specific to this layout, unlike the title ids of the
     * other bindings.
     */
    @NonNull
    public final QualaNixFontTextView titleText;

    /**
     * Searched right after titleText, so if both are missing the message names only
     * tabbedTitleText.
     */
    @NonNull
    public final QualaNixFontTextView subtitleText;

    /**
     * textOne, textTwo and textThree share a type and differ only by id, so bind cannot notice if
     * their ids are mixed up in the layout.
     */
    @NonNull
    public final QualaNixFontTextView textOne;

    @NonNull
    public final QualaNixFontTextView textTwo;

    @NonNull
    public final QualaNixFontTextView textThree;

    /**
     * Both dividers are plain View fields with no cast, so any widget under dividerTop or
     * dividerBottom is accepted.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * The androidx ViewPager, not ViewPager2; a ViewPager2 under this id fails the cast because
     * the two classes are unrelated.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter order must follow the call in bind. Many parameters share a type: five
     * QualaNixFontTextView, three AppCompatImageView, three QualaNixImageView and two View. A
     * swapped argument among them still compiles and binds the wrong view to a field.
     */
    private TabbedBenefitsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull BenefitsBarView benefitsBar,
            @NonNull AppCompatImageView backImage,
            @NonNull CardView cardView,
            @NonNull AppCompatImageView shareImage,
            @NonNull QualaNixImageView headerImage,
            @NonNull QualaNixImageView logoImage,
            @NonNull AppCompatImageView closeImage,
            @NonNull QualaNixImageView bannerImage,
            @NonNull LinearLayout tabContent,
            @NonNull NestedScrollView scrollView,
            @NonNull LoadingView loadingView,
            @NonNull Toolbar toolbar,
            @NonNull RecyclerView recyclerView,
            @NonNull TabLayout tabLayout,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull QualaNixFontTextView textOne,
            @NonNull QualaNixFontTextView textTwo,
            @NonNull QualaNixFontTextView textThree,
            @NonNull View dividerTop,
            @NonNull View dividerBottom,
            @NonNull ViewPager viewPager) {
        // The assignments mirror the parameter list one to one; each final field is set once here
        // and never again.
        this.rootView = rootView;
        this.appBar = appBar;
        this.benefitsBar = benefitsBar;
        this.backImage = backImage;
        this.cardView = cardView;
        this.shareImage = shareImage;
        this.headerImage = headerImage;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.bannerImage = bannerImage;
        this.tabContent = tabContent;
        this.scrollView = scrollView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.viewPager = viewPager;
    }

    /**
     * Takes an already inflated view. ViewBindings.findChildViewById looks through the children of
     * view, so the root can never stand in for a missing child, and a root that is not a ViewGroup
     * makes every lookup return null.
     */
    @NonNull
    public static TabbedBenefitsBinding bind(@NonNull View view) {
        // id is reassigned before each of the twenty-three searches, so after a failed check it
        // still names the view that was not found.
        int id = ResourceIds.appBar;
        AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            // Each step below repeats the same pattern: set id, search, cast, and go one level
            // deeper only on a non-null result.
            id = ResourceIds.benefitsBar;
            BenefitsBarView benefitsBar = (BenefitsBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (benefitsBar != null) {
                id = ResourceIds.backImage;
                AppCompatImageView backImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (backImage != null) {
                    id = ResourceIds.cardView;
                    // A view present under cardView but of an unrelated class throws
                    // ClassCastException here, before the null check, and the missing-view message
                    // is never built.
                    CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        id = ResourceIds.shareImage;
                        AppCompatImageView shareImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (shareImage != null) {
                            id = ResourceIds.headerImage;
                            // First of the three QualaNixImageView lookups, which alternate with
                            // the AppCompatImageView ones; the order follows the field list, not
                            // the view types.
                            QualaNixImageView headerImage = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (headerImage != null) {
                                id = ResourceIds.logoImage;
                                QualaNixImageView logoImage = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (logoImage != null) {
                                    id = ResourceIds.closeImage;
                                    AppCompatImageView closeImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (closeImage != null) {
                                        id = ResourceIds.bannerImage;
                                        QualaNixImageView bannerImage = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (bannerImage != null) {
                                            id = ResourceIds.tabContent;
                                            // Tenth lookup, reached only after the nine views
                                            // above it were all found.
                                            LinearLayout tabContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (tabContent != null) {
                                                id = ResourceIds.scrollView;
                                                NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        id);
                                                if (scrollView != null) {
                                                    // Here the view under ResourceIds.loading must be a
                                                    // LoadingView; SearchBinding2 reads the same id as a
                                                    // ConstraintLayout, so each layout has to supply the
                                                    // class its own binding expects.
                                                    id = ResourceIds.loading;
                                                    LoadingView loadingView = (LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (loadingView != null) {
                                                        id = ResourceIds.toolbar;
                                                        // A null toolbar stops the chain before the list,
                                                        // tabs and texts are searched.
                                                        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (toolbar != null) {
                                                            // Uses tabbedRecyclerView, an id separate from the
                                                            // list ids the other bindings use.
                                                            id = ResourceIds.tabbedRecyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (recyclerView != null) {
                                                                id = ResourceIds.tabLayout;
                                                                // tabLayout must be the Material TabLayout class
                                                                // from com.google.android.material.tabs.
                                                                TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        id);
                                                                if (tabLayout != null) {
                                                                    // Five QualaNixFontTextView lookups start here; the
                                                                    // casts only catch a view of another class, not an
                                                                    // id that points at the wrong text view.
                                                                    id = ResourceIds.tabbedTitleText;
                                                                    QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings
                                                                            .findChildViewById(view, id);
                                                                    if (titleText != null) {
                                                                        id = ResourceIds.tabbedSubtitleText;
                                                                        QualaNixFontTextView subtitleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings
                                                                                .findChildViewById(view, id);
                                                                        if (subtitleText != null) {
                                                                            id = ResourceIds.textOne;
                                                                            QualaNixFontTextView textOne = (QualaNixFontTextView) androidx.viewbinding.ViewBindings
                                                                                    .findChildViewById(view, id);
                                                                            if (textOne != null) {
                                                                                // Example: if textTwo is absent, the first eighteen
                                                                                // lookups succeed, id becomes ResourceIds.textTwo,
                                                                                // the check fails and the message names that entry;
                                                                                // textThree, both dividers and viewPager are never
                                                                                // searched.
                                                                                id = ResourceIds.textTwo;
                                                                                QualaNixFontTextView textTwo = (QualaNixFontTextView) androidx.viewbinding.ViewBindings
                                                                                        .findChildViewById(view, id);
                                                                                if (textTwo != null) {
                                                                                    id = ResourceIds.textThree;
                                                                                    QualaNixFontTextView textThree = (QualaNixFontTextView) androidx.viewbinding.ViewBindings
                                                                                            .findChildViewById(view, id);
                                                                                    if (textThree != null) {
                                                                                        // The divider lookups skip the cast, so they can
                                                                                        // fail only on a null result.
                                                                                        id = ResourceIds.dividerTop;
                                                                                        View dividerTop = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                                id);
                                                                                        if (dividerTop != null) {
                                                                                            id = ResourceIds.dividerBottom;
                                                                                            View dividerBottom = androidx.viewbinding.ViewBindings
                                                                                                    .findChildViewById(view, id);
                                                                                            if (dividerBottom != null) {
                                                                                                // viewPager is searched last, only once all
                                                                                                // twenty-two earlier views exist.
                                                                                                id = ResourceIds.viewPager;
                                                                                                ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings
                                                                                                        .findChildViewById(view, id);
                                                                                                if (viewPager != null) {
                                                                                                    // Only now is the root cast to ConstraintLayout, so
                                                                                                    // a layout with another root type throws
                                                                                                    // ClassCastException even though all twenty-three
                                                                                                    // children were found.
                                                                                                    return new TabbedBenefitsBinding(
                                                                                                            (ConstraintLayout) view,
                                                                                                            appBar,
                                                                                                            benefitsBar,
                                                                                                            backImage,
                                                                                                            cardView,
                                                                                                            shareImage,
                                                                                                            headerImage,
                                                                                                            logoImage,
                                                                                                            closeImage,
                                                                                                            bannerImage,
                                                                                                            tabContent,
                                                                                                            scrollView,
                                                                                                            loadingView,
                                                                                                            toolbar,
                                                                                                            recyclerView,
                                                                                                            tabLayout,
                                                                                                            titleText,
                                                                                                            subtitleText,
                                                                                                            textOne,
                                                                                                            textTwo,
                                                                                                            textThree,
                                                                                                            dividerTop,
                                                                                                            dividerBottom,
                                                                                                            viewPager);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the twenty-three failed checks; getResourceName turns id into a
        // package:type/entry string for the message.
        String resourceName = view.getResources().getResourceName(id);
        // Each call reports only one missing view, the first in lookup order; adding that view to
        // the layout may then expose the next missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind, narrowed from View.
        return rootView;
    }
}
