/*
 * Binds a bottom sheet layout with an image, a title and a fragment container. The short inflate
 * forwards with no parent and no attach. The long one inflates detached, optionally adds the root
 * to the parent, and passes it to bind. bind checks imageView, titleText and nav_host_fragment in
 * turn and throws a NullPointerException naming the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class FragmentModulesContainerBottomsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    /**
     * This is the container view itself. Any fragment it hosts is not resolved by this binding.
     */
    @NonNull
    public final FragmentContainerView nav_host_fragment;

    private FragmentModulesContainerBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull FragmentContainerView nav_host_fragment) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.nav_host_fragment = nav_host_fragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModulesContainerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root gets no layout params from a parent and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModulesContainerBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached makes the return value the layout root, and bind needs exactly that
        // root.
        View root = inflater.inflate(R.layout.fragment_modules_container_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModulesContainerBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        // If imageView is absent, id is R.id.imageView at the break, and neither later lookup
        // runs.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.nav_host_fragment;
            FragmentContainerView nav_host_fragment = ViewBindings.findChildViewById(rootView, id);
            if (nav_host_fragment == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a LinearLayout.
            return new FragmentModulesContainerBottomsheetBinding((LinearLayout) rootView, imageView, titleText, nav_host_fragment);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
