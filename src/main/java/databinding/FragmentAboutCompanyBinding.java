/*
 * Gives typed access to the fragment_about_company layout: an app bar, a loading indicator, an
 * error view, and a scroll view holding a list. inflate builds the layout detached, attaches it by
 * hand when asked, and passes the root to bind. bind resolves the five children one by one in
 * declaration order and builds the holder only if all of them exist. The first absent view ends
 * binding with a NullPointerException that names its resource ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class FragmentAboutCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QualaNixMainAppBar appBar;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final ErrorSimpleView esvError;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentAboutCompanyBinding(
            @NonNull LinearLayout rootView,
            @NonNull QualaNixMainAppBar appBar,
            @NonNull LoadingView loadingView,
            @NonNull ErrorSimpleView esvError,
            @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.loadingView = loadingView;
        this.esvError = esvError;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the returned View is the layout root, not the parent. When
        // attachToParent is true the add happens on the next line, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_about_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutCompanyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break reports the first missing view. For
        // example, if loadingView is absent, id is R.id.loadingView and the three later lookups
        // never run.
        missingId: {
            id = R.id.appBar;
            QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.esvError;
            ErrorSimpleView esvError = ViewBindings.findChildViewById(rootView, id);
            if (esvError == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root is cast to LinearLayout, so
            // the layout's top element must be one.
            return new FragmentAboutCompanyBinding((LinearLayout) rootView, appBar, loadingView, esvError, scrollView, recyclerView);
        }
        // Runs only after a break and converts the stored ID into its resource name for the
        // exception text.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
