/*
 * Lists Update's three oneof states, with a() returning 1 for V1, 2 for V2 and 0 for none.
 */
package app.device;

import F1.u2_2;

public enum UpdateCase implements u2_2 {
  V1(1),
  V2(2),
  STATUS_NOT_SET(0);
  
  private final int value;
  
  UpdateCase(int value) {
    this.value = value;
  }
  
  @Override
  public final int a() {
    return this.value;
  }
}
