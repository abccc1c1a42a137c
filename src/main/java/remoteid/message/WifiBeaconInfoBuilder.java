/*
 * Gathers mac, rssi, channel and frequency for a WifiBeaconInfo, from records or from a wire
 * stream, and builds new records with m(). Values from records arrive only when they are non-zero
 * or non-empty, while values from the stream arrive as read, 0 included. a() and q() build and
 * then check o(), r() builds without the check, and every change is followed by M().
 */
package remoteid.message;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.b2_2;
import F1.q2_2;
import F1.s1_2;

/**
 * Builder for WifiBeaconInfo. bitField bits: 1 mac, 2 rssi, 4 channel, 8 frequency. m() copies only
 * the fields whose bit is set; the rest stay 0 or empty.
 */
public final class WifiBeaconInfoBuilder extends b2_2 {
   public int bitField;
   public F1.i_2 mac;
   public int rssi;
   public int channel;
   public int frequency;

   /**
    * Only mac needs setting here, because the int fields already start at 0; the parent-taking
    * constructor sets nothing.
    */
   public WifiBeaconInfoBuilder() {
      this.mac = F1.i_2.g;
      this.frequency = 0;
   }

   public WifiBeaconInfoBuilder(F1.b_2 parent) {
      super(parent);
   }

   @Override
   public final F1.c_2 e() {
      return WifiBeaconInfo.defaultInstance;
   }

   @Override
   public final q2_2 I() {
      q2_2 accessor = OdidMessages.wifiBeaconInfoAccessor;
      accessor.c(WifiBeaconInfo.class, WifiBeaconInfoBuilder.class);
      return accessor;
   }

   @Override
   public final boolean o() {
      return true;
   }

   @Override
   public final s1_2 g() {
      return OdidMessages.wifiBeaconInfoDescriptor;
   }

   @Override
   public final O2_2 a() {
      WifiBeaconInfo result = this.m();
      if (result.o()) {
         return result;
      } else {
         throw F1.a_2.B(result);
      }
   }

   /**
    * Copies only the flagged fields, and the rest keep the defaults set just above. Example:
    * bitField 6 copies rssi and channel and leaves mac empty and frequency 0. Ends with a call to
    * L().
    */
   @Override
   public final WifiBeaconInfo m() {
      WifiBeaconInfo result = new WifiBeaconInfo(this);
      result.mac = F1.i_2.g;
      result.rssi = 0;
      result.channel = 0;
      result.frequency = 0;
      result.memoizedIsInitialized = -1;
      if (this.bitField != 0) {
         if ((this.bitField & 1) != 0) {
            result.mac = this.mac;
         }

         if ((this.bitField & 2) != 0) {
            result.rssi = this.rssi;
         }

         if ((this.bitField & 4) != 0) {
            result.channel = this.channel;
         }

         if ((this.bitField & 8) != 0) {
            result.frequency = this.frequency;
         }
      }

      this.L();
      return result;
   }

   @Override
   public final void v(F1.c_2 other) {
      if (other instanceof WifiBeaconInfo) {
         this.mergeWifiBeaconInfo((WifiBeaconInfo)other);
      } else {
         super.v(other);
      }
   }

   /**
    * Merging the default instance changes nothing, and a zero or empty field in other never
    * overwrites. Example: merging {rssi -60} and then {channel 6, rssi 0} leaves rssi -60 and
    * channel 6.
    */
   public final void mergeWifiBeaconInfo(WifiBeaconInfo other) {
      if (other == WifiBeaconInfo.defaultInstance) {
         return;
      }

      if (!other.mac.isEmpty()) {
         this.mac = other.mac;
         this.bitField |= 1;
         this.M();
      }

      if (other.rssi != 0) {
         this.rssi = other.rssi;
         this.bitField |= 2;
         this.M();
      }

      if (other.channel != 0) {
         this.channel = other.channel;
         this.bitField |= 4;
         this.M();
      }

      if (other.frequency != 0) {
         this.frequency = other.frequency;
         this.bitField |= 8;
         this.M();
      }

      this.J(other.g);
      this.M();
   }

   /**
    * Reads until tag 0, or until t().s() rejects an unknown tag. Tag 10 is field 1 as bytes, and
    * tags 16, 24 and 32 are fields 2 to 4 as varints. A null extensionRegistry fails before
    * anything is read, and M() runs even when reading fails.
    */
   public final void mergeFrom(F1.j inputStream, V1_2 extensionRegistry) {
      try {
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }

         try {
            boolean done = false;

            while(!done) {
               try {
                  // never runs; keeps the checked catch clause below legal
                  if (false) {
                     throw (A2_2) null;
                  }

                  int tag = inputStream.t();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     this.mac = inputStream.h();
                     this.bitField |= 1;
                     break;
                  case 16:
                     this.rssi = inputStream.o();
                     this.bitField |= 2;
                     break;
                  case 24:
                     this.channel = inputStream.o();
                     this.bitField |= 4;
                     break;
                  case 32:
                     this.frequency = inputStream.o();
                     this.bitField |= 8;
                     break;
                  default:
                     if (!this.t().s(tag, inputStream)) {
                        done = true;
                     }
                  }
               } catch (A2_2 e) {
                  throw e.c();
               }
            }
         } finally {
            this.M();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * l, u_4 and x are entry points that all read through mergeFrom.
    */
   @Override
   public final N2_2 l(F1.j inputStream, V1_2 extensionRegistry) {
      this.mergeFrom(inputStream, extensionRegistry);
      return this;
   }

   @Override
   public final F1.c_2 q() {
      WifiBeaconInfo result = this.m();
      if (result.o()) {
         return result;
      } else {
         throw F1.a_2.B(result);
      }
   }

   @Override
   public final F1.c_2 r() {
      return this.m();
   }

   @Override
   public final F1.a_2 u_4(F1.j inputStream, V1_2 extensionRegistry) {
      this.mergeFrom(inputStream, extensionRegistry);
      return this;
   }

   /**
    * Other message types go to the parent's v(); this is returned either way.
    */
   @Override
   public final F1.a_2 w(F1.c_2 other) {
      if (other instanceof WifiBeaconInfo) {
         this.mergeWifiBeaconInfo((WifiBeaconInfo)other);
         return this;
      } else {
         super.v(other);
         return this;
      }
   }

   @Override
   public final void x(F1.j inputStream, V1_2 extensionRegistry) {
      this.mergeFrom(inputStream, extensionRegistry);
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T, inferred as RuntimeException at the call site, lets a checked throwable
      // leave without a throws clause.
      throw (T) thrown;
   }
}
