// Stand-in for com.google.devtools.build.android.desugar.runtime.ThrowableExtension, the runtime
// helper that Android's desugar tool puts into a build: only the two printStackTrace forms the app
// calls, handed to the Throwable itself.
package com.google.devtools.build.android.desugar.runtime;

import java.io.PrintWriter;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
