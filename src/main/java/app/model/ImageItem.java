/*
 * Holds one image record that Gson fills from JSON by SerializedName keys, with no constructor or
 * setters of its own. Only the id and two links are exposed: a full-size url and a thumbnail_url.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageItem implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("category_id")
    private Integer categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("image_name")
    private String imageName;
    @SerializedName("width")
    private Integer width;
    /**
     * quote is typed Object, so Gson takes whatever JSON value sits under that key, whether
     * string, number, object or null.
     */
    @SerializedName("quote")
    private Object quote;
    @SerializedName("height")
    private Integer height;
    @SerializedName("flag")
    private Integer flag;
    @SerializedName("url")
    private String url;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }


    /**
     *
     * @return
     * The thumbnailUrl
     */
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }


    /**
     *
     * @return
     * The url
     */
    public String getUrl() {
        return url;
    }


}
