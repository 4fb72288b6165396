/*
 * A Serializable holder, so a category's form can be passed whole; getServiceFields returns the
 * list itself, so a caller's changes to it show here, and it is null when the entry has none.
 */
package com.dravemex.syannahlibrary.model;

import java.io.Serializable;
import java.util.List;

/**
 * The order form of one category (an entry of getDynamicCategoryNew): its pages of questions.
 */
public class ServiceData implements Serializable {
    private String serviceId;
    private List<ServiceField> serviceFields;

    public String getServiceId() {
        return serviceId;
    }

    public List<ServiceField> getServiceFields() {
        return serviceFields;
    }
}
