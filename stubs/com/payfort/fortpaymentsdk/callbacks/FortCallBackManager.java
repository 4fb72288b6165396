// Stand-in for the Payfort SDK (not served): takes the activity results of the SDK's own screens.
package com.payfort.fortpaymentsdk.callbacks;

import android.content.Intent;

public interface FortCallBackManager {
    /** True when the result belonged to the SDK; the stand-in opens no screens of its own. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static FortCallBackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
