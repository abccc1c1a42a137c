/*
 * Pairs the callback and Timer of one scan in final fields, both taken unchanged from the
 * constructor.
 */
package app.scan;

import android.bluetooth.le.ScanCallback;

import java.util.Timer;

// A running LE scan: its callback and the timer that may end it
public final class ScanSession {
    public final ScanCallback callback;
    public final Timer timer;

    public ScanSession(ScanCallback callback, Timer timer) {
        this.callback = callback;
        this.timer = timer;
    }
}
