/*
 * Maps a video feed JSON reply made of a numeric success field and a VideoData array of records.
 * Gson builds the outer object and one VideoRecord per array element, matching capitalised keys
 * such as VideoID and ThumbUrl. The View, Download and Liked counts arrive as strings, not
 * numbers. Category, Festival and Tag are parsed but have no getter here.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoFeedResponse {
    /**
     * success is a primitive int, so a reply without this key leaves it at 0.
     */
    @SerializedName("success")
    private int success;

    /**
     * The field has no initializer, so it stays null when the reply has no VideoData key.
     */
    @SerializedName("VideoData")
    private List<VideoRecord> videoData;

    public int getSuccess() {
        return success;
    }

    public List<VideoRecord> getVideoData() {
        return videoData;
    }

    /**
     * Static nested, so Gson can create records without an enclosing VideoFeedResponse instance.
     */
    public static class VideoRecord {

        /**
         * Primitive int, so a record missing VideoID reads as 0.
         */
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


        /**
         *
         * @return
         * The id
         */

        public int getVideoId() {
            return videoId;
        }

        /**
         *
         * @return
         * The thumbUrl
         */
        public String getThumbUrl() {
            return thumbUrl;
        }

        /**
         *
         * @return
         * The videoUrl
         */
        public String getVideoUrl() {
            return videoUrl;
        }


        public String getVideoTitle() {
            return videoTitle;
        }

        /**
         *
         * @return
         * The Views
         */
        public String getView() {
            return view;
        }

        /**
         *
         * @return
         * The Download
         */
        public String getDownload() {
            return download;
        }

        /**
         *
         * @return
         * The Liked
         */
        public String getLiked() {
            return liked;
        }
    }
}
