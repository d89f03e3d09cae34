package app.video.gallery

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.VideoPlayerBinding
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
        youTubePlayer.d(object : vd.a_2() {
            override fun h(youTubePlayer: ud.a_2) {
                super.h(youTubePlayer)
                youTubePlayer.b(videoContent, 0f)
            }
        })
    }
}
