/*
 * Pages through video thumbnails, each with a play icon, for the breed screen. Each page view is
 * inflated, added to the container and returned as its own key. Identity comparison matches keys
 * to views, and destroyItem removes the same view. Tapping a page opens the video screen for that
 * model. The list must be non-null; the breed screen only builds this adapter for a non-empty
 * list.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.refactor.domain.model.VideoModel;
import br.com.qualanix.qualanix.refactor.presentation.video.YoutubeVideoActivity;

import java.util.List;

class VideoPagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;

    private List<VideoModel> videos;

    VideoPagerAdapter(Context context, List<VideoModel> models) {
        this.inflater = LayoutInflater.from(context);
        this.videos = models;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.videos.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int containerIndex) {

        // Inflating with attachToRoot false applies the container's layout params, and the view is
        // then added explicitly.
        final View view = inflater.inflate(R.layout.item_video, container, false);

        container.addView(view);

        final QualaNixImageView image = view.findViewById(R.id.image);
        final View play = view.findViewById(R.id.play_icon);

        // Each page's listener captures its own video model.
        final VideoModel item = videos.get(containerIndex);

        image.loadUrlWithPlaceholders(item.getImageUrl(), 0, 0);
        play.setVisibility(View.VISIBLE);

        view.setOnClickListener(v -> {
            final Context c = container.getContext();
            c.startActivity(YoutubeVideoActivity.createIntent(c, item));
        });

        return view;

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object contentIndex) {
        return (view == contentIndex);
    }
}
