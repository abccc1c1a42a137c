// R8-merged fail callback that answers a Flutter Result when a DRI notification request fails.
package replies;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.FailCallback;

public final class RequestFailureReply implements FailCallback {
    /**
     * reply.a gets an error code, a message and null, once per failed request.
     */
    public final i2.o_2 reply;
    // 5: enabling DRI messages, 6: disabling them
    public final int kind;

    public RequestFailureReply(i2.o_2 reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public void onRequestFailed(BluetoothDevice device, int status) {
        // Any kind other than 5 takes the 904 branch. status goes into the text as given, so -4
        // yields "request failed with status -4)".
        if (kind == 5) {
            reply.a("903", "Cannot enable DRI messages (request failed with status " + status + ")", null);
        } else {
            reply.a("904", "Cannot disable DRI messages (request failed with status " + status + ")", null);
        }
    }
}
