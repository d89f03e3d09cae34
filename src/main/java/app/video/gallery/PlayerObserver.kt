/*
 * Receives each YouTube player view that VideoViewHolder binds, right after loadVideo runs.
 */
package app.video.gallery

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

interface PlayerObserver {
    fun onPlayerReady(youTubePlayer: YouTubePlayerView)
}
