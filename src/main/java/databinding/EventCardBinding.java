/*
 * Binds the agenda event card: a nested date binding, plus the design system card, icon, title,
 * message, code text, product thumbnail group and alert. Its layout is a merge, so inflate adds
 * the views to the caller's parent and binds against that parent, which getRoot returns. bind
 * resolves every child in one expression and passes the results straight to the constructor, which
 * only stores them.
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

public final class EventCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AgendaEventDateBinding dateInclude;
    /**
     * The design system types are written fully qualified because they are not imported.
     */
    @NonNull
    public final br.com.qualanix.designsystem.card_base.DesignSystemCardBase card;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final TextView cardTitleText;
    @NonNull
    public final TextView cardMessageText;
    @NonNull
    public final TextView cardCodeText;
    @NonNull
    public final br.com.qualanix.designsystem.thumbnail.group.DesignSystemThumbnailGroup cardProductsThumbnailGroup;
    @NonNull
    public final br.com.qualanix.designsystem.alert.DesignSystemAlert cardAlert;

    private EventCardBinding(@NonNull View rootView, @NonNull AgendaEventDateBinding dateInclude, @NonNull br.com.qualanix.designsystem.card_base.DesignSystemCardBase card, @NonNull ImageView cardIcon, @NonNull TextView cardTitleText, @NonNull TextView cardMessageText, @NonNull TextView cardCodeText, @NonNull br.com.qualanix.designsystem.thumbnail.group.DesignSystemThumbnailGroup cardProductsThumbnailGroup, @NonNull br.com.qualanix.designsystem.alert.DesignSystemAlert cardAlert) {
        this.rootView = rootView;
        this.dateInclude = dateInclude;
        this.card = card;
        this.cardIcon = cardIcon;
        this.cardTitleText = cardTitleText;
        this.cardMessageText = cardMessageText;
        this.cardCodeText = cardCodeText;
        this.cardProductsThumbnailGroup = cardProductsThumbnailGroup;
        this.cardAlert = cardAlert;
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
    public static EventCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.agenda_event_card, parent);
        return bind(parent);
    }

    @NonNull
    public static EventCardBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right in the constructor's parameter order. The date
        // include is found with findViewById and passed to AgendaEventDateBinding.bind. The other
        // seven children are found with findChildViewById, whose generic return type is inferred
        // from each parameter.
        return new EventCardBinding(rootView,
                AgendaEventDateBinding.bind(rootView.findViewById(R.id.agenda_event_date_include)),
                ViewBindings.findChildViewById(rootView, R.id.agenda_event_card),
                ViewBindings.findChildViewById(rootView, R.id.agenda_event_icon),
                ViewBindings.findChildViewById(rootView, R.id.agenda_event_title_text),
                ViewBindings.findChildViewById(rootView, R.id.agenda_event_message_text),
                ViewBindings.findChildViewById(rootView, R.id.agenda_event_code_text),
                ViewBindings.findChildViewById(rootView, R.id.agenda_event_products_thumbnail_group),
                ViewBindings.findChildViewById(rootView, R.id.agenda_event_alert));
    }
}
