/*
 * Keeps an inflated root and the DesignSystemEmptyState found under it: bind asks
 * RequiredViews.find for R.id.emptyStateView, and the private constructor casts the first returned
 * view.
 */
package br.com.qualanix.boarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;
import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState;

/**
 * Binds the empty_state_boarding layout, the empty state that the boarding screens include.
 */
public final class EmptyStateBoardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemEmptyState emptyStateView;

  private EmptyStateBoardingBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    // Index 0 matches the only id passed in bind; a view of any other class under that id throws
    // ClassCastException here.
    this.emptyStateView = (DesignSystemEmptyState) views[0];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBoardingBinding bind(@NonNull View rootView) {
    return new EmptyStateBoardingBinding(rootView, RequiredViews.find(rootView, R.id.emptyStateView));
  }
}
