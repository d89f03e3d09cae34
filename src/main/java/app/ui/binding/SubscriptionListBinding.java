/*
 * Binds the subscription_list layout, whose root is a FrameLayout. It holds an ErrorSimpleView, a
 * QualaNixMainAppBar, a LinearLayout, an icon image, four custom font text views, a LoadingView, a
 * RecyclerView and a NestedScrollView in final fields. Both inflate overloads pass the new view to
 * bind, which checks the eleven ids in a fixed order. bind builds the instance through the private
 * constructor only when every child was found. A missing child ends the lookup at once with a
 * NullPointerException naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionListBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorSimpleView errorView;

  @NonNull
  public final QualaNixFontTextView counter;

  @NonNull
  public final QualaNixMainAppBar toolbar;

  /**
   * Typed as plain LinearLayout; bind casts the view under listCounterContainer to it.
   */
  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final QualaNixFontTextView label;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final QualaNixFontTextView subtitle;

  @NonNull
  public final QualaNixFontTextView title;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Exposed as found; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  private SubscriptionListBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorSimpleView errorView, @NonNull QualaNixFontTextView counter,
      @NonNull QualaNixMainAppBar toolbar, @NonNull LinearLayout llCounter,
      @NonNull QualaNixFontTextView label, @NonNull AppCompatImageView icon,
      @NonNull QualaNixFontTextView subtitle, @NonNull QualaNixFontTextView title,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.counter = counter;
    this.toolbar = toolbar;
    this.llCounter = llCounter;
    this.label = label;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is not attached and
    // carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only; because attachToRoot is false, root is the
    // inflated FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.subscription_list, parent, false);
    // A true flag requires a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // listErrorView is checked first; if the layout lacked all of these ids, the error would
      // name it.
      id = R.id.listErrorView;
      ErrorSimpleView errorView = (ErrorSimpleView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.listCounter;
      QualaNixFontTextView counter = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.listToolbar;
      QualaNixMainAppBar toolbar = (QualaNixMainAppBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.listCounterContainer;
      LinearLayout llCounter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.listLabel;
      QualaNixFontTextView label = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.listIcon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.listSubtitle;
      QualaNixFontTextView subtitle = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.listTitle;
      QualaNixFontTextView title = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.listLoadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // RecyclerView and NestedScrollView are the last two checks, so their absence surfaces only
      // after nine lookups succeed.
      id = R.id.listRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.listScrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout; another root class throws ClassCastException here
      // instead of reaching the missing-id message.
      return new SubscriptionListBinding((FrameLayout) rootView, errorView, counter, toolbar,
          llCounter, label, icon, subtitle, title, loadingView, recyclerView, scrollView);
    }
    // If only listScrollView were missing, id would hold that id and the message would end with
    // id/listScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
