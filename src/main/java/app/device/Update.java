/*
 * Carries one device update: either a Setting or an Option, selected by caseValue, plus a serial
 * number and an RSSI reading. caseValue 1 means value holds a Setting, 2 an Option and 0 neither,
 * and getSetting and getOption return the matching default instance when their case is not active.
 * Writing, sizing, equality and hashing all follow caseValue for the oneof. Instances are built by
 * UpdateBuilder.m, including those parsed through UpdateParser.
 */
package app.device;

import F1.V2_2;
import F1.b2_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.q2_2;
import F1.s2;

/**
 * Message with a oneof (Setting as field 1, Option as field 2) plus serial number and RSSI. Serial
 * number and RSSI have no presence bits, so their defaults are never written.
 */
public final class Update extends s2 {
  
  public static final Update DEFAULT_INSTANCE;
  
  public static final UpdateParser PARSER;
  
  /**
   * value is only read through a cast chosen by this number, so the two must be changed together.
   */
  public int caseValue;
  
  public s2 value;
  
  public volatile String serialNumber;
  
  public int rssi;
  
  public byte memoizedIsInitialized;
  
  public Update(b2_2 builder) {
    super(builder);
  }
  
  public Update() {}
  
  @Override
  public final q2_2 B() {
    q2_2 accessors = ProtoDescriptors.updateFieldAccessors;
    accessors.c(Update.class, 
        
        UpdateBuilder.class);
    return accessors;
  }
  
  public final UpdateCase getValueCase() {
    // Any value other than 0, 1 or 2 maps to null.
    switch (this.caseValue) {
      case 0:
        return UpdateCase.STATUS_NOT_SET;
      case 1:
        return UpdateCase.V1;
      case 2:
        return UpdateCase.V2;
      default:
        return null;
    } 
  }
  
  public final Setting getSetting() {
    // A different case returns the default Setting instead of casting value, so no
    // ClassCastException arises.
    return (this.caseValue == 1) ? (Setting)this.value : 
      Setting.DEFAULT_INSTANCE;
  }
  
  public final Option getOption() {
    return (this.caseValue == 2) ? (Option)this.value : 
      Option.DEFAULT_INSTANCE;
  }
  
  public final String getSerialNumber() {
    String ref = this.serialNumber;
    if (ref != null)
      return ref; 
    F1.i_2 bytes = (F1.i_2) (Object) ref;
    String s = bytes.k();
    this.serialNumber = s;
    return s;
  }
  
  @Override
  public final void j(F1.k_2 output) throws F1.l_2 {
    // At most one of these two writes runs, since caseValue holds a single number.
    if (this.caseValue == 1)
      output.Y(1, (Setting)this.value); 
    if (this.caseValue == 2)
      output.Y(2, (Option)this.value); 
    if (!s2.C(this.serialNumber))
      s2.E(output, 3, this.serialNumber); 
    // RSSI 0 is omitted, so it reads back the same as unset.
    if (this.rssi != 0)
      output.W(4, this.rssi); 
    this.g.j(output);
  }
  
  @Override
  public final boolean o() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1)
      return true; 
    if (isInitialized == 0)
      return false; 
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final int b() {
    // Same caching rule as Setting.b: once f is not -1 it is returned without recounting.
    int size = this.f;
    if (size != -1)
      return size; 
    size = 0;
    if (this.caseValue == 1)
      size += F1.k_2.K(1, (Setting)this.value); 
    if (this.caseValue == 2)
      size += F1.k_2.K(2, (Option)this.value); 
    if (!s2.C(this.serialNumber))
      size += s2.y(3, this.serialNumber); 
    if (this.rssi != 0)
      size += F1.k_2.I(4, this.rssi); 
    size += this.g.b();
    this.f = size;
    return size;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true; 
    if (!(obj instanceof Update))
      return super.equals(obj); 
    Update other = (Update)obj;
    // Serial number and RSSI are compared by value alone, so an unset serial number equals "".
    if (!getSerialNumber().equals(other
        .getSerialNumber()))
      return false; 
    if (this.rssi != other
      .rssi)
      return false; 
    // The cases must match first; the switch then compares only the active member.
    if (!getValueCase().equals(other
        .getValueCase()))
      return false; 
    switch (this.caseValue) {
      case 1:
        if (!getSetting().equals(other
            .getSetting()))
          return false; 
        break;
      case 2:
        if (!getOption().equals(other
            .getOption()))
          return false; 
        break;
    } 
    if (!this.g
      .equals(other.g))
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    int hash = this.e;
    if (hash != 0)
      return hash; 
    // Serial number and RSSI are always mixed in, but only the active oneof member is added.
    hash = ProtoDescriptors.updateDescriptor.hashCode() + 779;
    hash = (hash * 37 + 3) * 53;
    hash += getSerialNumber().hashCode();
    hash = (hash * 37 + 4) * 53;
    hash += this.rssi;
    switch (this.caseValue) {
      case 1:
        hash = (hash * 37 + 1) * 53;
        hash += getSetting().hashCode();
        break;
      case 2:
        hash = (hash * 37 + 2) * 53;
        hash += getOption().hashCode();
        break;
    } 
    hash = hash * 29 + this.g.hashCode();
    this.e = hash;
    return hash;
  }
  
  @Override
  public final F1.a_2 s() {
    return DEFAULT_INSTANCE
      .f();
  }
  
  @Override
  public final UpdateBuilder f() {
    // The default instance has nothing to copy, so a plain new builder is returned.
    if (this == DEFAULT_INSTANCE)
      return new UpdateBuilder(); 
    UpdateBuilder builder = new UpdateBuilder();
    builder.mergeFrom(this);
    return builder;
  }
  
  @Override
  public final F1.a_2 t(f3_2 parent) {
    // The builder tied to parent starts with no oneof member and an empty serial number.
    UpdateBuilder builder = new UpdateBuilder(parent);
    builder.caseValue = 0;
    builder.serialNumber = "";
    return builder;
  }
  
  @Override
  public final F1.a_2 u() {
    return f();
  }
  
  @Override
  public final F1.c_2 e() {
    return DEFAULT_INSTANCE;
  }
  
  static {
    e3.a(d3_2.PUBLIC, Update
        
        .class.getName());
    // The default instance has no oneof member set, an empty serial number and RSSI 0.
    Update defaultInstance = new Update();
    defaultInstance.caseValue = 0;
    defaultInstance.serialNumber = "";
    defaultInstance.rssi = 0;
    // -1 leaves the initialization check to the first o() call, which then stores 1.
    defaultInstance.memoizedIsInitialized = -1;
    defaultInstance.serialNumber = "";
    DEFAULT_INSTANCE = defaultInstance;
    PARSER = new UpdateParser();
  }
  
  @Override
  public final V2_2 n() {
    return PARSER;
  }
}
