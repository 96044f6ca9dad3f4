/*
 * Wraps an image JSON reply whose data array Gson turns into ImageItem objects. result and message
 * are parsed without getters, and data remains null when the reply omits it.
 */
package app.response;

import app.model.ImageItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageResponse implements Serializable {

    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<ImageItem> data = null;

    /**
     *
     * @return
     * The data
     */
    public ArrayList<ImageItem> getData() {
        return data;
    }


}
