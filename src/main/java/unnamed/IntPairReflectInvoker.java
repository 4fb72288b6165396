/*
 * Calls a static method named o that takes two ints and returns an int, through reflection on the
 * class that AFa1wSDK.AFKeystoreWrapper returns. The first call for its key looks the Method up
 * and stores it in the shared map AFa1wSDK.onInstallConversionFailureNative; later calls reuse it.
 * Exceptions from the target are unwrapped and rethrown without being declared.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.appsflyer.internal.AFa1wSDK;

import java.lang.reflect.Method;

public class IntPairReflectInvoker {
    // Looks up the target method once, caches it, then invokes it statically.
    public static int invokeIntPair(int firstArg, int secondArg) {
        try {
            try {
                Object[] invokeArgs = new Object[2];
                invokeArgs[1] = secondArg;
                // Slot order must match the parameter order given to getMethod, first int then
                // second int.
                invokeArgs[0] = firstArg;

                Object methodObject;
                Integer methodKey = 33882170;
                methodObject = AFa1wSDK.onInstallConversionFailureNative.get(methodKey);
                if (methodObject == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Both long terms reduce to their sign, -1, 0 or 1, so each argument moves by
                    // at most one from its constant.
                    methodObject = ((Class<?>) AFa1wSDK.AFKeystoreWrapper(
                            (char) (63769 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 304,
                            TextUtils.indexOf("", '0') + 38
                    )).getMethod("o", int.class, int.class);
                    // There is no lock, so two first calls can both look up and both store the
                    // Method.
                    AFa1wSDK.onInstallConversionFailureNative.put(methodKey, methodObject);
                }
                // The boxed Integer result is cast and unboxed; a null return would throw
                // NullPointerException.
                return ((Integer) ((Method) methodObject).invoke(null, invokeArgs)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    // Unwraps the reflective wrapper so the exception raised inside o reaches the
                    // caller.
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
        // The cast is erased at run time, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) th;
    }
}
