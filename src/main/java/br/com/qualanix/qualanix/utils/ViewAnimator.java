package br.com.qualanix.qualanix.utils;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ViewAnimator {

  /**
   * Duration in milliseconds shared by both fades.
   */
  private static final long animationDuration = 200L;

  /**
   * Faz um fade in com animação para a View informada.
   *
   * @param view Componente visual para a fazer o ViewAnimator
   */
  public static void fadeIn(View view) {
    // Runs only when the view is not VISIBLE. The view becomes VISIBLE when the animation starts,
    // not when it is scheduled.
    if (view.getVisibility() != View.VISIBLE) {
      ViewCompat.setAlpha(view, 0f);
      ViewCompat.animate(view).alpha(1f)
          .setDuration(animationDuration).setInterpolator(new FastOutSlowInInterpolator())
          .setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(View view) {
              view.setVisibility(View.VISIBLE);
            }
          }).start();
    }
  }

  /**
   * Faz um fade out com animação para a View informada.
   *
   * @param view Componente visual para a fazer o ViewAnimator
   */
  public static void fadeOut(View view) {
    // Runs only when the view is VISIBLE. It is set to GONE when the animation ends.
    if (view.getVisibility() == View.VISIBLE) {
      ViewCompat.setAlpha(view, 1f);
      ViewCompat.animate(view).alpha(0f)
          .setDuration(animationDuration).setInterpolator(new FastOutSlowInInterpolator())
          .setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(View view) {
              view.setVisibility(View.GONE);
            }
          }).start();
    }
  }
}
