/*
 * Calls a static method named q that takes one int and returns a byte, found by reflection on the
 * class that AFa1wSDK.AFKeystoreWrapper returns. The Method is kept in the map
 * AFa1wSDK.onInstallConversionFailureNative under a fixed key, so the lookup runs only when that
 * key is missing. Any failure is unwrapped to its cause and rethrown unchecked.
 */
package unnamed;

import android.view.ViewConfiguration;

import com.appsflyer.internal.AFa1wSDK;

import java.lang.reflect.Method;

public class ByteReflectInvoker {
    // Looks up the target method once, caches it, then invokes it statically.
    public static byte invokeByte(int firstArg) {
        try {
            try {
                Object[] invokeArgs = new Object[1];
                invokeArgs[0] = firstArg;

                Object methodObject;
                // The cache map is shared with the other invokers, so each one needs its own key;
                // a clash would return another invoker's Method.
                Integer methodKey = 927256342;
                methodObject = AFa1wSDK.onInstallConversionFailureNative.get(methodKey);
                if (methodObject == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // Shifting the pressed-state duration right by 16 yields 0 for any value below
                    // 65536, and the friction term is 1, 0 or -1 by its sign.
                    methodObject = ((Class<?>) AFa1wSDK.AFKeystoreWrapper(
                            (char) (47725 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            233 + (ViewConfiguration.getPressedStateDuration() >> 16),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 35
                    )).getMethod("q", int.class);
                    AFa1wSDK.onInstallConversionFailureNative.put(methodKey, methodObject);
                }
                // A null target works only because q is static; a null result would fail when
                // unboxed.
                return ((Byte) ((Method) methodObject).invoke(null, invokeArgs)).byteValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    // Exceptions thrown inside q arrive wrapped by reflection, so their cause is
                    // what callers see.
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            // Lets checked throwables escape a method that declares none.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
