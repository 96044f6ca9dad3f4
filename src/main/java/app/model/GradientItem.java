/*
 * Holds one gradient record that Gson builds from JSON through the SerializedName keys. Only id,
 * name and url have getters; the two colour strings are parsed but not exposed here.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GradientItem implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("gradient_color1")
    private String gradientColor1;
    @SerializedName("gradient_color2")
    private String gradientColor2;
    @SerializedName("url")
    private String url;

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
