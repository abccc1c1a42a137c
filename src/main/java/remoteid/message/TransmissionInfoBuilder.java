/*
 * Collects the fields of a TransmissionInfo, either merged from existing records or read from a
 * wire stream, and m() turns them into a new record. A payload lives in one of two places: as a
 * finished message in payload or, once the matching get...FieldBuilder method has been called,
 * inside that case's f3_2 builder, with payload set to null. mergeFrom reads through the field
 * builders, while mergeFromTransmissionInfo uses whichever place already holds the case. Each
 * change is followed by a call to M(), and each build by a call to L().
 */
package remoteid.message;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.b2_2;
import F1.f3_2;
import F1.q2_2;
import F1.s1_2;
import F1.s2;

/**
 * Mutable builder for TransmissionInfo. version, standard and encodedMessage are each tracked by a bit in
 * bitField (1, 2 and 64). The four payload fields share one slot, and payloadCase selects which
 * one is active: 3 to 6, or 0 for none.
 */
public final class TransmissionInfoBuilder extends b2_2 {
   public int bitField;
   public int payloadCase;
   public s2 payload;
   public int version;
   public int standard;
   public F1.i_2 encodedMessage;
   /**
    * Created lazily, one per payload case. A builder left over from an earlier case stays here,
    * but m() reads only the builder for the current payloadCase.
    */
   public f3_2 wifiBeaconInfoBuilder;
   public f3_2 wifiNanInfoBuilder;
   public f3_2 bluetoothLegacyInfoBuilder;
   public f3_2 bluetoothLongRangeInfoBuilder;

   /**
    * Starts with no payload and empty bytes; the parent-taking constructor below sets none of
    * these fields.
    */
   public TransmissionInfoBuilder() {
      this.payloadCase = 0;
      this.standard = 0;
      this.encodedMessage = F1.i_2.g;
   }

   public TransmissionInfoBuilder(F1.b_2 parent) {
      super(parent);
   }

   @Override
   public final F1.c_2 e() {
      return TransmissionInfo.DEFAULT_INSTANCE;
   }

   @Override
   public final q2_2 I() {
      q2_2 accessor = OdidMessages.messageAccessor;
      accessor.c(TransmissionInfo.class, TransmissionInfoBuilder.class);
      return accessor;
   }

   @Override
   public final boolean o() {
      return true;
   }

   @Override
   public final s1_2 g() {
      return OdidMessages.messageDescriptor;
   }

   /**
    * Builds the record, then rejects it through F1.a_2.B when o() is false; TransmissionInfo.o()
    * as shown always returns true.
    */
   @Override
   public final O2_2 a() {
      TransmissionInfo result = this.m();
      if (result.o()) {
         return result;
      } else {
         throw F1.a_2.B(result);
      }
   }

   /**
    * Every result starts from defaults, and a scalar is copied only when its bit is set. With
    * bitField 0 the result has version 0, standard 0 and empty bytes, yet it is a new object
    * rather than DEFAULT_INSTANCE.
    */
   @Override
   public final TransmissionInfo m() {
      TransmissionInfo result = new TransmissionInfo(this);
      result.payloadCase = 0;
      result.version = 0;
      result.standard = 0;
      result.encodedMessage = F1.i_2.g;
      result.memoizedIsInitialized = -1;
      if (this.bitField != 0) {
         if ((this.bitField & 1) != 0) {
            result.version = this.version;
         }

         if ((this.bitField & 2) != 0) {
            result.standard = this.standard;
         }

         if ((this.bitField & 64) != 0) {
            result.encodedMessage = this.encodedMessage;
         }
      }

      // payload is used unless a field builder exists for the active case; in that case payload is
      // null and the builder's a() result is used instead. With payloadCase 0, payload is copied
      // as it is.
      result.payloadCase = this.payloadCase;
      result.payload = this.payload;
      if (this.payloadCase == 3 && this.wifiBeaconInfoBuilder != null) {
         result.payload = this.wifiBeaconInfoBuilder.a();
      }

      if (this.payloadCase == 4 && this.wifiNanInfoBuilder != null) {
         result.payload = this.wifiNanInfoBuilder.a();
      }

      if (this.payloadCase == 5 && this.bluetoothLegacyInfoBuilder != null) {
         result.payload = this.bluetoothLegacyInfoBuilder.a();
      }

      if (this.payloadCase == 6 && this.bluetoothLongRangeInfoBuilder != null) {
         result.payload = this.bluetoothLongRangeInfoBuilder.a();
      }

      this.L();
      return result;
   }

   @Override
   public final void v(F1.c_2 other) {
      if (other instanceof TransmissionInfo) {
         this.mergeFromTransmissionInfo((TransmissionInfo)other);
      } else {
         super.v(other);
      }
   }

   /**
    * Takes only non-default values from other. A 0 version or standard, or an empty encodedMessage, never
    * overwrites what is already here. Merging the default instance changes nothing.
    */
   public final void mergeFromTransmissionInfo(TransmissionInfo other) {
      if (other == TransmissionInfo.DEFAULT_INSTANCE) {
         return;
      }

      if (other.version != 0) {
         this.version = other.version;
         this.bitField |= 1;
         this.M();
      }

      if (other.standard != 0) {
         this.standard = other.standard;
         this.bitField |= 2;
         this.M();
      }

      if (!other.encodedMessage.isEmpty()) {
         this.encodedMessage = other.encodedMessage;
         this.bitField |= 64;
         this.M();
      }

      // A different case replaces the current one. For the same case with no field builder, a
      // non-default existing payload is merged field by field with the incoming one through a
      // fresh builder. Example: holding a beacon with rssi -60 and merging one with only channel 6
      // gives rssi -60 and channel 6, because zero fields never overwrite. In every other case the
      // incoming payload is stored as it is. When a field builder exists, d() receives the value
      // for the same case and g() receives it for a switch.
      switch(other.getPayloadCase()) {
      case WIFI_BEACON_INFO: {
         WifiBeaconInfo value = other.getWifiBeaconInfo();
         if (this.wifiBeaconInfoBuilder == null) {
            if (this.payloadCase == 3 && this.payload != WifiBeaconInfo.defaultInstance) {
               WifiBeaconInfoBuilder merged = WifiBeaconInfo.defaultInstance.f();
               merged.mergeWifiBeaconInfo((WifiBeaconInfo)this.payload);
               merged.mergeWifiBeaconInfo(value);
               this.payload = merged.m();
            } else {
               this.payload = value;
            }

            this.M();
         } else if (this.payloadCase == 3) {
            this.wifiBeaconInfoBuilder.d(value);
         } else {
            this.wifiBeaconInfoBuilder.g(value);
         }

         this.payloadCase = 3;
         break;
      }
      case WIFI_NAN_INFO: {
         WifiNanInfo value = other.getWifiNanInfo();
         if (this.wifiNanInfoBuilder == null) {
            if (this.payloadCase == 4 && this.payload != WifiNanInfo.defaultInstance) {
               WifiNanInfoBuilder merged = WifiNanInfo.defaultInstance.f();
               merged.mergeFromNanInfo((WifiNanInfo)this.payload);
               merged.mergeFromNanInfo(value);
               this.payload = merged.m();
            } else {
               this.payload = value;
            }

            this.M();
         } else if (this.payloadCase == 4) {
            this.wifiNanInfoBuilder.d(value);
         } else {
            this.wifiNanInfoBuilder.g(value);
         }

         this.payloadCase = 4;
         break;
      }
      case BLUETOOTH_LEGACY_INFO: {
         TransmissionMessage value = other.getBluetoothLegacyInfo();
         if (this.bluetoothLegacyInfoBuilder == null) {
            if (this.payloadCase == 5 && this.payload != TransmissionMessage.DEFAULT_INSTANCE) {
               TransmissionBuilder merged = TransmissionMessage.DEFAULT_INSTANCE.f();
               merged.mergeFrom((TransmissionMessage)this.payload);
               merged.mergeFrom(value);
               this.payload = merged.m();
            } else {
               this.payload = value;
            }

            this.M();
         } else if (this.payloadCase == 5) {
            this.bluetoothLegacyInfoBuilder.d(value);
         } else {
            this.bluetoothLegacyInfoBuilder.g(value);
         }

         this.payloadCase = 5;
         break;
      }
      case BLUETOOTH_LONG_RANGE_INFO: {
         TransmissionMessage value = other.getBluetoothLongRangeInfo();
         if (this.bluetoothLongRangeInfoBuilder == null) {
            if (this.payloadCase == 6 && this.payload != TransmissionMessage.DEFAULT_INSTANCE) {
               TransmissionBuilder merged = TransmissionMessage.DEFAULT_INSTANCE.f();
               merged.mergeFrom((TransmissionMessage)this.payload);
               merged.mergeFrom(value);
               this.payload = merged.m();
            } else {
               this.payload = value;
            }

            this.M();
         } else if (this.payloadCase == 6) {
            this.bluetoothLongRangeInfoBuilder.d(value);
         } else {
            this.bluetoothLongRangeInfoBuilder.g(value);
         }

         this.payloadCase = 6;
         break;
      }
      default:
         break;
      }

      this.J(other.g);
      this.M();
   }

   /**
    * Reads tags until tag 0, or until t().s() rejects an unknown tag. A tag is the field number
    * times 8 plus the wire type: 8 and 16 are the varint fields 1 and 2, 26 to 50 are the
    * length-delimited fields 3 to 6, and 82 is the bytes field 10. A null extensionRegistry fails
    * before anything is read, and M() runs in the finally block even when reading fails.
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
                  case 8:
                     this.version = inputStream.o();
                     this.bitField |= 1;
                     break;
                  case 16:
                     this.standard = inputStream.o();
                     this.bitField |= 2;
                     break;
                  case 26:
                     // Reads into the case's field builder, which the getter creates on demand and
                     // which already switches payloadCase, so a field that repeats in the stream
                     // is read into the same builder.
                     inputStream.l(this.getWifiBeaconInfoFieldBuilder().b(), extensionRegistry);
                     this.payloadCase = 3;
                     break;
                  case 34:
                     inputStream.l(this.getWifiNanInfoFieldBuilder().b(), extensionRegistry);
                     this.payloadCase = 4;
                     break;
                  case 42:
                     inputStream.l(this.getBluetoothLegacyInfoFieldBuilder().b(), extensionRegistry);
                     this.payloadCase = 5;
                     break;
                  case 50:
                     inputStream.l(this.getBluetoothLongRangeInfoFieldBuilder().b(), extensionRegistry);
                     this.payloadCase = 6;
                     break;
                  // Unlike mergeFromTransmissionInfo, a value read from the stream sets its bit
                  // even when it is 0 or empty.
                  case 82:
                     this.encodedMessage = inputStream.h();
                     this.bitField |= 64;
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
    * The first call seeds the builder from payload when case 3 is active, and from the empty
    * default otherwise, then clears payload so the builder is its only holder. Every call makes 3
    * the active case, so an earlier payload of another case is dropped.
    */
   public final f3_2 getWifiBeaconInfoFieldBuilder() {
      if (this.wifiBeaconInfoBuilder == null) {
         if (this.payloadCase != 3) {
            this.payload = WifiBeaconInfo.defaultInstance;
         }

         this.wifiBeaconInfoBuilder = new f3_2((WifiBeaconInfo)this.payload, this.H(), this.g);
         this.payload = null;
      }

      this.payloadCase = 3;
      this.M();
      return this.wifiBeaconInfoBuilder;
   }

   /**
    * Works like the beacon getter, for case 4 and WifiNanInfo.
    */
   public final f3_2 getWifiNanInfoFieldBuilder() {
      if (this.wifiNanInfoBuilder == null) {
         if (this.payloadCase != 4) {
            this.payload = WifiNanInfo.defaultInstance;
         }

         this.wifiNanInfoBuilder = new f3_2((WifiNanInfo)this.payload, this.H(), this.g);
         this.payload = null;
      }

      this.payloadCase = 4;
      this.M();
      return this.wifiNanInfoBuilder;
   }

   /**
    * Cases 5 and 6 both seed from TransmissionMessage, but each keeps its own builder.
    */
   public final f3_2 getBluetoothLegacyInfoFieldBuilder() {
      if (this.bluetoothLegacyInfoBuilder == null) {
         if (this.payloadCase != 5) {
            this.payload = TransmissionMessage.DEFAULT_INSTANCE;
         }

         this.bluetoothLegacyInfoBuilder = new f3_2((TransmissionMessage)this.payload, this.H(), this.g);
         this.payload = null;
      }

      this.payloadCase = 5;
      this.M();
      return this.bluetoothLegacyInfoBuilder;
   }

   public final f3_2 getBluetoothLongRangeInfoFieldBuilder() {
      if (this.bluetoothLongRangeInfoBuilder == null) {
         if (this.payloadCase != 6) {
            this.payload = TransmissionMessage.DEFAULT_INSTANCE;
         }

         this.bluetoothLongRangeInfoBuilder = new f3_2((TransmissionMessage)this.payload, this.H(), this.g);
         this.payload = null;
      }

      this.payloadCase = 6;
      this.M();
      return this.bluetoothLongRangeInfoBuilder;
   }

   /**
    * l, u_4 and x all read the stream through mergeFrom; l and u_4 return this for chaining.
    */
   @Override
   public final N2_2 l(F1.j inputStream, V1_2 extensionRegistry) {
      this.mergeFrom(inputStream, extensionRegistry);
      return this;
   }

   /**
    * Applies the same check as a(); r() below builds without it.
    */
   @Override
   public final F1.c_2 q() {
      TransmissionInfo result = this.m();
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
    * Other message types go to the parent's v(), not w(), and this is returned either way.
    */
   @Override
   public final F1.a_2 w(F1.c_2 other) {
      if (other instanceof TransmissionInfo) {
         this.mergeFromTransmissionInfo((TransmissionInfo)other);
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
      // T is inferred as RuntimeException at the call sites, so no throws clause is needed; the
      // throwable leaves unchanged and nothing is ever returned.
      throw (T) thrown;
   }
}
