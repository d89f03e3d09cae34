/*
 * Binds R.layout.subscriptions to a holder with a FrameLayout root and five required children: an
 * app bar, a RecyclerView, two ErrorSimpleView instances (esvErrorLogin and esvError) and a
 * LoadingView. Both inflate overloads end in bind; the one-argument form passes a null parent and
 * does not attach. bind finds the five children in order and throws a NullPointerException naming
 * the first missing id, so a returned binding always has every field set.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class FragmentSubscriptionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final QualaNixMainAppBar appBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ErrorSimpleView esvErrorLogin;

    @NonNull
    public final ErrorSimpleView esvError;

    @NonNull
    public final LoadingView loadingView;

    private FragmentSubscriptionsBinding(
            @NonNull FrameLayout rootView,
            @NonNull QualaNixMainAppBar appBar,
            @NonNull RecyclerView recyclerView,
            @NonNull ErrorSimpleView esvErrorLogin,
            @NonNull ErrorSimpleView esvError,
            @NonNull LoadingView loadingView
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.esvErrorLogin = esvErrorLogin;
        this.esvError = esvError;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater only uses parent for layout params here. Attaching is done by addView, so
        // the inflated root, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.subscriptions, parent, false);
        // Callers passing true must also pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
        int id;
        // The two ErrorSimpleView fields are told apart only by id, R.id.esvErrorLogin and
        // R.id.esvError. If appBar and recyclerView are found but esvErrorLogin is not, the break
        // leaves id at R.id.esvErrorLogin and the message names it.
        missingId: {
            id = R.id.appBar;
            QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.esvErrorLogin;
            ErrorSimpleView esvErrorLogin = ViewBindings.findChildViewById(rootView, id);
            if (esvErrorLogin == null) {
                break missingId;
            }

            id = R.id.esvError;
            ErrorSimpleView esvError = ViewBindings.findChildViewById(rootView, id);
            if (esvError == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new FragmentSubscriptionsBinding((FrameLayout) rootView, appBar, recyclerView, esvErrorLogin, esvError, loadingView);
        }
        // getResourceName turns the int id into a readable package:type/entry name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
