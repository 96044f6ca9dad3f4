package app.model;

/**
 * One row of the downloaded videos table.
 */
public class DownloadVideo {
    public String videoId;
    public String videoPath;
    public String imagePath;
    public String download;
    public String liked;
    public String views;
    public String videoTitle;
}
