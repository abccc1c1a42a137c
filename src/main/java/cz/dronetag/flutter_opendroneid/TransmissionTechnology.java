/*
 * sendTransmissionInfo picks payload case 6 for BLUETOOTH_LONG_RANGE and 5 otherwise.
 */
package cz.dronetag.flutter_opendroneid;

// How a Remote ID advertisement was transmitted
public enum TransmissionTechnology {
    BLUETOOTH_LEGACY,
    BLUETOOTH_LONG_RANGE
}
