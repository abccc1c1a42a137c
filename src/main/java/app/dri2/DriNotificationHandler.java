package app.dri2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import app.ble.DriConnection;

import no.nordicsemi.android.ble.callback.SuccessCallback;

import no.nordicsemi.android.ble.D_2;
import no.nordicsemi.android.ble.G;
import no.nordicsemi.android.ble.x_2;

import i2.o_2;

import remoteid.message.MessagePack;
import remoteid.message.MessagePackParser;

import replies.RequestFailureReply;

// Callback for asynchronous DRI message notification events
public final class DriNotificationHandler
  implements SuccessCallback {

    // Step to run: 0 enable notifications, 1 disable notifications,
    // 2 notifications enabled, otherwise notifications disabled
    public final int mode;

    // Reference types
    public final DriServiceManager manager;
    public final o_2 reply;
    
    /**
     * mode picks the branch in onRequestCompleted. Any value other than 0, 1 or 2 takes the
     * disabled branch, and 3 is the one passed for that below.
     */
    public DriNotificationHandler(DriServiceManager manager, o_2 reply, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.reply = reply;
    }

    @Override
    public void onRequestCompleted(final BluetoothDevice device) {
        switch (mode) {
            case 0: {
                // Get reference types
                BluetoothGattCharacteristic characteristic = manager.characteristic;
                // manager.connectionHolder holds the DriConnection given to the DriServiceManager
                // constructor, so this cast holds for handlers built from that manager.
                DriConnection connection = (DriConnection) manager.connectionHolder.value;

                // Submit characteristic notification enabling
                G request = new G(x_2.ENABLE_NOTIFICATIONS, characteristic);
                request.h(connection.b);
                // On success a mode-2 handler sharing this reply records the enabled state and
                // answers it. Failures answer the same reply through RequestFailureReply with 5.
                request.f = new DriNotificationHandler(manager, reply, 2);
                request.g = new RequestFailureReply(reply, 5);
                request.a();

                // Route characteristic notifications to the message receiver
                D_2 notificationCallback = connection.c(manager.characteristic);
                MessagePackParser parser = MessagePack.PARSER;
                notificationCallback.a = new DriMessageReceiver(manager, parser);
                return;
            }
            case 1: {
                // Report when the DRI service or its message characteristic is missing
                if (!manager.isServiceAvailable()) {
                    // The reply takes one answer. A second submit throws IllegalStateException,
                    // which is only logged here; no request is submitted without the characteristic.
                    try {
                        // Submit reply
                        reply.a("902", "Cannot disable DRI messages (service unavailable)", null);
                    } catch (IllegalStateException e) {
                        // Log the error
                        Log.e("btcallback", "DRI messages disable reply already submitted");
                    }
                    return;
                }

                // Get reference types
                BluetoothGattCharacteristic characteristic = manager.characteristic;
                DriConnection connection = (DriConnection) manager.connectionHolder.value;

                // Submit characteristic notification disabling
                G request = new G(x_2.DISABLE_NOTIFICATIONS, characteristic);
                request.h(connection.b);
                // Mode 3 has no case of its own and lands in the default branch.
                request.f = new DriNotificationHandler(manager, reply, 3);
                request.g = new RequestFailureReply(reply, 6);
                request.a();
                return;
            }
            case 2: {
                Log.v("ixrero.m.DRIMessagesMgr", "Enabled DRI messages notifications");
                try {
                    // The flag is set before the reply is answered, so it changes even when the
                    // answer throws because one was already sent.
                    manager.notificationsEnabled = true;
                    // Submit reply
                    reply.b(null);
                } catch (IllegalStateException e) {
                    // Log the error
                    Log.e("btcallback", "DRI messages notification enable reply already submitted");
                }
                return;
            }
            default: {
                Log.v("ixrero.m.DRIMessagesMgr", "Disabled DRI messages notifications");
                try {
                    manager.notificationsEnabled = false;
                    // Submit reply
                    reply.b(null);
                } catch (IllegalStateException e) {
                    // Log the error
                    Log.e("btcallback", "DRI messages notification disable reply already submitted");
                }
                return;
            }
        }
    }
}
