/*
 * Registers itself with the DriConnection's service callbacks and caches the DRI GATT service and
 * its message characteristic when services are discovered, clearing both when they are
 * invalidated. DriNotificationHandler reads the cached characteristic and connectionHolder to
 * build its notification requests. When disabling, it checks isServiceAvailable first, and it sets
 * notificationsEnabled once a request completes. DriMessageReceiver posts decoded messages to
 * listener.
 */
package app.dri2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Parcelable;

import app.ble.DriConnection;
import app.ble.DriServiceCallback;
import app.common.TaggedHolder;

import kotlin.collections.CollectionsKt;

import ixrero.BluetoothReceiver;
import ixrero.EventStreamHandler;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

// Tracks the DRI service and its message characteristic on the connected device
public final class DriServiceManager
    implements DriServiceCallback {

  public final EventStreamHandler listener;
  public final TaggedHolder connectionHolder;
    
    public static final UUID driServiceUuid;
    public static final UUID driCharacteristicUuid;
    
    public BluetoothGattService service;
    public BluetoothGattCharacteristic characteristic;
    public boolean notificationsEnabled;
    
    public DriServiceManager(
      final BluetoothReceiver receiver, 
      final DriConnection connection, 
      final EventStreamHandler listener) {
        super();
        
        this.listener = listener;
        // The holder keeps the connection that DriNotificationHandler later reads back and casts
        // to DriConnection.
        connectionHolder = new TaggedHolder(connection, 9);
        // Get notified when services are discovered or invalidated
        connection.serviceCallbacks.add(this);
    }

    /**
     * If the device has no DRI service, getService returns null and both fields become null, so a
     * characteristic from an earlier discovery does not survive.
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt) {
        BluetoothGattService driService = gatt.getService(driServiceUuid);
        service = driService;
        characteristic = driService != null ? driService.getCharacteristic(driCharacteristicUuid) : null;
    }
    
    /**
     * After invalidation isServiceAvailable reports false until services are discovered again.
     */
    @Override 
    public void onServicesInvalidated() {
        this.service = null;
        this.characteristic = null;
    }
    
    public boolean isServiceAvailable() {
        // Available only when both the service and its message characteristic were found
        List serviceParts = CollectionsKt.listOf(new Parcelable[]{service, characteristic});
        if (serviceParts.isEmpty()) {
            return true;
        }
        Iterator servicePartIterator = serviceParts.iterator();
        while (servicePartIterator.hasNext()) {
            // Any null part makes this false; for example, a service that was found without its
            // characteristic still counts as unavailable.
            if ((Parcelable) servicePartIterator.next() == null) {
                return false;
            }
        }
        return true;
    }
    
    static {
        driServiceUuid = UUID.fromString("898AA51C-F6BE-4AD5-9398-E43F27CD93FC");
        driCharacteristicUuid = UUID.fromString("EDB0B8A3-CF30-485C-BD8F-61F8CE998DE8");
    }
}
