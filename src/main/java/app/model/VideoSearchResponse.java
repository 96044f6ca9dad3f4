/*
 * Maps a video search JSON reply: a success integer and a VideoData array whose elements Gson
 * turns into VideoItem objects by their capitalised keys. Unlike the feed and list records,
 * VideoItem also exposes the Category string. Festival and Tag are still parsed without getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoSearchResponse {
    @SerializedName("success")
    private int success;

    @SerializedName("VideoData")
    private List<VideoItem> videoData;

    public int getSuccess() { return success; }
    public List<VideoItem> getVideoData() { return videoData; }

    /**
     * Static nested, so Gson can instantiate each element on its own.
     */
    public static class VideoItem {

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

        public int getVideoId() { return videoId; }
        public String getVideoTitle() { return videoTitle; }
        public String getVideoUrl() { return videoUrl; }
        public String getThumbUrl() { return thumbUrl; }
        /**
         * View, Download and Liked are returned as the strings sent in the reply, so numeric use
         * needs parsing by the caller.
         */
        public String getView() { return view; }
        public String getDownload() { return download; }
        public String getLiked() { return liked; }
        public String getCategory() { return category; }
    }
}
