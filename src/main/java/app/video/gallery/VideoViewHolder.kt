package app.video.gallery

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.VideoPlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class VideoViewHolder(
    private val binding: VideoPlayerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The observer is called on every bind, right after loadVideo returns, with the same player
     * view.
     */
    fun bind(videoContent: String, observer: PlayerObserver) {
        binding.playerView.apply {
            loadVideo(videoContent, this)
            observer.onPlayerReady(this)
        }
    }

    private fun loadVideo(videoContent: String, youTubePlayer: YouTubePlayerView) {
        youTubePlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                youTubePlayer.cueVideo(videoContent, 0f)
            }
        })
    }
}
