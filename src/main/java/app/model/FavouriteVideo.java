package app.model;

/**
 * One row of the liked videos table.
 */
public class FavouriteVideo {
    public String videoId;
    public String videoPath;
    public String imagePath;
    public String download;
    public String liked;
    public String views;
    public String videoTitle;
}
