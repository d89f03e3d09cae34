/*
 * Keeps the header, two period rows, the host list and the empty state found under an inflated
 * root. bind looks up five ids with RequiredViews.find, and the private constructor reads the
 * results by position: indices 0, 3 and 4 are cast directly, while 1 and 2 become nested
 * PeriodBoardingBinding objects.
 */
package br.com.qualanix.boarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;
import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState;
import br.com.qualanix.designsystem.header.DesignSystemHeader;

/**
 * Binds the fragment_host_selection_boarding layout: the host list, its header rows and empty state.
 */
public final class FragmentHostSelectionBoardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemHeader hostListHeader;

  @NonNull
  public final PeriodBoardingBinding firstPeriod;

  @NonNull
  public final PeriodBoardingBinding secondPeriod;

  @NonNull
  public final RecyclerView hostSelectionList;

  @NonNull
  public final DesignSystemEmptyState emptyState;

  private FragmentHostSelectionBoardingBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.hostListHeader = (DesignSystemHeader) views[0];
    // Both rows use the same ids, R.id.label and R.id.date, so binding from each row's own view is
    // what gives the first and second rows separate label and date fields.
    this.firstPeriod = PeriodBoardingBinding.bind(views[1]);
    this.secondPeriod = PeriodBoardingBinding.bind(views[2]);
    this.hostSelectionList = (RecyclerView) views[3];
    this.emptyState = (DesignSystemEmptyState) views[4];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostSelectionBoardingBinding bind(@NonNull View rootView) {
    return new FragmentHostSelectionBoardingBinding(rootView, RequiredViews.find(rootView, R.id.hostListHeader, R.id.firstPeriod, R.id.secondPeriod, R.id.hostSelectionList, R.id.emptyState));
  }
}
