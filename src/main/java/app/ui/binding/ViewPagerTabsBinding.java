/*
 * Binds a screen layout rooted in a FrameLayout holding an app bar, a benefits bar, a ViewStub, an
 * app header, a ViewPager, a loading view, a RecyclerView and a TabLayout. The inflate overloads
 * inflate view_pager_tabs detached, optionally add it to a parent, and pass the root to bind. bind
 * resolves the eight children in a fixed order and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.base.ui.header.AppHeader;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.benefits.presentation.BenefitsBarView;
import br.com.qualanix.qualanix.core.component.LoadingView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding oferecendo acesso ao `AppBarLayout`, header e view pager + tabs.
 */
public final class ViewPagerTabsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BenefitsBarView benefitsBar;
    /**
     * Reference to the stub as found at bind time; after ViewStub.inflate the stub is removed from
     * its parent and replaced, so this field then refers to a view no longer in the layout.
     */
    @NonNull
    public final ViewStub stub;
    @NonNull
    public final AppHeader header;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;

    private ViewPagerTabsBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull BenefitsBarView benefitsBar,
            @NonNull ViewStub stub,
            @NonNull AppHeader header,
            @NonNull ViewPager viewPager,
            @NonNull LoadingView loadingView,
            @NonNull RecyclerView recyclerView,
            @NonNull TabLayout tabLayout
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.benefitsBar = benefitsBar;
        this.stub = stub;
        this.header = header;
        this.viewPager = viewPager;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ViewPagerTabsBinding bind(@NonNull View rootView) {
        // Declared before the chain and reassigned per lookup, so the throw reports where the
        // chain stopped; for instance, a found app bar with no benefits bar reports
        // tabs_benefits_bar and leaves the other six unsearched.
        int id;
        id = R.id.tabs_app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.tabs_benefits_bar;
            BenefitsBarView benefitsBar = ViewBindings.findChildViewById(rootView, id);
            if (benefitsBar != null) {
                id = R.id.tabs_stub;
                // Found like any other child, so this succeeds only while the stub is still in the
                // layout, that is, before it has been inflated.
                ViewStub stub = ViewBindings.findChildViewById(rootView, id);
                if (stub != null) {
                    id = R.id.tabs_header;
                    AppHeader header = ViewBindings.findChildViewById(rootView, id);
                    if (header != null) {
                        id = R.id.tabs_view_pager;
                        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            id = R.id.tabs_loading;
                            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                            if (loadingView != null) {
                                id = R.id.tabs_recycler;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.tabs_tab_layout;
                                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (tabLayout != null) {
                                        // Reached only after all eight lookups succeed; the
                                        // FrameLayout cast is the last step and fails with
                                        // ClassCastException for any other root type.
                                        return new ViewPagerTabsBinding(
                                                (FrameLayout) rootView,
                                                appBar,
                                                benefitsBar,
                                                stub,
                                                header,
                                                viewPager,
                                                loadingView,
                                                recyclerView,
                                                tabLayout
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ViewPagerTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: no parent, no layout params from a parent, nothing added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerTabsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so the return value is the layout root that bind expects; when
        // attachToParent is true that root is added to parent before binding.
        View view = inflater.inflate(R.layout.view_pager_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }
}
