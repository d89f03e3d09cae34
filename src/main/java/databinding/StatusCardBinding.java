/*
 * Binds the agenda status card: an included date layout, an icon, a Lottie animation view, and
 * title, message and action texts. inflate adds the card layout into a parent and binds against
 * that parent, which makes the parent the binding's root. bind does one lookup per view and passes
 * each result straight to the constructor.
 */
package databinding;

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

public final class StatusCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AgendaEventDateBinding dateInclude;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView cardAnimation;
    @NonNull
    public final TextView cardTitleText;
    @NonNull
    public final TextView cardMessageText;
    @NonNull
    public final TextView cardActionLabel;

    private StatusCardBinding(@NonNull View rootView, @NonNull AgendaEventDateBinding dateInclude, @NonNull ImageView cardIcon, @NonNull com.airbnb.lottie.LottieAnimationView cardAnimation, @NonNull TextView cardTitleText, @NonNull TextView cardMessageText, @NonNull TextView cardActionLabel) {
        this.rootView = rootView;
        this.dateInclude = dateInclude;
        this.cardIcon = cardIcon;
        this.cardAnimation = cardAnimation;
        this.cardTitleText = cardTitleText;
        this.cardMessageText = cardMessageText;
        this.cardActionLabel = cardActionLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge layout, so its children always go into parent.
     */
    @NonNull
    public static StatusCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.agenda_status_card, parent);
        // bind is given parent rather than a newly inflated root, because the card's views now sit
        // directly inside parent.
        return bind(parent);
    }

    @NonNull
    public static StatusCardBinding bind(@NonNull View rootView) {
        // The date include is found with findViewById, which also checks rootView itself, while
        // the other five lookups use ViewBindings.findChildViewById, which searches only below
        // rootView. The include's root is then wrapped in AgendaEventDateBinding.
        return new StatusCardBinding(rootView,
                AgendaEventDateBinding.bind(rootView.findViewById(R.id.agenda_status_date_include)),
                ViewBindings.findChildViewById(rootView, R.id.agenda_status_icon),
                ViewBindings.findChildViewById(rootView, R.id.agenda_status_animation),
                ViewBindings.findChildViewById(rootView, R.id.agenda_status_title_text),
                ViewBindings.findChildViewById(rootView, R.id.agenda_status_message_text),
                ViewBindings.findChildViewById(rootView, R.id.agenda_status_action_label));
    }
}
