/*
 * Binds the title and subtitle of a merge layout whose children are added straight into a parent.
 * inflate puts them into the given parent and then binds against that parent, so getRoot returns
 * the parent rather than a layout root of its own.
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

public final class HeaderViewBinding implements ViewBinding {
    /**
     * Holds whichever view was passed to bind. After inflate, that view is the parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    private HeaderViewBinding(@NonNull View rootView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.agenda_header_view, parent);
        // The merged children have no root of their own, so the parent is searched for them.
        return bind(parent);
    }

    @NonNull
    public static HeaderViewBinding bind(@NonNull View rootView) {
        // Both texts are searched for under the rootView passed in, which may be any ancestor that
        // holds the merged children.
        return new HeaderViewBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.agenda_header_title_text),
                ViewBindings.findChildViewById(rootView, R.id.agenda_header_subtitle_text));
    }
}
