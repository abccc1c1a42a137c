/*
 * Lists the device types with their wire numbers 0 to 9, plus UNRECOGNIZED with -1. a() returns a
 * constant's number, and the *_VALUE constants repeat the same numbers as compile-time ints, so
 * the two must be kept equal when an entry is added or renumbered.
 */
package app.device;

import F1.c3_2;
import F1.d3_2;
import F1.e3;
import F1.v2_2;
import mapping.DeviceTypeValueMap;

/**
 * Protobuf enum of device types.
 */
public enum DeviceType implements c3_2 {
        /**
         * <code>DT_MINI = 0;</code>
         */
        DT_MINI(0),
        /**
         * <code>DT_BEACON = 1;</code>
         */
        DT_BEACON(1),
        /**
         * <code>DT_DRI = 2;</code>
         */
        DT_DRI(2),
        /**
         * <code>DT_NDRI = 3;</code>
         */
        DT_NDRI(3),
        /**
         * <code>DT_BS = 4;</code>
         */
        DT_BS(4),
        /**
         * <code>DT_BEACON_GEN2 = 5;</code>
         */
        DT_BEACON_GEN2(5),
        /**
         * <code>DT_MINI_GEN2 = 6;</code>
         */
        DT_MINI_GEN2(6),
        /**
         * <code>DT_MINI_4G = 7;</code>
         */
        DT_MINI_4G(7),
        /**
         * <code>DT_DRI_GNSS = 8;</code>
         */
        DT_DRI_GNSS(8),
        /**
         * <code>DT_RIDER = 9;</code>
         */
        DT_RIDER(9),
        /**
         * UNRECOGNIZED carries -1, but a() never returns it and throws instead.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>DT_MINI = 0;</code>
         */
        public static final int DT_MINI_VALUE = 0;
        /**
         * <code>DT_BEACON = 1;</code>
         */
        public static final int DT_BEACON_VALUE = 1;
        /**
         * <code>DT_DRI = 2;</code>
         */
        public static final int DT_DRI_VALUE = 2;
        /**
         * <code>DT_NDRI = 3;</code>
         */
        public static final int DT_NDRI_VALUE = 3;
        /**
         * <code>DT_BS = 4;</code>
         */
        public static final int DT_BS_VALUE = 4;
        /**
         * <code>DT_BEACON_GEN2 = 5;</code>
         */
        public static final int DT_BEACON_GEN2_VALUE = 5;
        /**
         * <code>DT_MINI_GEN2 = 6;</code>
         */
        public static final int DT_MINI_GEN2_VALUE = 6;
        /**
         * <code>DT_MINI_4G = 7;</code>
         */
        public static final int DT_MINI_4G_VALUE = 7;
        /**
         * <code>DT_DRI_GNSS = 8;</code>
         */
        public static final int DT_DRI_GNSS_VALUE = 8;
        /**
         * <code>DT_RIDER = 9;</code>
         */
        public static final int DT_RIDER_VALUE = 9;


        /**
         * DT_MINI returns 0, the value Device treats as its default and leaves off the wire.
         */
        @Override
        public final int a() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        private static final v2_2 internalValueMap;

        /**
         * This holds the array from values() taken once, since each call to values() returns a new
         * copy.
         */
        private static final DeviceType[] VALUES;

        static {
            // An enum's constants are created before its static block runs, so values() here
            // already sees every constant, including UNRECOGNIZED.
            e3.a(d3_2.PUBLIC, DeviceType.class.getName());
            internalValueMap = new DeviceTypeValueMap();
            VALUES = values();
        }

        /**
         * This is fixed for each constant by the constructor.
         */
        private final int value;
        private DeviceType(int value) {
            this.value = value;
        }
}
