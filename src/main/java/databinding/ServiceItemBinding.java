/*
 * Binds an agenda service item: its root, a service image and a title text. inflate builds the
 * item from the agenda service layout, adds it to the parent when asked, and then bind fetches the
 * two children by id.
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

public final class ServiceItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView serviceImage;
    @NonNull
    public final TextView title;

    private ServiceItemBinding(@NonNull View rootView, @NonNull ImageView serviceImage, @NonNull TextView title) {
        this.rootView = rootView;
        this.serviceImage = serviceImage;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so the binding's root is the item itself; attaching,
        // when requested, is a separate addView call.
        View root = inflater.inflate(R.layout.agenda_service_item, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceItemBinding bind(@NonNull View rootView) {
        // Lookups run in argument order, image first and then title, and the root is stored with
        // its declared View type, without a cast.
        return new ServiceItemBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.agenda_service_image),
                ViewBindings.findChildViewById(rootView, R.id.agenda_service_title));
    }
}
