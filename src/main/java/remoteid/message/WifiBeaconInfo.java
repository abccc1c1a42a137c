/*
 * WifiBeaconInfo message with mac as field 1, rssi as 2, channel as 3 and frequency as 4. b() sums
 * the sizes of the fields that differ from their default and caches the total in f, and j() writes
 * those same fields in the same order, then g. equals compares all four fields and g, and hashCode
 * mixes them in field order, caching the result in e. f() copies the message into a
 * WifiBeaconInfoBuilder unless it is the default instance.
 */
package remoteid.message;

import F1.V2_2;
import F1.a_2;
import F1.b2_2;
import F1.c_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.i_2;
import F1.k_2;
import F1.l_2;
import F1.q2_2;
import F1.s2;

public final class WifiBeaconInfo extends s2 {
    public static final WifiBeaconInfo defaultInstance;
    public static final WifiBeaconInfoParser parser;
    public int channel;
    public int frequency;
    public i_2 mac;
    public byte memoizedIsInitialized;
    public int rssi;

    @Override
    public final q2_2 B() {
        q2_2 access = OdidMessages.wifiBeaconInfoAccessor;
        access.c(WifiBeaconInfo.class, WifiBeaconInfoBuilder.class);
        return access;
    }

    static {
        e3.a(d3_2.PUBLIC, WifiBeaconInfo.class.getName());
        WifiBeaconInfo wifiBeaconInfo = new WifiBeaconInfo();
        // defaultInstance is assigned before its fields are set. Static initialization finishes
        // before other code can reach it, and f() relies on its identity.
        defaultInstance = wifiBeaconInfo;
        wifiBeaconInfo.rssi = 0;
        wifiBeaconInfo.channel = 0;
        wifiBeaconInfo.memoizedIsInitialized = -1;
        wifiBeaconInfo.mac = i_2.g;
        wifiBeaconInfo.frequency = 0;
        parser = new WifiBeaconInfoParser();
    }

    @Override
    public final WifiBeaconInfoBuilder f() {
        // The default instance needs no copying, so a bare builder is returned.
        if (this == defaultInstance) {
            return new WifiBeaconInfoBuilder();
        }
        WifiBeaconInfoBuilder builder = new WifiBeaconInfoBuilder();
        builder.mergeWifiBeaconInfo(this);
        return builder;
    }

    @Override
    public final int b() {
        int i = this.f;
        if (i != -1) {
            return i;
        }
        int size;
        if (!this.mac.isEmpty()) {
            size = k_2.G(1, this.mac);
        } else {
            size = 0;
        }
        int rssiValue = this.rssi;
        if (rssiValue != 0) {
            size += k_2.I(2, rssiValue);
        }
        int channelValue = this.channel;
        if (channelValue != 0) {
            size += k_2.N(3, channelValue);
        }
        // Frequency is left out when it equals the ODID_WIFI_FREQ_2_4_GHZ value, not when it is 0,
        // and this test must stay the same as the one in j().
        if (this.frequency != WifiFrequency.ODID_WIFI_FREQ_2_4_GHZ.a()) {
            size += k_2.H(4, this.frequency);
        }
        // Each size call above pairs with a write in j() for the same field number. Changing one
        // without the other makes the cached size disagree with the bytes written.
        int b = size + this.g.b();
        this.f = b;
        return b;
    }

    @Override
    public final c_2 e() {
        return defaultInstance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WifiBeaconInfo)) {
            return super.equals(obj);
        }
        WifiBeaconInfo wifiBeaconInfo = (WifiBeaconInfo) obj;
        return this.mac.equals(wifiBeaconInfo.mac) && this.rssi == wifiBeaconInfo.rssi && this.channel == wifiBeaconInfo.channel && this.frequency == wifiBeaconInfo.frequency && this.g.equals(wifiBeaconInfo.g);
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
        int i = this.e;
        if (i != 0) {
            return i;
        }
        // For each field the hash is multiplied by 37 and the field number added, then multiplied
        // by 53 and the value added. For example, rssi -50 enters as (h * 37 + 2) * 53 - 50. After
        // field 4 the hash is multiplied by 29 and g's hash is added.
        int freshHashCode = (((((((((((((779 + OdidMessages.wifiBeaconInfoDescriptor.hashCode()) * 37) + 1) * 53) + this.mac.hashCode()) * 37) + 2) * 53) + this.rssi) * 37) + 3) * 53) + this.channel) * 37;
        int hash = freshHashCode + 4;
        int freshHashCode2 = (((hash * 53) + this.frequency) * 29) + this.g.hashCode();
        this.e = freshHashCode2;
        return freshHashCode2;
    }

    @Override
    public final void j(k_2 output) throws l_2 {
        if (!this.mac.isEmpty()) {
            output.S(1, this.mac);
        }
        int rssiValue = this.rssi;
        if (rssiValue != 0) {
            output.W(2, rssiValue);
        }
        int channelValue = this.channel;
        if (channelValue != 0) {
            output.c0(3, channelValue);
        }
        if (this.frequency != WifiFrequency.ODID_WIFI_FREQ_2_4_GHZ.a()) {
            output.W(4, this.frequency);
        }
        this.g.j(output);
    }

    @Override
    public final V2_2 n() {
        return parser;
    }

    @Override
    public final boolean o() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final a_2 s() {
        return defaultInstance.f();
    }

    @Override
    public final a_2 t(f3_2 parent) {
        WifiBeaconInfoBuilder wifiBeaconInfoBuilder = new WifiBeaconInfoBuilder(parent);
        // mac and frequency are set on the new builder directly, to the same values the default
        // instance holds.
        wifiBeaconInfoBuilder.mac = i_2.g;
        wifiBeaconInfoBuilder.frequency = 0;
        return wifiBeaconInfoBuilder;
    }

    @Override
    public final a_2 u() {
        return f();
    }

    public WifiBeaconInfo() {
    }

    public WifiBeaconInfo(b2_2 builder) {
        super(builder);
    }
}
