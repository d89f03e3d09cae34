/*
 * Binds the detail layout. inflate creates it detached and optionally adds it to a parent. bind
 * then resolves the app bar, header, scroll view and item column, plus two included sub-layouts
 * that are wrapped in their own bindings. Lookups run in a fixed order and stop at the first
 * absent id, which is reported by resource name in a NullPointerException. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.R;

import br.com.qualanix.designsystem.header.DesignSystemHeader;

import com.google.android.material.appbar.AppBarLayout;

public final class DetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyStateBinding infoBinding;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final RootLayoutBinding contentBinding;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  private DetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull EmptyStateBinding infoBinding, @NonNull DesignSystemHeader header,
      @NonNull RootLayoutBinding contentBinding, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.infoBinding = infoBinding;
    this.header = header;
    this.contentBinding = contentBinding;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a hierarchy that is not attached to anything and has no parent to take layout params
   * from.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so the layout's own root is returned rather than
    // the parent; a non-null parent still supplies layout params. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The included layout is found as a plain View and handed to EmptyStateBinding.bind, which
      // itself throws if its no_data child is absent.
      id = R.id.appointment_info;
      View infoBinding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoBinding == null) {
        break missingId;
      }
      EmptyStateBinding binding_infoBinding = EmptyStateBinding.bind(infoBinding);

      id = R.id.detail_header;
      DesignSystemHeader header = (DesignSystemHeader) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Same pattern for the second include. RootLayoutBinding.bind runs before the later lookups,
      // so a failure inside it surfaces first.
      id = R.id.detail_root_layout;
      View contentBinding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      RootLayoutBinding binding_contentBinding = RootLayoutBinding.bind(contentBinding);

      id = R.id.detail_toolbar_layout;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.detail_layout_items;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after every lookup has succeeded.
      return new DetailBinding((ConstraintLayout) rootView, appBar, binding_infoBinding, header,
          binding_contentBinding, scrollView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
