package isca.sabadquran.searchmodel;

import isca.sabadquran.userproducts.UserProductsModel;

/**
 * One search result: a list item, whose category name SearchAdapter turns into the category's
 * label, logo and sort number.
 */
public class SearchModel extends UserProductsModel {
}
