/*
 * Builds a single share message for a service order by joining three localized strings with the
 * order's id (after "#"), its category (after " - ") and, last, its service URL after a space.
 */
package com.dravemex.syannahlibrary.shared;

import android.content.Context;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.model.ServiceOrder;

public class SocialUtility {

    public static String formatShareText(ServiceOrder serviceModel, Context context) {
        String str = context.getString(R.string.txt_new_service_request) + " #" + serviceModel.getService_id().toString() + " - " + serviceModel.getCategory()
                + " " + context.getString(R.string.txt_posted) + ". " + context.getString(R.string.for_more_details) ;
        str += " " + serviceModel.getService_url();
        return str;
    }
}
