/*
 * Moves and shrinks an avatar image as an app bar collapses, and swaps the subtitle for the title
 * and menu item near the end. Each frame is interpolated between the image's first-seen position
 * and size and a collapsed target. The constructor fixes the target size and Y. The first offset
 * callback captures the scroll range and the start position, and later callbacks reuse them.
 */
package br.com.qualanix.qualanix.refactor.presentation.pet.details;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;

import br.com.qualanix.qualanix.AppResources;

class AvatarCollapseListener implements AppBarLayout.OnOffsetChangedListener {
    private int scrollRange;
    private float startY;
    private float startX;
    private final float availableWidth;
    private final int margin;
    private final float endY;
    private final TextView title;
    private final View subtitle;
    private final AppCompatImageView image;
    private final MenuItem menuItem;

    AvatarCollapseListener(
            Context context,
            int avatarSize,
            AppCompatImageView image,
            TextView title,
            View subtitle,
            MenuItem menuItem,
            float endY
    ) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.menuItem = menuItem;
        this.scrollRange = 0;
        this.startX = 0f;
        this.startY = 0f;
        margin = context.getResources().getDimensionPixelSize(AppResources.DimenIds.avatar_margin);
        // The avatar's collapsed on-screen size is avatarSize minus one margin on each side, e.g.
        // 120 - 2 * 10 = 100 px.
        availableWidth = avatarSize - margin * 2;
        this.endY = endY;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        final int i = Math.abs(verticalOffset);
        // Zero means the range has not been read yet, so it is read from the app bar only on the
        // first callback.
        if (scrollRange == 0) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }

        // Inicializar posições iniciais apenas uma vez
        if (startX == 0f) {
            startX = image.getX();
        }
        if (startY == 0f) {
            startY = image.getY();
        }

        // Fração do recolhimento da app bar (0 a 1)
        final float diff = i == 0 ? 1f : i;
        final float percentage = diff / scrollRange;

        // Scale runs from 1 down to availableWidth/height. With a height of 200 and availableWidth
        // of 100, scaleDelta is 0.5, so sf is 0.75 at half collapse and 0.5 fully collapsed.
        final float scaleDelta = 1f - availableWidth / image.getHeight();
        final float sf = 1f - scaleDelta * percentage;

        // The division is integer before widening to float, so a margin of 12 gives 2, not 2.4.
        final float targetX = margin / 5;
        final float xd = startX - (startX - targetX) * percentage;
        final float yd = startY - (startY - endY) * percentage;

        image.setScaleX(sf);
        image.setScaleY(sf);
        image.setX(xd);
        image.setY(yd);

        // No último quarto do recolhimento o título aparece gradualmente
        if (percentage > 0.75f) {
            // Maps percentage 0.75..1 onto alpha 0..1, e.g. 0.875 gives 0.5.
            final float alpha = (percentage - 0.75f) * 4f;
            title.setAlpha(alpha);
            menuItem.setVisible(true);
            subtitle.setVisibility(View.INVISIBLE);
        } else {
            title.setAlpha(0f);
            menuItem.setVisible(false);
            subtitle.setVisibility(View.VISIBLE);
        }
    }
}
