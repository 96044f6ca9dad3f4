package app.model;

/**
 * One row of the liked videos table; category and festival have no column and stay null when
 * read from it.
 */
public class FavouriteVideo {
    public String videoId;
    public String videoPath;
    public String imagePath;
    public String download;
    public String liked;
    public String views;
    public String videoTitle;
    public String category;
    public String festival;
}
