/*
 * Holds one category record that Gson fills from JSON by matching each private field to its
 * SerializedName key; there are no setters. Only id, name and url have getters, while the other
 * fields are parsed but not exposed.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryItem implements Serializable {

    /**
     * The JSON key is "_id", unlike the plain "id" key used by the gradient and image records.
     */
    @SerializedName("_id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("priority")
    private Integer priority;
    /**
     * created_at and color are typed Object, so Gson accepts any JSON value under those keys, such
     * as a string, number or null, without a type error.
     */
    @SerializedName("created_at")
    private Object createdAt;
    @SerializedName("status")
    private Integer status;
    @SerializedName("thumb_url")
    private String thumbUrl;
    @SerializedName("url")
    private String url;
    @SerializedName("color")
    private Object color;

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
     * The name
     */
    public String getName() {
        return name;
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
