/*
 * Binds the credit_card_list layout, whose ConstraintLayout root holds a main app bar, an
 * AppBarLayout, a NewCreditCardView and a RecyclerView, all required. inflate and
 * inflateWithParent inflate the layout and hand its root to bind. bind finds each child by id in a
 * fixed order and stops at the first one that is absent. The binding only holds references to
 * these views and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.refactor.presentation.credit_card.NewCreditCardView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.appbar.AppBarLayout;

public final class CreditCardListBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final NewCreditCardView creditCardView;
    @NonNull
    public final QualaNixMainAppBar mainAppBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootLayout;

    private CreditCardListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull QualaNixMainAppBar mainAppBar, @NonNull AppBarLayout appBarLayout,
            @NonNull NewCreditCardView creditCardView, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.mainAppBar = mainAppBar;
        this.appBarLayout = appBarLayout;
        this.creditCardView = creditCardView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CreditCardListBinding bind(@NonNull View view) {
        // Each failed lookup falls through to the throw below while id still holds the missing
        // view's id, so the message names exactly that resource. For example, if recycler_view is
        // absent, the first three lookups succeed and the message ends with the recycler_view
        // resource name.
        int id = AppResources.IdIds.main_app_bar;
        QualaNixMainAppBar mainAppBar = (QualaNixMainAppBar) ViewBindings.findChildViewById(view, id);
        if (mainAppBar != null) {
            id = AppResources.IdIds.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBarLayout != null) {
                id = AppResources.IdIds.credit_card_view;
                NewCreditCardView creditCardView = (NewCreditCardView) ViewBindings.findChildViewById(view, id);
                if (creditCardView != null) {
                    id = AppResources.IdIds.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // The root is cast to ConstraintLayout here, so binding a view of any
                        // other type fails with ClassCastException even when every child is
                        // present.
                        return new CreditCardListBinding((ConstraintLayout) view, mainAppBar,
                                appBarLayout, creditCardView, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CreditCardListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the inflated root gets no layout parameters from a parent and is not
        // attached anywhere.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static CreditCardListBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the addView call below is the only way the root gets attached,
        // and it runs only when attachToParent is true.
        View root = layoutInflater.inflate(AppResources.LayoutIds.credit_card_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public View getRoot() {
        // Same object as getRootLayout, typed as View to satisfy ViewBinding.
        return this.rootLayout;
    }
}
