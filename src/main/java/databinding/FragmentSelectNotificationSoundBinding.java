/*
 * Binds the notification sound screen: an app bar, the frame around it and a content layout.
 * inflate inflates detached, attaches by hand when asked and calls bind. bind resolves the three
 * children in order and throws a NullPointerException naming the first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class FragmentSelectNotificationSoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QualaNixMainAppBar appBar;

    @NonNull
    public final FrameLayout appBarContainer;

    /**
     * findChildViewById returns the found view under the variable's type, so the view with this ID
     * must be a LinearLayout. Any other type fails at the assignment with a ClassCastException.
     */
    @NonNull
    public final LinearLayout contentLayout;

    private FragmentSelectNotificationSoundBinding(
            @NonNull LinearLayout rootView,
            @NonNull QualaNixMainAppBar appBar,
            @NonNull FrameLayout appBarContainer,
            @NonNull LinearLayout contentLayout
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appBarContainer = appBarContainer;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectNotificationSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind gets the layout root. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_select_notification_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectNotificationSoundBinding bind(@NonNull View rootView) {
        int id;
        // The order is appBar, then appBarContainer, then contentLayout. If appBarContainer is
        // missing, id holds R.id.appBarContainer at the break and contentLayout is never searched.
        missingId: {
            id = R.id.appBar;
            QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.appBarContainer;
            FrameLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (appBarContainer == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root cast to LinearLayout matches getRoot's type.
            return new FragmentSelectNotificationSoundBinding((LinearLayout) rootView, appBar, appBarContainer, contentLayout);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
