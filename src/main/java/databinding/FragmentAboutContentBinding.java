/*
 * Binds the fragment_about_content layout, which needs only an app bar and a title text. inflate
 * creates the root without attaching it, adds it when asked, and passes it to bind. bind checks
 * appBar first and then titleText, and throws a NullPointerException naming the first ID it cannot
 * find.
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

public final class FragmentAboutContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QualaNixMainAppBar appBar;

    @NonNull
    public final TextView titleText;

    private FragmentAboutContentBinding(
            @NonNull LinearLayout rootView,
            @NonNull QualaNixMainAppBar appBar,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent and false together let the parent provide layout params while leaving
        // attachment to the explicit addView below. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_about_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutContentBinding bind(@NonNull View rootView) {
        int id;
        // The search stops at the first failure, so a missing appBar is reported as R.id.appBar
        // even when titleText is missing as well.
        missingId: {
            id = R.id.appBar;
            QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentAboutContentBinding((LinearLayout) rootView, appBar, titleText);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
