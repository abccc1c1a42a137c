/*
 * An empty class whose only content is its v2_2 interface declaration.
 */
package app.enummaps;

import F1.v2_2;

public final class ConnectionStateValueMap implements v2_2 {
}
