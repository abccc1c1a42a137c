/*
 * Keeps the serial number string exactly as passed to the constructor, in a final field, without
 * validating or parsing it.
 */
package app.model;

import app.advertisement.Advertisement;

// A connectable receiver advertising a name frame that carries its serial number
public final class NameAdvertisement extends Advertisement {
    public final String serialNumber;

    public NameAdvertisement(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
