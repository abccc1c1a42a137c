/*
 * Enumerates connection states, each paired with a fixed integer code. a() hands out that code but
 * refuses UNRECOGNIZED. The static block passes the class name to e3.a, builds the value map and
 * caches values() once.
 */
package app.device;

import F1.c3_2;
import F1.d3_2;
import F1.e3;
import F1.v2_2;
import app.enummaps.ConnectionStateValueMap;

public enum ConnectionState implements c3_2 {
    Disconnected(0),
    Searching(1),
    Connecting(2),
    Connected(3),
    Disconnecting(4),
    Initializing(5),
    UNRECOGNIZED(-1);
    
    /**
     * The *_VALUE constants repeat the codes given to the constants above (for example Connected
     * is 3 in both places), so any new or renumbered state must change both.
     */
    public static final int Connected_VALUE = 3;
    public static final int Connecting_VALUE = 2;
    public static final int Disconnected_VALUE = 0;
    public static final int Disconnecting_VALUE = 4;
    public static final int Initializing_VALUE = 5;
    public static final int Searching_VALUE = 1;
    private static final v2_2 internalValueMap;
    private static final ConnectionState[] VALUES;
    private final int value;

    @Override
    public final int a() {
        // UNRECOGNIZED is the only constant with no usable code; its stored -1 is never returned.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private ConnectionState(int i) {
        this.value = i;
    }

    static {
        e3.a(d3_2.PUBLIC, ConnectionState.class.getName());
        internalValueMap = new ConnectionStateValueMap();
        VALUES = values();
    }
}
