/*
 * Lists the two standards a TransmissionInfo can name, with wire numbers 0 and 1, plus
 * UNRECOGNIZED for any other number. The static block calls e3.a with the class name, creates the
 * value map and caches values(); a() returns a constant's number.
 */
package remoteid.message;

import F1.c3_2;
import F1.d3_2;
import F1.e3;
import F1.v2_2;
import valuemaps.OdidStandardValueMap;

public enum OdidStandard implements c3_2 {
   ODID_STANDARD_ASD_STAN(0),
   ODID_STANDARD_ASTM(1),
   UNRECOGNIZED(-1);

   public static final int ODID_STANDARD_ASD_STAN_VALUE = 0;
   public static final int ODID_STANDARD_ASTM_VALUE = 1;
   private static final v2_2 internalValueMap;
   private static final OdidStandard[] VALUES;
   private final int value;

   static {
      e3.a(d3_2.PUBLIC, OdidStandard.class.getName());
      internalValueMap = new OdidStandardValueMap();
      VALUES = values();
   }

   private OdidStandard(int value) {
      this.value = value;
   }

   @Override
   public final int a() {
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }
}
