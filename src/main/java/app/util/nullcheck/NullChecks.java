/*
 * Throws a NullPointerException for a null argument, naming the calling method and the parameter,
 * with a stack trace that starts at that caller instead of inside this class.
 */
package app.util.nullcheck;

import java.util.Arrays;

public class NullChecks {
    private NullChecks() {
        // Prevents instantiation
    }

    /**
     * This method checks if an input parameter is null and throws a NullPointerException if it is.
     */
    public static void requireNonNullParam(Object param, String name) {
        if (param == null)
            throwNullParam(name);
    }

    private static String buildNullParamMessage(String paramName) {
        // Index 4 skips getStackTrace, this method, throwNullParam and requireNonNullParam, so it
        // is the caller of requireNonNullParam; calling this from another depth names the wrong
        // method.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        return "Parameter specified as non-null is null: " +
                "method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " +
                paramName;
    }

    private static <T extends Throwable> T trimOwnStackTrace(T e) {
        return trimStackTraceAbove(e, NullChecks.class.getName());
    }

    static <T extends Throwable> T trimStackTraceAbove(T e, String pkg) {
        StackTraceElement[] trace = e.getStackTrace();
        int skip = -1;
        // Keeps the last frame whose class name equals pkg exactly; for [NullChecks, NullChecks,
        // Caller] skip ends at 1, becomes 2, and the trace starts at Caller, while no match turns
        // -1 into 0 and keeps it whole.
        for (int i = 0; i < trace.length; i++) {
            if (pkg.equals(trace[i].getClassName()))
                skip = i;
        }
        skip++;
        e.setStackTrace(Arrays.copyOfRange(trace, skip, trace.length));
        return e;
    }

    private static void throwNullParam(String name) {
        throw trimOwnStackTrace(new NullPointerException(buildNullParamMessage(name)));
    }
}
