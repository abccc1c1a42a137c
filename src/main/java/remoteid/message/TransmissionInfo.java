/*
 * Holds one ODID transmission record: a version, a standard number, encoded message bytes and at
 * most one of four payloads, with payloadCase telling which one. Instances come from
 * TransmissionInfoBuilder.m() or from PARSER, and f() goes the other way by seeding a builder with
 * this record's values. j() writes, and b() sizes, only the non-default fields, in field-number
 * order 1, 2, 3 to 6, 10, followed by the unknown fields in g, so the two methods must change
 * together. b() caches its result in f and hashCode() caches its result in e.
 */
package remoteid.message;

import F1.V2_2;
import F1.b2_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.q2_2;
import F1.s2;

public final class TransmissionInfo extends s2 {
   public static final TransmissionInfo DEFAULT_INSTANCE;
   public static final TransmissionInfoParser PARSER;
   /**
    * Holds 3 to 6 when payload holds the message for that field number, and 0 when it holds
    * nothing; the getters below cast payload according to this number.
    */
   public int payloadCase;
   public s2 payload;
   public int version;
   public int standard;
   public F1.i_2 encodedMessage;
   /**
    * Set to 1 once o() has answered; the default instance and every built instance start at -1.
    */
   public byte memoizedIsInitialized;

   public TransmissionInfo(b2_2 builder) {
      super(builder);
   }

   public TransmissionInfo() {
   }

   @Override
   public final q2_2 B() {
      q2_2 accessor = OdidMessages.messageAccessor;
      accessor.c(TransmissionInfo.class, TransmissionInfoBuilder.class);
      return accessor;
   }

   /**
    * Any number other than 0 and 3 to 6 yields null.
    */
   public final PayloadCase getPayloadCase() {
      switch(this.payloadCase) {
      case 0:
         return PayloadCase.TRANSMISSIONINFO_NOT_SET;
      case 3:
         return PayloadCase.WIFI_BEACON_INFO;
      case 4:
         return PayloadCase.WIFI_NAN_INFO;
      case 5:
         return PayloadCase.BLUETOOTH_LEGACY_INFO;
      case 6:
         return PayloadCase.BLUETOOTH_LONG_RANGE_INFO;
      default:
         return null;
      }
   }

   /**
    * When another case is active, returns the empty default instance instead of casting a payload
    * of another type; the three getters below follow the same rule for cases 4, 5 and 6.
    */
   public final WifiBeaconInfo getWifiBeaconInfo() {
      return this.payloadCase == 3 ? (WifiBeaconInfo)this.payload : WifiBeaconInfo.defaultInstance;
   }

   public final WifiNanInfo getWifiNanInfo() {
      return this.payloadCase == 4 ? (WifiNanInfo)this.payload : WifiNanInfo.defaultInstance;
   }

   /**
    * Cases 5 and 6 both carry a TransmissionMessage, so only payloadCase tells them apart.
    */
   public final TransmissionMessage getBluetoothLegacyInfo() {
      return this.payloadCase == 5 ? (TransmissionMessage)this.payload : TransmissionMessage.DEFAULT_INSTANCE;
   }

   public final TransmissionMessage getBluetoothLongRangeInfo() {
      return this.payloadCase == 6 ? (TransmissionMessage)this.payload : TransmissionMessage.DEFAULT_INSTANCE;
   }

   /**
    * Checks no fields: an unset memo (-1) is set to 1 and true is returned.
    */
   @Override
   public final boolean o() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * A field equal to its default is skipped: version 0, standard 0 (ASD_STAN) and an empty
    * encodedMessage never reach the output, and a reader gets the same defaults back. Only the
    * payload matching payloadCase is written.
    */
   @Override
   public final void j(F1.k_2 output) throws F1.l_2 {
      if (this.version != 0) {
         output.c0(1, this.version);
      }

      if (this.standard != OdidStandard.ODID_STANDARD_ASD_STAN.a()) {
         output.W(2, this.standard);
      }

      if (this.payloadCase == 3) {
         output.Y(3, (WifiBeaconInfo)this.payload);
      }

      if (this.payloadCase == 4) {
         output.Y(4, (WifiNanInfo)this.payload);
      }

      if (this.payloadCase == 5) {
         output.Y(5, (TransmissionMessage)this.payload);
      }

      if (this.payloadCase == 6) {
         output.Y(6, (TransmissionMessage)this.payload);
      }

      if (!this.encodedMessage.isEmpty()) {
         output.S(10, this.encodedMessage);
      }

      this.g.j(output);
   }

   /**
    * Must add up exactly the fields that j() writes. The total is cached in f, where -1 means not
    * yet computed, and each later call returns the cached value.
    */
   @Override
   public final int b() {
      int size = this.f;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.version != 0) {
            size += F1.k_2.N(1, this.version);
         }

         if (this.standard != OdidStandard.ODID_STANDARD_ASD_STAN.a()) {
            size += F1.k_2.H(2, this.standard);
         }

         if (this.payloadCase == 3) {
            size += F1.k_2.K(3, (WifiBeaconInfo)this.payload);
         }

         if (this.payloadCase == 4) {
            size += F1.k_2.K(4, (WifiNanInfo)this.payload);
         }

         if (this.payloadCase == 5) {
            size += F1.k_2.K(5, (TransmissionMessage)this.payload);
         }

         if (this.payloadCase == 6) {
            size += F1.k_2.K(6, (TransmissionMessage)this.payload);
         }

         if (!this.encodedMessage.isEmpty()) {
            size += F1.k_2.G(10, this.encodedMessage);
         }

         size += this.g.b();
         this.f = size;
         return size;
      }
   }

   /**
    * Objects of other types are left to the parent's equals.
    */
   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof TransmissionInfo)) {
         return super.equals(obj);
      } else {
         TransmissionInfo other = (TransmissionInfo)obj;
         // version, standard, encodedMessage and the case must all match before the payloads of the
         // selected case are compared.
         if (this.version == other.version && this.standard == other.standard && this.encodedMessage.equals(other.encodedMessage) && this.getPayloadCase().equals(other.getPayloadCase())) {
            // Once the cases match, only the active payload is compared; case 0 compares no
            // payload.
            switch(this.payloadCase) {
            case 3:
               if (!this.getWifiBeaconInfo().equals(other.getWifiBeaconInfo())) {
                  return false;
               }
               break;
            case 4:
               if (!this.getWifiNanInfo().equals(other.getWifiNanInfo())) {
                  return false;
               }
               break;
            case 5:
               if (!this.getBluetoothLegacyInfo().equals(other.getBluetoothLegacyInfo())) {
                  return false;
               }
               break;
            case 6:
               if (!this.getBluetoothLongRangeInfo().equals(other.getBluetoothLongRangeInfo())) {
                  return false;
               }
            }

            // The unknown fields in g must match as well.
            return this.g.equals(other.g);
         } else {
            return false;
         }
      }
   }

   /**
    * Cached in e, where 0 means not computed, so a hash that comes out as 0 is recomputed on every
    * call. Each field mixes in its number (37 × hash + n) and then its value (53 × hash + v). Only
    * the active payload is mixed in, under its own field number 3 to 6.
    */
   @Override
   public final int hashCode() {
      if (this.e != 0) {
         return this.e;
      } else {
         int hash = 41;
         hash = 19 * hash + OdidMessages.messageDescriptor.hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.version;
         hash = 37 * hash + 2;
         hash = 53 * hash + this.standard;
         hash = 37 * hash + 10;
         hash = 53 * hash + this.encodedMessage.hashCode();
         switch(this.payloadCase) {
         case 3:
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getWifiBeaconInfo().hashCode();
            break;
         case 4:
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getWifiNanInfo().hashCode();
            break;
         case 5:
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getBluetoothLegacyInfo().hashCode();
            break;
         case 6:
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getBluetoothLongRangeInfo().hashCode();
         }

         hash = 29 * hash + this.g.hashCode();
         this.e = hash;
         return hash;
      }
   }

   @Override
   public final F1.c_2 e() {
      return DEFAULT_INSTANCE;
   }

   /**
    * The default instance gets a blank builder; any other record gets a builder with this record
    * merged in, which copies only its non-default fields.
    */
   @Override
   public final TransmissionInfoBuilder f() {
      if (this == DEFAULT_INSTANCE) {
         return new TransmissionInfoBuilder();
      }

      TransmissionInfoBuilder builder = new TransmissionInfoBuilder();
      builder.mergeFromTransmissionInfo(this);
      return builder;
   }

   @Override
   public final F1.a_2 s() {
      return DEFAULT_INSTANCE.f();
   }

   /**
    * Makes a builder tied to parent and resets the payload case, standard and encodedMessage to
    * their defaults, because that constructor sets none of them.
    */
   @Override
   public final F1.a_2 t(f3_2 parent) {
      TransmissionInfoBuilder builder = new TransmissionInfoBuilder(parent);
      builder.payloadCase = 0;
      builder.standard = 0;
      builder.encodedMessage = F1.i_2.g;
      return builder;
   }

   @Override
   public final F1.a_2 u() {
      return this.f();
   }

   @Override
   public final V2_2 n() {
      return PARSER;
   }

   static {
      e3.a(d3_2.PUBLIC, TransmissionInfo.class.getName());
      TransmissionInfo defaultInstance = new TransmissionInfo();
      defaultInstance.payloadCase = 0;
      defaultInstance.version = 0;
      defaultInstance.standard = 0;
      defaultInstance.memoizedIsInitialized = -1;
      defaultInstance.standard = 0;
      defaultInstance.encodedMessage = F1.i_2.g;
      DEFAULT_INSTANCE = defaultInstance;
      PARSER = new TransmissionInfoParser();
   }
}
