/*
 * Holds typed references to the credit card list screen's views under a LinearLayout root, with
 * separate error and empty panels of the same design-system type. inflate builds the layout,
 * attaches it to parent only when asked, and passes the layout's own root to bind. bind looks the
 * six children up in a fixed order and throws on the first one absent, naming it by its resource
 * name.
 */
package br.com.qualanix.credit_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.credit_card.R;
import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState;
import br.com.qualanix.designsystem.header.DesignSystemHeader;

public final class FragmentListCreditCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DesignSystemHeader toolbar;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final DesignSystemEmptyState errorView;

    @NonNull
    public final DesignSystemEmptyState emptyView;

    @NonNull
    public final RecyclerView creditCardsListView;

    @NonNull
    public final Button addCreditCardButton;

    private FragmentListCreditCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull DesignSystemHeader toolbar,
            @NonNull ProgressBar loadingView,
            @NonNull DesignSystemEmptyState errorView,
            @NonNull DesignSystemEmptyState emptyView,
            @NonNull RecyclerView creditCardsListView,
            @NonNull Button addCreditCardButton
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.creditCardsListView = creditCardsListView;
        this.addCreditCardButton = addCreditCardButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root and bind gets the
        // view it expects; a non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_list_credit_card, parent, false);
        // When attachToParent is true, parent has to be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListCreditCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first; a null result breaks out of this block with id naming the
        // view that was not found.
        missingId: {
            id = R.id.toolbar;
            DesignSystemHeader toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // errorView and emptyView share a type, so each is found only by its own id; swapping
            // the two ids would bind each panel to the other field without any error.
            id = R.id.errorView;
            DesignSystemEmptyState errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            DesignSystemEmptyState emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.creditCardsListView;
            RecyclerView creditCardsListView = ViewBindings.findChildViewById(rootView, id);
            if (creditCardsListView == null) {
                break missingId;
            }

            id = R.id.addCreditCardButton;
            Button addCreditCardButton = ViewBindings.findChildViewById(rootView, id);
            if (addCreditCardButton == null) {
                break missingId;
            }

            // Constructed only after every lookup succeeded; the cast fails if the layout's root
            // is not a LinearLayout.
            return new FragmentListCreditCardBinding((LinearLayout) rootView, toolbar, loadingView,
                    errorView, emptyView, creditCardsListView, addCreditCardButton);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
