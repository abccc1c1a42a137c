/*
 * Enumerates the device models with fixed numbers 0 to 10, plus UNRECOGNIZED, which carries -1.
 * a() maps a constant back to its number, and UNRECOGNIZED has no number that a() will return.
 */
package app.device;

import F1.c3_2;
import F1.d3_2;
import F1.e3;
import F1.v2_2;

public enum DeviceModel implements c3_2 {
	UnknownModel(0),
	DronetagMini(1),
	DronetagBeacon(2),
	DronetagDri(3),
	DronetagNdri(4),
	DronetagBs(5),
	DronetagBeaconGen2(6),
	DronetagMiniGen2(7),
	DronetagMini4G(8),
	DronetagDriGnss(9),
	DronetagRider(10),
	UNRECOGNIZED(-1),
	;

	static {
		e3.a(d3_2.PUBLIC, DeviceModel.class.getName());
	}

	/**
	 * Each _VALUE constant must stay equal to the number passed to the matching enum constant
	 * above.
	 */
	public static final int UnknownModel_VALUE = 0;
	public static final int DronetagMini_VALUE = 1;
	public static final int DronetagBeacon_VALUE = 2;
	public static final int DronetagDri_VALUE = 3;
	public static final int DronetagNdri_VALUE = 4;
	public static final int DronetagBs_VALUE = 5;
	public static final int DronetagBeaconGen2_VALUE = 6;
	public static final int DronetagMiniGen2_VALUE = 7;
	public static final int DronetagMini4G_VALUE = 8;
	public static final int DronetagDriGnss_VALUE = 9;
	public static final int DronetagRider_VALUE = 10;

	/**
	 * @return The number of this enum constant.
	 */
	@Override
	public final int a() {
		// The -1 that UNRECOGNIZED stores is never returned, because asking for it throws instead.
		if (this == UNRECOGNIZED) {
			throw new IllegalArgumentException("Can't get the number of an " + "unknown enum value.");
		}
		return this.value;
	}

	private static final v2_2 internalValueMap =
		new io.sentry.hints.i_2(7);

	/**
	 * values() builds a fresh array on each call, and this field keeps one copy.
	 */
	private static final DeviceModel[] VALUES = values();

	private final int value;

	private DeviceModel(int value) {
		this.value = value;
	}
}
