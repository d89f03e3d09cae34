/*
 * Binds the five required views of the fragment_module_questions_bottomsheet layout, among them a
 * FragmentContainerView, to public final fields on an object whose root is a LinearLayout.
 * Instances come from inflate, which inflates the layout and calls bind, or from bind on an
 * existing root. bind either resolves every id or throws with the name of the first absent one.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class FragmentModuleQuestionsBottomsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found under R.id.nav_host_container. Only the view is held here; nothing in this class
     * places a fragment in it.
     */
    @NonNull
    public final FragmentContainerView nav_host_container;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private FragmentModuleQuestionsBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ProgressBar progressBar, @NonNull FragmentContainerView nav_host_container) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.nav_host_container = nav_host_container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModuleQuestionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so parent can supply layout params, then calls
     * addView only when attachToParent is true. That case requires a non-null parent.
     */
    @NonNull
    public static FragmentModuleQuestionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_module_questions_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the ids in field order beneath rootView. A break out of the labeled block skips
     * construction and falls through to the throw.
     */
    @NonNull
    public static FragmentModuleQuestionsBottomsheetBinding bind(@NonNull View rootView) {
        int id;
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
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // This is the last lookup, so its id is reported only when the four views before it
            // were all found.
            id = R.id.nav_host_container;
            FragmentContainerView nav_host_container = ViewBindings.findChildViewById(rootView, id);
            if (nav_host_container == null) {
                break missingId;
            }
            return new FragmentModuleQuestionsBottomsheetBinding((LinearLayout) rootView, imageView, titleText, subtitleText, progressBar, nav_host_container);
        }
        // id is whatever was assigned just before the failed lookup, so getResourceName returns
        // that view's resource name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
