// Stand-in for Nordic Android-BLE-Library's Request.Type (R8 name no.nordicsemi.android.ble.x_2).
package no.nordicsemi.android.ble;

public enum x_2 {
    ENABLE_NOTIFICATIONS,
    DISABLE_NOTIFICATIONS
}
