/*
 * Says which payload field a TransmissionInfo holds; the numbers 3 to 6 equal the field numbers,
 * and 0 means none is set.
 */
package remoteid.message;

import F1.u2_2;

public enum PayloadCase implements u2_2 {
   WIFI_BEACON_INFO(3),
   WIFI_NAN_INFO(4),
   BLUETOOTH_LEGACY_INFO(5),
   BLUETOOTH_LONG_RANGE_INFO(6),
   TRANSMISSIONINFO_NOT_SET(0);

   private final int value;

   private PayloadCase(int value) {
      this.value = value;
   }

   @Override
   public final int a() {
      return this.value;
   }
}
