/*
 * Two-outcome callback: the loaded catalog list on success, or failure text otherwise.
 */
package com.eltavik.ecomm.callback;

import com.eltavik.ecomm.model.Included;

import java.util.ArrayList;

/**
 * Result of loading a shop group's sub-catalogs (EcomUtility.initGetSubGroups).
 */
public interface HomePageCategorySuccess {
    void returnCatalogList(ArrayList<Included> catalogs);

    void returnFaild(String message);
}
