/*
 * An Advertisement subtype that keeps the Device given to its constructor in the final field data.
 */
package app.model;

import app.advertisement.Advertisement;
import app.device.Device;

// A connectable receiver advertising its Device message
public final class DeviceInfoAdvertisement extends Advertisement {
    public final Device data;

    public DeviceInfoAdvertisement(Device data) {
        this.data = data;
    }
}
