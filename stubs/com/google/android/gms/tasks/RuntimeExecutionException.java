// Stand-in for Google Play services Tasks' failed-result exception (stubs/): only the members this app calls.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
