/*
 * Holds typed references to the views of the fragment_about_app layout, so callers avoid repeated
 * lookups. inflate creates the layout detached, adds it to the parent if asked, and then hands the
 * root to bind. bind looks up each child by ID in a fixed order and builds the immutable holder. A
 * required view that is absent stops binding with a NullPointerException that names its resource
 * ID, while actionText is looked up without that check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind or inflate.
 */
public final class FragmentAboutAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QualaNixMainAppBar appBar;

    @NonNull
    public final TextView badgeText;

    /**
     * Optional: null when the inflated layout has no actionText view.
     */
    @Nullable
    public final TextView actionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    private FragmentAboutAppBinding(
            @NonNull LinearLayout rootView,
            @NonNull QualaNixMainAppBar appBar,
            @NonNull TextView badgeText,
            @Nullable TextView actionText,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView captionText
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.badgeText = badgeText;
        this.actionText = actionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent can still supply layout params for the root, and
        // the return value is the layout root rather than the parent. That root is what bind
        // needs, and the attach is done by hand below.
        View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutAppBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every missing view a single exit. Each failed lookup breaks out
        // with id still holding the ID it just tried, so the code after the block reports exactly
        // that view.
        missingId: {
            id = R.id.appBar;
            QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.badgeText;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            // No id assignment or null check here, so a layout without this view still binds and
            // the field stays null. id keeps badgeText's ID, since no break follows this lookup.
            TextView actionText = ViewBindings.findChildViewById(rootView, R.id.actionText);

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout, which is the type
            // getRoot returns.
            return new FragmentAboutAppBinding((LinearLayout) rootView, appBar, badgeText,
                    actionText, titleText, subtitleText, captionText);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/name form for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
