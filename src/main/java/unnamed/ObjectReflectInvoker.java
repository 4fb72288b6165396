/*
 * Calls a static method named y taking an Object, two ints and an Object, located by reflection on
 * the class that AFa1wSDK.AFKeystoreWrapper returns. The Method is looked up on the first call for
 * its key and stored in the shared map AFa1wSDK.onInstallConversionFailureNative, then reused.
 * Unlike the other invokers the result is returned as is, and failures are unwrapped and rethrown
 * unchecked.
 */
package unnamed;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.appsflyer.internal.AFa1wSDK;

import java.lang.reflect.Method;

public class ObjectReflectInvoker {
    // Looks up the target method once, caches it, then invokes it statically.
    public static Object invokeObjectArgs(Object firstArg, int secondArg, int thirdArg, Object fourthArg) {
        try {
            try {
                Object[] invokeArgs = new Object[4];
                invokeArgs[3] = fourthArg;
                invokeArgs[2] = thirdArg;
                invokeArgs[1] = secondArg;
                // The two int arguments are autoboxed here and unboxed again by invoke to match
                // the int parameters.
                invokeArgs[0] = firstArg;

                Object methodObject;
                Integer methodKey = -202412459;
                methodObject = AFa1wSDK.onInstallConversionFailureNative.get(methodKey);
                if (methodObject == null) {
                    // Right-shifting the tap timeout and minimum fling velocity by 16 gives 0
                    // whenever those values are below 65536.
                    methodObject = ((Class<?>) AFa1wSDK.AFKeystoreWrapper(
                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                            73 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            36 - ExpandableListView.getPackedPositionGroup(0L)
                    )).getMethod("y",
                            Object.class,
                            int.class,
                            int.class,
                            Object.class
                    );
                    // The stored value is reused without rechecking, so a wrong Method under this
                    // key would be invoked on every later call.
                    AFa1wSDK.onInstallConversionFailureNative.put(methodKey, methodObject);
                }
                // The result is passed through without a cast, so a primitive return from y would
                // arrive boxed.
                return ((Method) methodObject).invoke(null, invokeArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    // Reflection wraps exceptions from y, and the cause is the one thrown inside
                    // it.
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The erased generic cast lets any Throwable, checked or not, leave without a throws
        // clause.
        throw (T) th;
    }
}
