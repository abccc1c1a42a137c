/*
 * An empty class whose only content is its v2_2 interface declaration.
 */
package mapping;

import F1.v2_2;

public final class DeviceTypeValueMap implements v2_2 {
}
