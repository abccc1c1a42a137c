package cz.dronetag.flutter_opendroneid;

// How a Remote ID advertisement was transmitted
public enum f_2 {
    BLUETOOTH_LEGACY,
    BLUETOOTH_LONG_RANGE
}
