/*
 * Wraps one BluetoothDevice. The constructor builds a DriConnection from the app context,
 * registers this object as its connection observer, and gives the connection and
 * messageStreamHandler to a DriServiceManager. connect() starts the link, and the observer
 * callbacks then map connecting, ready, failure and disconnect onto ConnectionState values.
 * setState writes each value into the store's states map under the device id. The
 * enableDriMessages and disableDriMessages calls each build a DriNotificationHandler with kind 0
 * or 1 and run it at once against the device.
 */
package ixrero;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import app.ble.DriConnection;
import app.device.ConnectionState;
import app.device.DeviceInfo;
import app.dri2.DriNotificationHandler;
import app.dri2.DriServiceManager;

import F1.j2_2;

import java.util.Map;

import kotlin.Unit;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

// One receiver the manager connects to: its BLE connection, method channel and DRI message stream
public final class BluetoothReceiver implements i2.n_2, ConnectionObserver {
    static final String TAG = "ixrero.BluetoothReceiver";

    public final DeviceInfo deviceInfo;
    public final BluetoothDevice device;
    public final DriConnection connection;
    public final EventStreamHandler messageStreamHandler = new EventStreamHandler();
    // Finds the DRI service on each discovery and sends its messages to messageStreamHandler
    public final DriServiceManager driServiceManager;
    // The receiver store that added this receiver; it keeps the connection states
    public j2_2 store;

    public BluetoothReceiver(DeviceInfo deviceInfo, BluetoothDevice device, Context appContext) {
        this.deviceInfo = deviceInfo;
        this.device = device;
        this.connection = new DriConnection(appContext);
        // Registered in the constructor, so the observer is in place before connect() can be
        // called.
        this.connection.setConnectionObserver(this);
        this.driServiceManager = new DriServiceManager(this, connection, messageStreamHandler);
    }

    public final void connect() {
        connection.connect(device);
    }

    @Override
    public final void onMethodCall(i2.m_2 call, i2.o_2 result) {
        switch (call.a) {
            case "enableDriMessages":
                new DriNotificationHandler(driServiceManager, result, 0).onRequestCompleted(device);
                break;
            case "disableDriMessages":
                new DriNotificationHandler(driServiceManager, result, 1).onRequestCompleted(device);
                break;
            default:
                result.c();
        }
    }

    final void setState(final ConnectionState state) {
        Log.v(TAG, "Receiver " + deviceInfo.getDeviceId() + " is " + state);
        // The field is read once, so the null check and the update use the same store.
        j2_2 store = this.store;
        if (store != null) {
            store.states.update(states -> {
                ((Map) states).put(deviceInfo.getDeviceId(), state);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void onDeviceConnecting(BluetoothDevice device) {
        setState(ConnectionState.Connecting);
    }

    @Override
    public final void onDeviceReady(BluetoothDevice device) {
        setState(ConnectionState.Connected);
    }

    @Override
    public final void onDeviceFailedToConnect(BluetoothDevice device, int reason) {
        // Failure and disconnect both become Disconnected, so ManagerCallback treats them alike
        // when deciding whether to fail a Connecting entry.
        setState(ConnectionState.Disconnected);
    }

    @Override
    public final void onDeviceDisconnected(BluetoothDevice device, int reason) {
        setState(ConnectionState.Disconnected);
    }
}
