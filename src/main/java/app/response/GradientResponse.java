/*
 * Wraps a gradient JSON reply and exposes only the data array, as an ArrayList of GradientItem.
 * result and message have no getters, and data is null when the key is absent.
 */
package app.response;

import app.model.GradientItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GradientResponse implements Serializable {

    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<GradientItem> data = null;

    public ArrayList<GradientItem> getData() {
        return data;
    }

}
