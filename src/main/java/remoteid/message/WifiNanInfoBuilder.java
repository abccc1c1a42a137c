/*
 * Collects mac, rssi and frequency for a WifiNanInfo and marks each field it sets with a bit in
 * bitField0: 1 for mac, 2 for rssi, 4 for frequency. Values come from mergeFromNanInfo, which
 * copies another message's non-default fields, or from mergeFromStream, which reads tagged values
 * from input. m() then copies only the flagged fields into a new message, and a() and q() build
 * through m() and throw if the result fails o().
 */
package remoteid.message;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.a_2;
import F1.b2_2;
import F1.b_2;
import F1.c_2;
import F1.i_2;
import F1.j;
import F1.q2_2;
import F1.s1_2;

import java.util.Objects;

public final class WifiNanInfoBuilder extends b2_2 {
    public int bitField0;
    public int frequency;
    public i_2 mac;
    public int rssi;

    @Override
    public final q2_2 I() {
        q2_2 access = OdidMessages.nanInfoAccessor;
        access.c(WifiNanInfo.class, WifiNanInfoBuilder.class);
        return access;
    }

    public WifiNanInfoBuilder(b_2 parent) {
        super(parent);
    }

    public WifiNanInfoBuilder() {
        // Only this constructor fills mac and frequency; with a parent, WifiNanInfo.t sets them
        // after construction.
        this.mac = i_2.g;
        this.frequency = 0;
    }

    @Override
    public final s1_2 g() {
        return OdidMessages.nanInfoDescriptor;
    }

    @Override
    public final c_2 e() {
        return WifiNanInfo.defaultInstance;
    }

    @Override
    public final N2_2 l(j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final a_2 u_4(j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final O2_2 a() {
        WifiNanInfo buildPartial = m();
        if (buildPartial.o()) {
            return buildPartial;
        }
        throw a_2.B(buildPartial);
    }

    @Override
    public final c_2 q() {
        WifiNanInfo buildPartial = m();
        if (buildPartial.o()) {
            return buildPartial;
        }
        throw a_2.B(buildPartial);
    }

    @Override
    public final c_2 r() {
        return m();
    }

    @Override
    public final WifiNanInfo m() {
        // Fields start at their defaults and take the builder's value only where bitField0 has the
        // matching bit; for example, a bitField0 of 5 copies mac and frequency and leaves rssi at
        // 0.
        WifiNanInfo wifiNanInfo = new WifiNanInfo(this);
        wifiNanInfo.mac = i_2.g;
        wifiNanInfo.rssi = 0;
        wifiNanInfo.frequency = 0;
        wifiNanInfo.memoizedIsInitialized = -1;
        int i = this.bitField0;
        if (i != 0) {
            if ((i & 1) != 0) {
                wifiNanInfo.mac = this.mac;
            }
            if ((i & 2) != 0) {
                wifiNanInfo.rssi = this.rssi;
            }
            if ((i & 4) != 0) {
                wifiNanInfo.frequency = this.frequency;
            }
        }
        L();
        return wifiNanInfo;
    }

    public final void mergeFromNanInfo(WifiNanInfo wifiNanInfo) {
        // Merging the shared default changes nothing, so the method returns before any flag is
        // set.
        if (wifiNanInfo == WifiNanInfo.defaultInstance) {
            return;
        }
        // Only non-default values are copied, so a merge never clears a field: a builder holding
        // rssi -40 keeps it when merged with a message whose rssi is 0.
        if (!wifiNanInfo.mac.isEmpty()) {
            i_2 otherMac = wifiNanInfo.mac;
            Objects.requireNonNull(otherMac);
            this.mac = otherMac;
            this.bitField0 |= 1;
            M();
        }
        int otherRssi = wifiNanInfo.rssi;
        if (otherRssi != 0) {
            this.rssi = otherRssi;
            this.bitField0 |= 2;
            M();
        }
        int otherFrequency = wifiNanInfo.frequency;
        if (otherFrequency != 0) {
            this.frequency = otherFrequency;
            this.bitField0 |= 4;
            M();
        }
        J(wifiNanInfo.g);
        M();
    }

    @Override
    public final void x(j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final void v(c_2 other) {
        if (other instanceof WifiNanInfo) {
            mergeFromNanInfo((WifiNanInfo) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public final a_2 w(c_2 other) {
        if (other instanceof WifiNanInfo) {
            mergeFromNanInfo((WifiNanInfo) other);
            return this;
        }
        super.v(other);
        return this;
    }

    public final void mergeFromStream(j input, V1_2 extensionRegistry) {
        try {
            // getClass() throws NullPointerException on a null registry before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // never runs; lets the checked exception clause below compile
                        if (false) {
                            throw (A2_2) null;
                        }
                        // Tag 0 ends the loop, and 10, 16 and 24 fill mac, rssi and frequency, the
                        // fields j() writes under numbers 1, 2 and 3. A repeated tag overwrites
                        // the earlier value.
                        int tag = input.t();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.mac = input.h();
                            this.bitField0 |= 1;
                        } else if (tag == 16) {
                            this.rssi = input.o();
                            this.bitField0 |= 2;
                        } else if (tag == 24) {
                            this.frequency = input.o();
                            this.bitField0 |= 4;
                        } else if (!t().s(tag, input)) {
                            done = true;
                        }
                    } catch (A2_2 e) {
                        throw e.c();
                    }
                } catch (Throwable th) {
                    // M() runs on the failing path here and on the normal path after the loop, so
                    // every read is followed by it whether or not the loop completes.
                    M();
                    throw th;
                }
            }
            M();
        } catch (Throwable thrown) {
            // The outer catch rethrows any exception, checked ones included, without this method
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
