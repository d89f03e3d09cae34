/*
 * Plays a YouTube video in the app when the VideoModel from the launching Intent allows embedding,
 * and otherwise hands it to an external YouTube app or a browser and closes. createIntent stores
 * the model that onCreate reads back, and onCreate then either exits at once or adds a player
 * listener. That listener loads the video when the player is ready, and on a player error it takes
 * the same external route and finishes.
 */
package br.com.qualanix.qualanix.refactor.presentation.video;

import app.ui.binding.VideoPlayerBinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.analytics.CheckoutAnalytics;
import app.theme.CrashReporter;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.refactor.domain.model.VideoModel;
import br.com.qualanix.qualanix.ui.base.BaseActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class YoutubeVideoActivity extends BaseActivity {

    private static final String VIDEO_EXTRA = "video";

    /**
     * Resolved from the Koin container when the activity instance is constructed, before onCreate
     * runs.
     */
    private final CheckoutAnalytics analytics = (CheckoutAnalytics) KoinJavaComponent.get(CheckoutAnalytics.class);

    private Toolbar videoToolbar;
    private VideoModel video;
    private YouTubePlayerView playerView;
    private VideoPlayerBinding binding;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Stores the model under the key that onCreate reads with getSerializableExtra, so the model
     * must arrive as a Serializable.
     */
    public static Intent createIntent(Context context, VideoModel video) {
        Intent intent = new Intent(context, YoutubeVideoActivity.class);
        intent.putExtra(VIDEO_EXTRA, video);

        return intent;
    }

    private void setupPlayerListener() {
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onError(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerError error) {
                super.onError(youTubePlayer, error);
                openVideoAndFinish();
            }

            @Override
            public void onReady(@NotNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);

                // Starts at zero seconds; video is already set here because onCreate assigns it
                // before adding this listener.
                youTubePlayer.loadVideo(video.getVideoId(), 0.0F);
            }
        });
    }

    private void openVideoAndFinish() {
        openVideo(video);
        finish();
    }

    public void openVideo(VideoModel video) {
        try {
            // The app Intent addresses the video by id through the vnd.youtube scheme, while the
            // web Intent uses the model's full URL.
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + video.getVideoId()));
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse(video.getUrl()));
            webIntent.addCategory(Intent.CATEGORY_DEFAULT);
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            // Falls back to the browser when no YouTube app can handle the video
            try {
                startActivity(appIntent);
            } catch (ActivityNotFoundException ex) {
                startActivity(webIntent);
            }
        } catch (Exception ex) {
            // Also catches an ActivityNotFoundException from the browser fallback, since that one
            // is thrown inside the inner catch block and so reaches this outer catch.
            CrashReporter.logError("watchYoutubeVideo", ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        videoToolbar = binding.toolbar;
        // Assigned before the embeddable check so that onDestroy can release the view even when
        // onCreate exits early.
        playerView = binding.youtubeView;
        videoToolbar.setNavigationOnClickListener(v -> onBackClicked(v));

        video = (VideoModel) getIntent().getSerializableExtra(VIDEO_EXTRA);

        // Non-embeddable videos never reach the player: no listener is added and the activity
        // finishes right after the handoff.
        if (!video.isEmbeddable()) {
            openVideoAndFinish();
            return;
        }

        setupPlayerListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.trackDeepLinkFromResId(R.string.youtube_video);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerView.release();
    }
}
