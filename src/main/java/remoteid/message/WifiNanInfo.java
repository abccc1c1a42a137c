/*
 * Holds one message of three fields, a MAC value, an RSSI and a frequency number, and writes,
 * sizes, compares and hashes them. Builders come from f(), s(), u() and t(), all as
 * WifiNanInfoBuilder, and n() hands out the shared WifiNanInfoParser. j() and b() skip the same
 * default values (empty mac, zero rssi or frequency), so they always walk the same fields.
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

public final class WifiNanInfo extends s2 {
    public static final WifiNanInfo defaultInstance;
    public static final WifiNanInfoParser parser;
    public int frequency;
    public i_2 mac;
    public byte memoizedIsInitialized;
    public int rssi;

    @Override
    public final q2_2 B() {
        q2_2 nanInfoAccessor = OdidMessages.nanInfoAccessor;
        nanInfoAccessor.c(WifiNanInfo.class, WifiNanInfoBuilder.class);
        return nanInfoAccessor;
    }

    static {
        e3.a(d3_2.PUBLIC, WifiNanInfo.class.getName());
        // The shared default has empty mac and zero rssi and frequency; f() and the builder's
        // merge compare against it by identity to skip work.
        WifiNanInfo wifiNanInfo = new WifiNanInfo();
        defaultInstance = wifiNanInfo;
        wifiNanInfo.rssi = 0;
        wifiNanInfo.memoizedIsInitialized = -1;
        wifiNanInfo.mac = i_2.g;
        wifiNanInfo.frequency = 0;
        parser = new WifiNanInfoParser();
    }

    @Override
    public final c_2 e() {
        return defaultInstance;
    }

    @Override
    public final WifiNanInfoBuilder f() {
        if (this == defaultInstance) {
            return new WifiNanInfoBuilder();
        }
        WifiNanInfoBuilder builder = new WifiNanInfoBuilder();
        builder.mergeFromNanInfo(this);
        return builder;
    }

    @Override
    public final a_2 t(f3_2 parent) {
        WifiNanInfoBuilder builder = new WifiNanInfoBuilder(parent);
        // The parent constructor fills no fields, so mac and frequency get their defaults here,
        // while rssi stays at the int default 0.
        builder.mac = i_2.g;
        builder.frequency = 0;
        return builder;
    }

    @Override
    public final a_2 s() {
        return defaultInstance.f();
    }

    @Override
    public final a_2 u() {
        return f();
    }

    @Override
    public final V2_2 n() {
        return parser;
    }

    @Override
    public final boolean o() {
        // -1 means not yet checked: the first call stores 1 and returns true, while a stored 0
        // makes every call return false.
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
    public final void j(k_2 output) throws l_2 {
        if (!this.mac.isEmpty()) {
            output.S(1, this.mac);
        }
        int rssiValue = this.rssi;
        if (rssiValue != 0) {
            output.W(2, rssiValue);
        }
        // a() of the 2.4 GHz constant is 0, so only non-zero frequencies are written; for example,
        // 1 for 5 GHz goes out under number 3.
        if (this.frequency != WifiFrequency.ODID_WIFI_FREQ_2_4_GHZ.a()) {
            output.W(3, this.frequency);
        }
        this.g.j(output);
    }

    @Override
    public final int b() {
        // Any value in f other than -1 is returned as is; otherwise the sum is stored in f, so
        // later calls skip the walk.
        int cached = this.f;
        if (cached != -1) {
            return cached;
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
        if (this.frequency != WifiFrequency.ODID_WIFI_FREQ_2_4_GHZ.a()) {
            size += k_2.H(3, this.frequency);
        }
        int serializedSize = size + this.g.b();
        this.f = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WifiNanInfo)) {
            return super.equals(obj);
        }
        WifiNanInfo wifiNanInfo = (WifiNanInfo) obj;
        return this.mac.equals(wifiNanInfo.mac) && this.rssi == wifiNanInfo.rssi && this.frequency == wifiNanInfo.frequency && this.g.equals(wifiNanInfo.g);
    }

    @Override
    public final int hashCode() {
        int i = this.e;
        if (i != 0) {
            return i;
        }
        // Each field mixes in its number and then its value: 779 plus the descriptor's hash, times
        // 37 plus 1, times 53 plus mac's hash, times 37 plus 2, times 53 plus rssi, and so on. A
        // result of 0 fails the check on e above, so it is recomputed on every call.
        int freshHashCode = (((((((((779 + OdidMessages.nanInfoDescriptor.hashCode()) * 37) + 1) * 53) + this.mac.hashCode()) * 37) + 2) * 53) + this.rssi) * 37;
        int hash = freshHashCode + 3;
        int freshHashCode2 = (((hash * 53) + this.frequency) * 29) + this.g.hashCode();
        this.e = freshHashCode2;
        return freshHashCode2;
    }

    public WifiNanInfo() {
    }

    public WifiNanInfo(b2_2 builder) {
        super(builder);
    }
}
