// Stand-in for Nordic Android-BLE-Library's Request.
package no.nordicsemi.android.ble;

public abstract class Request {
}
