/*
 * Wraps a quote JSON reply whose data array Gson turns into QuoteItem objects. result and message
 * are parsed but not exposed, and data stays null if the reply lacks that key.
 */
package app.response;

import app.model.QuoteItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class QuoteResponse implements Serializable {
    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<QuoteItem> data = null;

    /**
     *
     * @return
     * The data
     */
    public ArrayList<QuoteItem> getData() {
        return data;
    }

}
