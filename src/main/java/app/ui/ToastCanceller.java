/*
 * Runnable that cancels the toast it was given when run; mode is stored, but every value leads to
 * the same cancel.
 */
package app.ui;

import android.widget.Toast;

public final class ToastCanceller implements Runnable {

    public final Toast toast;
    public final int mode;

    public ToastCanceller (Toast toast, int mode) {
        this.mode = mode;
        this.toast = toast;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
            default:
                this.toast.cancel();
                return;
        }
    }
}
