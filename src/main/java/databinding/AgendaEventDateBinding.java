/*
 * Wraps an already inflated agenda date layout. The root view serves both as the binding root and
 * as the dateGroup field, and dateText is looked up beneath it. Only bind is offered, so the
 * layout must be inflated or included by other code first.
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

/**
 * Binds an included agenda_event_date layout; its root is the date group, whose id the include replaces.
 */
public final class AgendaEventDateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout dateGroup;
    @NonNull
    public final TextView dateText;

    private AgendaEventDateBinding(@NonNull View rootView, @NonNull LinearLayout dateGroup, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.dateGroup = dateGroup;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AgendaEventDateBinding bind(@NonNull View rootView) {
        // rootView must be a LinearLayout, since the same object is cast and stored as dateGroup.
        return new AgendaEventDateBinding(rootView,
                (LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.agenda_event_date_text));
    }
}
