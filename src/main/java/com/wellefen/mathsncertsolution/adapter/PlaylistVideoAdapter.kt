/*
 * Shows a page of YouTube videos from a PlaylistVideos list as cards in a RecyclerView.
 * onCreateViewHolder inflates a card, and VideoViewHolder looks up its title, thumbnail, duration
 * and view-count views once. onBindViewHolder then fills those views from the video's snippet,
 * contentDetails and statistics, and loads the thumbnail with Picasso. Tapping a card starts
 * FullScreenYoutube with the video id. When the last row is bound and the list has a next page
 * token, the optional listener is asked to load more, so paging is driven by scrolling to the end.
 */
package com.wellefen.mathsncertsolution.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.api.services.youtube.model.Video

import com.wellefen.mathsncertsolution.ChapterVideoConfig
import com.wellefen.mathsncertsolution.R
import com.wellefen.mathsncertsolution.model.PlaylistVideos
import com.wellefen.mathsncertsolution.youtube.FullScreenYoutube
import com.wellefen.mathsncertsolution.youtube.Youtube12_video_Activity
import com.squareup.picasso.Picasso

import java.text.DecimalFormat
import java.util.Locale

class PlaylistVideoAdapter(private val videos: PlaylistVideos, private val listener: Youtube12_video_Activity.NextPageListener?) : RecyclerView.Adapter<PlaylistVideoAdapter.VideoViewHolder>() {
    // Turns an ISO 8601 duration such as PT4M13S into "4:13".
    private fun formatDuration(duration: String): String {
        // Only indexes above zero count, because position 0 holds the leading P, and an M or S
        // after it marks minutes or seconds.
        val hasSeconds = duration.indexOf('S') > 0
        val hasMinutes = duration.indexOf('M') > 0
        val endIndex = if (hasSeconds) duration.length - 1 else duration.length
        val startIndex = 2
        // Drops the "PT" prefix and any trailing S. For PT1H2M5S this leaves "1H2M5", which yields
        // hours "1" and leaves "2M5" for minutes and seconds.
        var dateStr = duration.substring(startIndex, endIndex)
        val hours = dateStr.substringBefore('H', "")
        dateStr = dateStr.substringAfter('H')
        val minutes: String
        val seconds: String
        if (hasMinutes && hasSeconds) {
            val parts = dateStr.split("M")
            var i = parts.size - 1
            // Trailing empty pieces from the split are dropped before indexing, so "4M13" gives
            // the parts ["4", "13"].
            while (i >= 0 && parts[i].isEmpty()) {
                i--
            }
            val sublist = if (i >= 0) parts.subList(0, i + 1) else emptyList()
            val requiredParts = sublist.toTypedArray()
            minutes = requiredParts[0]
            seconds = requiredParts[1]
        } else if (hasMinutes) {
            val minIndex = dateStr.indexOf('M')
            minutes = dateStr.substring(0, minIndex)
            seconds = "00"
        } else {
            // A seconds-only value such as PT45S gives "0:45". A minutes-only value such as PT5M
            // takes the branch above and gives "5:00".
            minutes = "0"
            seconds = if (hasSeconds) dateStr else "00"
        }
        // Single-digit seconds are zero-padded, and so are minutes when hours exist, so PT1H2M5S
        // ends as "1:02:05".
        dateStr = if (seconds.length == 1) "0$seconds" else seconds
        return if (hours.isEmpty()) "$minutes:$dateStr" else "$hours:${minutes.padStart(2, '0')}:$dateStr"
    }

    private fun isNullOrEmpty(s: String?): Boolean {
        return s == null || s.isEmpty()
    }

    /**
     * Returns true only for a non-empty string with no lowercase letter. Digits, spaces and
     * punctuation do not count against it, so "CHAPTER 1" passes and "" fails.
     */
    fun isAllUpperCase(str: String): Boolean {
        val text = str.toCharArray()
        val chars = text
        val count = text.size
        for (index in 0 until count) {
            val c = chars[index]
            if (Character.isLowerCase(c)) {
                return false
            }
        }
        return count > 0
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // An empty list binds nothing, so get(position) is never called on it.
        if (videos.size == 0) {
            return
        }
        val video = videos.get(position)
        val snippet = video.snippet
        val details = video.contentDetails
        val stats = video.statistics
        val title = snippet.title
        val bold = isAllUpperCase(title)
        if (title != null) {
            if (bold) {
                // An all-capitals title is shown in sentence case, so "LINEAR EQUATIONS" becomes
                // "Linear equations".
                val boldText = title.substring(0, 1).uppercase(Locale.getDefault()) + title.substring(1).lowercase(Locale.getDefault())
                holder.titleView.setText(boldText)
            } else {
                holder.titleView.setText(title)
            }
        }
        val thumbnailURL = snippet.thumbnails.high.url
        Picasso.get().load(thumbnailURL).into(holder.thumbnailView)
        holder.itemView.setOnClickListener(VideoClickListener(holder, video))
        holder.durationView.setText(formatDuration(details.duration))
        if (stats.viewCount != null) {
            // The shared formatter groups digits in threes, so a count of 1234567 shows as
            // "1,234,567  views".
            holder.viewCountView.setText(formatter.format(stats.viewCount) + "  views")
        }
        if (listener != null) {
            val nextPageToken = videos.nextPageToken
            if (!isNullOrEmpty(nextPageToken)) {
                if (position == videos.size - 1) {
                    // Posting defers the load request until after the current bind, so the
                    // listener can change the list without doing so from inside onBindViewHolder.
                    // The check runs each time the last row is bound, so rebinding that row asks
                    // again with the same token.
                    holder.itemView.post { listener.onLoadMore(position, nextPageToken) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.youtube_video_card, parent, false)
        return VideoViewHolder(view)
    }

    class VideoViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
         /**
          * This is the context of the inflated card, which VideoClickListener uses to start the
          * player activity.
          */
         val context: Context
         val titleView: TextView
         val thumbnailView: ImageView
         val durationView: TextView
         val viewCountView: TextView

        init {
            context = view.context
            titleView = view.findViewById<View>(R.id.video_title) as TextView
            thumbnailView = view.findViewById<View>(R.id.video_thumbnail) as ImageView
            durationView = view.findViewById<View>(R.id.video_dutation_text) as TextView
            viewCountView = view.findViewById<View>(R.id.video_view_count) as TextView
        }
    }

    private class VideoClickListener constructor(
        private val holder: VideoViewHolder,
        private val item: Video
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The video id travels under the ChapterVideoConfig.CHANNEL_HANDLE extra key, not a
            // key of its own.
            val intent = Intent(holder.context, FullScreenYoutube::class.java).apply {
                this.putExtra(ChapterVideoConfig.CHANNEL_HANDLE, item.id)
            }

            holder.context.startActivity(intent)

        }
    }

    companion object {
        /**
         * One formatter is shared by every adapter instance, and its pattern adds only grouping
         * commas and no decimals.
         */
        private val formatter: DecimalFormat = DecimalFormat("#,###,###")
    }
}
