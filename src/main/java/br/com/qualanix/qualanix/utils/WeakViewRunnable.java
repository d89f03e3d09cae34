package br.com.qualanix.qualanix.utils;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import views.ViewUtilsKt;

/**
 * Runnable que, se a view e o grupo ainda existirem, aplica ViewUtilsKt.removeFromParent ao grupo
 * e esconde a view.
 */
public class WeakViewRunnable implements Runnable {

  /**
   * Weak references stop a pending runnable from keeping the views alive. If either one has been
   * collected, run() does nothing.
   */
  private WeakReference<ViewGroup> groupRef;
  private WeakReference<View> viewRef;

  public WeakViewRunnable(View view, ViewGroup group) {
    this.viewRef = new WeakReference<>(view);
    this.groupRef = new WeakReference<>(group);
  }

  @Override
  public void run() {
    ViewGroup group = groupRef.get();
    View view = viewRef.get();
    if (group != null && view != null) {
      // removeFromParent is applied to the group, not to the view, and only then is the view
      // hidden.
      ViewUtilsKt.removeFromParent(group);
      view.setVisibility(View.GONE);
    }
  }
}
