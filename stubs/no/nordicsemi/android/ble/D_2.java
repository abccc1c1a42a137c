// Stand-in for Nordic Android-BLE-Library's ValueChangedCallback (R8 name no.nordicsemi.android.ble.D_2).
package no.nordicsemi.android.ble;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;

public final class D_2 {
    // Receives each notification's value
    public DataReceivedCallback a;
}
