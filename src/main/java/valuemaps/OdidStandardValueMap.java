/*
 * Implements v2_2 and declares no fields or methods of its own.
 */
package valuemaps;

import F1.v2_2;

public final class OdidStandardValueMap implements v2_2 {
}
