/*
 * An empty class whose only content is its v2_2 interface declaration.
 */
package enummap;

import F1.v2_2;

public final class AdslBandValueMap implements v2_2 {
}
