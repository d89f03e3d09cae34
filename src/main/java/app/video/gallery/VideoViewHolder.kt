/*
 * Plays a YouTube video in a gallery cell: the player is usable only after its onReady callback,
 * so the holder stores the latest requested video and cues it once the player is ready.
 */
package app.video.gallery

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.VideoPlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class VideoViewHolder(
    private val binding: VideoPlayerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(videoContent: String, observer: PlayerObserver) {
        binding.playerView.apply {
            loadVideo(videoContent, this)
            observer.onPlayerReady(this)
        }
    }

    private var pendingVideo: String? = null
    private var readyPlayer: YouTubePlayer? = null
    private var listenerAdded = false

    private fun loadVideo(videoContent: String, youTubePlayer: YouTubePlayerView) {
        pendingVideo = videoContent
        // Once the player is ready, later binds cue the new video directly, starting at 0 seconds.
        readyPlayer?.let { it.cueVideo(videoContent, 0f); return }
        // Only one listener is added per holder; until onReady fires, rebinding just replaces
        // pendingVideo, so the last requested video is the one that gets cued.
        if (listenerAdded) return
        listenerAdded = true
        youTubePlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                readyPlayer = youTubePlayer
                pendingVideo?.let { youTubePlayer.cueVideo(it, 0f) }
            }
        })
    }
}
