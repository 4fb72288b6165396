/*
 * Callback that receives a list of selected strings together with an int type code.
 */
package com.dravemex.syannahlibrary.location;

import java.util.List;

public interface ReturnCallbackSelection {
    void onResultSelectionCall(List<String> stringList,int type);
}
