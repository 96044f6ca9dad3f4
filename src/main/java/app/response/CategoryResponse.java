/*
 * Wraps a category JSON reply whose data array Gson turns into CategoryItem objects. result and
 * message are parsed but unexposed, and data stays null if the key is absent.
 */
package app.response;

import app.model.CategoryItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryResponse implements Serializable {

    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<CategoryItem> data = null;

    /**
     *
     * @return
     * The data
     */
    public List<CategoryItem> getData() {
        return data;
    }

}
