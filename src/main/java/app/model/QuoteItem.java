/*
 * Holds one quote record that Gson fills from JSON, with the id read from the "_id" key. Only the
 * quote text has a getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuoteItem implements Serializable {

    @SerializedName("_id")
    private Integer id;
    @SerializedName("category_id")
    private Integer categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("quote")
    private String quote;
    @SerializedName("flag")
    private Integer flag;

    /**
     *
     * @return
     * The quote
     */
    public String getQuote() {
        return quote;
    }

}
