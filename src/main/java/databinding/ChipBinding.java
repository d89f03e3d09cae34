/*
 * Binds the three children of a design system chip: its icon, label and close icon. The ids come
 * from resources.R rather than the app's R class. The binding offers only bind, so the chip's
 * layout must already be in place under rootView.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;
import resources.R;

/**
 * Binds the design_system_chip layout, merged into the chip: its icon, label and close icon.
 */
public final class ChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView close;

  private ChipBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.icon = (ImageView) views[0];
    this.label = (TextView) views[1];
    this.close = (ImageView) views[2];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    return new ChipBinding(rootView, RequiredViews.find(rootView, R.id.chipIcon, R.id.chipLabel, R.id.chipClose));
  }
}
