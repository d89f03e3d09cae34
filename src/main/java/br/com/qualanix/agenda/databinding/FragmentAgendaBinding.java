/*
 * Holds typed references to the agenda screen's views, found by id under a root view that is
 * already inflated. bind looks up each id with ViewBindings.findChildViewById and passes the
 * results, in a fixed order, to the private constructor, which stores them in public final fields;
 * getRoot hands back the root itself. No method here inflates a layout, so the caller must inflate
 * it first and then call bind.
 */
package br.com.qualanix.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class FragmentAgendaBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState helpButton;
    @NonNull
    public final br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState viewErrorState;
    @NonNull
    public final android.widget.ProgressBar viewLoading;
    @NonNull
    public final br.com.qualanix.agenda.ui.views.HeaderView viewHeader;
    @NonNull
    public final br.com.qualanix.agenda.ui.views.CarouselView viewCarousel;
    @NonNull
    public final View viewContentBackground;
    @NonNull
    public final View viewContentStroke;
    @NonNull
    public final android.widget.FrameLayout eventsEmptyStateContainer;
    @NonNull
    public final br.com.qualanix.agenda.ui.views.EventsView eventsList;

    /**
     * Arguments must come in the same order that bind supplies them; each is stored as given, with
     * no lookup or cast of its own.
     */
    private FragmentAgendaBinding(@NonNull View rootView, @NonNull br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState helpButton, @NonNull br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState viewErrorState, @NonNull android.widget.ProgressBar viewLoading, @NonNull br.com.qualanix.agenda.ui.views.HeaderView viewHeader, @NonNull br.com.qualanix.agenda.ui.views.CarouselView viewCarousel, @NonNull View viewContentBackground, @NonNull View viewContentStroke, @NonNull android.widget.FrameLayout eventsEmptyStateContainer, @NonNull br.com.qualanix.agenda.ui.views.EventsView eventsList) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.viewErrorState = viewErrorState;
        this.viewLoading = viewLoading;
        this.viewHeader = viewHeader;
        this.viewCarousel = viewCarousel;
        this.viewContentBackground = viewContentBackground;
        this.viewContentStroke = viewContentStroke;
        this.eventsEmptyStateContainer = eventsEmptyStateContainer;
        this.eventsList = eventsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same view that bind received, not one of its children.
        return rootView;
    }

    @NonNull
    public static FragmentAgendaBinding bind(@NonNull View rootView) {
        // findChildViewById is generic, so each result takes the type of the matching constructor
        // parameter. Argument order must follow the constructor: helpButton and viewErrorState
        // share a type, as do viewContentBackground and viewContentStroke, so swapping either pair
        // would still compile but bind each field to the other view.
        return new FragmentAgendaBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.help_button),
                ViewBindings.findChildViewById(rootView, R.id.view_error_state),
                ViewBindings.findChildViewById(rootView, R.id.view_loading),
                ViewBindings.findChildViewById(rootView, R.id.view_header),
                ViewBindings.findChildViewById(rootView, R.id.view_carousel),
                ViewBindings.findChildViewById(rootView, R.id.view_content_background),
                ViewBindings.findChildViewById(rootView, R.id.view_content_stroke),
                ViewBindings.findChildViewById(rootView, R.id.events_empty_state_container),
                ViewBindings.findChildViewById(rootView, R.id.events_list));
    }
}
