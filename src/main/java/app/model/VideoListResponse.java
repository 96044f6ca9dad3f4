/*
 * Maps a video list JSON reply with the same shape as the feed and search replies: an int success
 * value and a VideoData array read into VideoEntry objects. Gson fills each field through its
 * SerializedName key. The entry getters expose the id, title, both URLs and the string-typed
 * counts, while Category, Festival and Tag stay unexposed.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListResponse {
    @SerializedName("success")
    private int success;

    /**
     * Stays null when the JSON has no VideoData key, because the field has no initializer.
     */
    @SerializedName("VideoData")
    private List<VideoEntry> videoData;

    public int getSuccess() {
        return success;
    }

    public List<VideoEntry> getVideoData() {
        return videoData;
    }

    /**
     * Static, so Gson can create entries without an outer instance.
     */
    public static class VideoEntry {

        @SerializedName("VideoID")
        private int videoId;

        @SerializedName("VideoTitle")
        private String videoTitle;

        @SerializedName("VideoUrl")
        private String videoUrl;

        @SerializedName("ThumbUrl")
        private String thumbUrl;

        @SerializedName("View")
        private String view;

        @SerializedName("Download")
        private String download;

        @SerializedName("Liked")
        private String liked;

        @SerializedName("Category")
        private String category;

        @SerializedName("Festival")
        private String festival;

        @SerializedName("Tag")
        private String tag;


        public int getVideoId() {
            return videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getView() {
            return view;
        }

        public String getDownload() {
            return download;
        }

        public String getLiked() {
            return liked;
        }
    }
}
