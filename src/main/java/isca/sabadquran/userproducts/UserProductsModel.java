/*
 * Holds one user-product record that Gson fills from JSON, each field bound to its JSON key by
 * @SerializedName. @Expose keeps the field in use when Gson is built to skip unexposed fields.
 * Every value, including dates, years and counts, stays a raw String, and the getters and setters
 * only read or replace it.
 */
package isca.sabadquran.userproducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProductsModel {

    /**
     * The date comes through as the raw JSON string; no parsing or format check happens here.
     */
    @SerializedName("n_Date")
    @Expose
    private String nDate;
    @SerializedName("b_Year")
    @Expose
    private String bYear;
    @SerializedName("b_Img")
    @Expose
    private String bImg;
    @SerializedName("u_name")
    @Expose
    private String uName;
    @SerializedName("Nid")
    @Expose
    private String nid;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as a String, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("comment_count")
    @Expose
    private String commentCount;
    /**
     * The JSON key contains a space, and it must match the payload exactly or the field stays
     * null.
     */
    @Expose
    @SerializedName("Total views")
    private String totalViews;
    /** The name of the category the item belongs to. */
    @SerializedName("field_category")
    @Expose
    private String fieldCategory;

    public String getNDate() {
        return nDate;
    }

    public void setNDate(String nDate) {
        this.nDate = nDate;
    }

    public String getBYear() {
        return bYear;
    }

    public void setBYear(String bYear) {
        this.bYear = bYear;
    }

    public String getBImg() {
        return bImg;
    }

    public void setBImg(String bImg) {
        this.bImg = bImg;
    }

    public String getUName() {
        return uName;
    }

    public void setUName(String uName) {
        this.uName = uName;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(String totalViews) {
        this.totalViews = totalViews;
    }

    /**
     * With no setter, this value is set only when Gson writes the field directly during
     * deserialization.
     */
    public String getFieldCategory() {
        return fieldCategory;
    }

}
