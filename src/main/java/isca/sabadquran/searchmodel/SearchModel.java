package isca.sabadquran.searchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import isca.sabadquran.userproducts.UserProductsModel;

/**
 * One search result: a list item with the name of the category it belongs to, which
 * SearchAdapter turns into the category's label, logo and sort number.
 */
public class SearchModel extends UserProductsModel {

    @SerializedName("field_category")
    @Expose
    private String fieldCategory;

    public String getFieldCategory() {
        return fieldCategory;
    }

}
