/*
 * Binds R.layout.f_wallets_screen to a holder with a LinearLayout root and eight required
 * children: an app bar container and main app bar, a loading view, two ErrorSimpleView instances,
 * a subtitle text view, a NestedScrollView and a RecyclerView. Only the three-argument inflate is
 * defined. It inflates without attaching, adds the root to parent when asked, and calls bind. bind
 * looks up the children in declaration order and throws a NullPointerException naming the first
 * absent id, so the constructor only ever receives views that were found.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class FragmentWalletsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout appBarContainer;

    @NonNull
    public final QualaNixMainAppBar mainAppBar;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final ErrorSimpleView esvError;

    @NonNull
    public final ErrorSimpleView evErrorEmpty;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentWalletsBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout appBarContainer,
            @NonNull QualaNixMainAppBar mainAppBar,
            @NonNull LoadingView loadingView,
            @NonNull ErrorSimpleView esvError,
            @NonNull ErrorSimpleView evErrorEmpty,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.appBarContainer = appBarContainer;
        this.mainAppBar = mainAppBar;
        this.loadingView = loadingView;
        this.esvError = esvError;
        this.evErrorEmpty = evErrorEmpty;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent with attachToRoot false lets it create layout params for the
        // root while still returning the root itself, which bind then needs.
        View root = inflater.inflate(R.layout.f_wallets_screen, parent, false);
        // When true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names the view that failed.
        // With the first three views found and esvError missing, the exception carries the
        // resource name of R.id.esvError.
        missingId: {
            id = R.id.appBarContainer;
            FrameLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (appBarContainer == null) {
                break missingId;
            }

            id = R.id.mainAppBar;
            QualaNixMainAppBar mainAppBar = ViewBindings.findChildViewById(rootView, id);
            if (mainAppBar == null) {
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

            // esvError and evErrorEmpty share the ErrorSimpleView type and are told apart only by
            // these ids.
            id = R.id.evErrorEmpty;
            ErrorSimpleView evErrorEmpty = ViewBindings.findChildViewById(rootView, id);
            if (evErrorEmpty == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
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

            // Reached only when all eight lookups returned non-null views. The root cast requires
            // a LinearLayout.
            return new FragmentWalletsBinding((LinearLayout) rootView, appBarContainer, mainAppBar, loadingView, esvError, evErrorEmpty, subtitleText, scrollView, recyclerView);
        }
        // getResourceName converts the int id into the package:type/entry form used in the
        // message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
