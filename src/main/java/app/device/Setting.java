/*
 * Holds one device setting as a message of sixteen optional fields, whose presence bits in
 * bitField0_ drive writing, sizing, equality and hashing alike. The output method j writes only
 * fields whose bit is set, in field-number order, and passes the output to g last. b computes the
 * matching byte count and caches it in f, while hashCode caches its result in e. Builders come
 * from f, which copies this message into a fresh SettingBuilder, and parsing goes through the
 * shared PARSER.
 */
package app.device;

import F1.V2_2;
import F1.b2_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.q2_2;
import F1.s2;
import F1.y2_2;

/**
 * Message whose optional fields each keep a presence bit in bitField0_. The bits do not follow
 * field numbers: code 0x1, level 0x2, enabled 0x4, visible 0x8, ratio 0x10, limit 0x20, offset
 * 0x40, minValue 0x80, maxValue 0x100, stepSize 0x200, total 0x400, name 0x800, label 0x1000,
 * active 0x2000, weight 0x4000, location 0x8000.
 */
public final class Setting extends s2 {
  
  /**
   * Shared instance with no presence bits set; f and the oneof getters in Update compare against
   * it by reference.
   */
  public static final Setting DEFAULT_INSTANCE;
  
  public static final SettingParser PARSER;
  
  /**
   * A field counts as set only through its bit here, so a value of 0 with its bit set is still
   * written, hashed and compared.
   */
  public int bitField0_;
  
  public int code;
  
  public float ratio;
  
  public int limit;
  
  public int offset;
  
  public int minValue;
  
  public int maxValue;
  
  public int stepSize;
  
  public int total;
  
  public volatile String name;
  
  public volatile String label;
  
  public boolean active;
  
  public int weight;
  
  public boolean enabled;
  
  public boolean visible;
  
  public int level;
  
  public Location location;
  
  /**
   * -1 means not yet checked, 1 means checked and true, and 0 means false; o() turns -1 into 1.
   */
  public byte memoizedIsInitialized;
  
  public Setting(b2_2 builder) {
    super(builder);
  }
  
  public Setting() {}
  
  @Override
  public final q2_2 B() {
    // The accessor table is shared, and Setting and SettingBuilder are passed to it on every call
    // before it is returned.
    q2_2 accessors = ProtoDescriptors.settingFieldAccessors;
    accessors.c(Setting.class, SettingBuilder.class);
    return accessors;
  }
  
  public final boolean hasRatio() {
    return ((this.bitField0_ & 0x10) != 0);
  }
  
  public final boolean hasLimit() {
    return ((this.bitField0_ & 0x20) != 0);
  }
  
  public final boolean hasOffset() {
    return ((this.bitField0_ & 0x40) != 0);
  }
  
  public final boolean hasMinValue() {
    return ((this.bitField0_ & 0x80) != 0);
  }
  
  public final boolean hasMaxValue() {
    return ((this.bitField0_ & 0x100) != 0);
  }
  
  public final boolean hasStepSize() {
    return ((this.bitField0_ & 0x200) != 0);
  }
  
  public final boolean hasTotal() {
    return ((this.bitField0_ & 0x400) != 0);
  }
  
  public final boolean hasName() {
    return ((this.bitField0_ & 0x800) != 0);
  }
  
  public final boolean hasLabel() {
    return ((this.bitField0_ & 0x1000) != 0);
  }
  
  public final boolean hasActive() {
    return ((this.bitField0_ & 0x2000) != 0);
  }
  
  public final boolean hasWeight() {
    return ((this.bitField0_ & 0x4000) != 0);
  }
  
  public final boolean hasEnabled() {
    return ((this.bitField0_ & 0x4) != 0);
  }
  
  public final boolean hasVisible() {
    return ((this.bitField0_ & 0x8) != 0);
  }
  
  public final boolean hasLevel() {
    return ((this.bitField0_ & 0x2) != 0);
  }
  
  public final boolean hasLocation() {
    return ((this.bitField0_ & 0x8000) != 0);
  }
  
  @Override
  public final boolean o() {
    // No field here is required, so any state other than a stored 0 resolves to true and is
    // remembered as 1.
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1)
      return true; 
    if (isInitialized == 0)
      return false; 
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final void j(F1.k_2 output) throws F1.l_2 {
    // Each write is guarded by the same bit that the matching hasX method reads, so a field at its
    // default is skipped unless its bit is set.
    if ((this.bitField0_ & 0x1) != 0)
      output.W(1, this.code); 
    if ((this.bitField0_ & 0x10) != 0) {
      // float is written as a fixed32 (wire type 5)
      int bits = Float.floatToRawIntBits(this.ratio);
      output.b0(2, 5);
      output.U(bits);
    } 
    // fields 3 to 5 are zigzag-encoded
    if ((this.bitField0_ & 0x80) != 0)
      output.c0(3, this.minValue >> 31 ^ this.minValue << 1); 
    if ((this.bitField0_ & 0x100) != 0)
      output.c0(4, this.maxValue >> 31 ^ this.maxValue << 1); 
    if ((this.bitField0_ & 0x200) != 0)
      output.c0(5, this.stepSize >> 31 ^ this.stepSize << 1); 
    if ((this.bitField0_ & 0x400) != 0)
      output.c0(6, this.total); 
    if ((this.bitField0_ & 0x800) != 0)
      s2.E(output, 7, this.name); 
    if ((this.bitField0_ & 0x1000) != 0)
      s2.E(output, 8, this.label); 
    if ((this.bitField0_ & 0x2000) != 0)
      output.R(9, this.active); 
    if ((this.bitField0_ & 0x4000) != 0)
      output.c0(11, this.weight); 
    if ((this.bitField0_ & 0x4) != 0)
      output.R(12, this.enabled); 
    if ((this.bitField0_ & 0x8) != 0)
      output.R(13, this.visible); 
    if ((this.bitField0_ & 0x2) != 0)
      output.W(14, this.level); 
    if ((this.bitField0_ & 0x8000) != 0)
      output.Y(15, getLocation()); 
    if ((this.bitField0_ & 0x20) != 0)
      output.c0(16, this.limit); 
    if ((this.bitField0_ & 0x40) != 0)
      output.c0(17, this.offset); 
    // Output from g follows all known fields.
    this.g.j(output);
  }
  
  @Override
  public final int b() {
    // A value in f other than -1 is returned as is, so a field changed after the first call is not
    // reflected in the size.
    int size = this.f;
    if (size != -1)
      return size; 
    size = 0;
    if ((this.bitField0_ & 0x1) != 0)
      size = 0x0 + F1.k_2.H(1, this.code); 
    if ((this.bitField0_ & 0x10) != 0)
      size += F1.k_2.M(2) + 4; 
    if ((this.bitField0_ & 0x80) != 0) {
      int i = this.minValue, i2 = F1.k_2.M(3);
      // i + i equals i << 1, so this sizes the same zigzag value that j writes; for example
      // minValue -3 gives -1 ^ -6, which is 5.
      size += i2 + F1.k_2.O(i >> 31 ^ i + i);
    } 
    if ((this.bitField0_ & 0x100) != 0) {
      int i = this.maxValue, i2 = F1.k_2.M(4);
      size += i2 + F1.k_2.O(i >> 31 ^ i + i);
    } 
    if ((this.bitField0_ & 0x200) != 0) {
      int i = this.stepSize, i2 = F1.k_2.M(5);
      size += i2 + F1.k_2.O(i >> 31 ^ i + i);
    } 
    if ((this.bitField0_ & 0x400) != 0)
      size += F1.k_2.N(6, this.total); 
    if ((this.bitField0_ & 0x800) != 0)
      size += s2.y(7, this.name); 
    if ((this.bitField0_ & 0x1000) != 0)
      size += s2.y(8, this.label); 
    if ((this.bitField0_ & 0x2000) != 0)
      size += F1.k_2.F(9); 
    if ((this.bitField0_ & 0x4000) != 0)
      size += F1.k_2.N(11, this.weight); 
    if ((this.bitField0_ & 0x4) != 0)
      size += F1.k_2.F(12); 
    if ((this.bitField0_ & 0x8) != 0)
      size += F1.k_2.F(13); 
    if ((this.bitField0_ & 0x2) != 0)
      size += F1.k_2.H(14, this.level); 
    if ((this.bitField0_ & 0x8000) != 0)
      size += F1.k_2.K(15, getLocation()); 
    if ((this.bitField0_ & 0x20) != 0)
      size += F1.k_2.N(16, this.limit); 
    if ((this.bitField0_ & 0x40) != 0)
      size += F1.k_2.N(17, this.offset); 
    size += this.g.b();
    // Stored so that later calls, including those made while writing enclosing messages, skip the
    // recount.
    this.f = size;
    return size;
  }
  
  @Override
  public final boolean equals(Object obj) {
    // Each field is compared first by presence and then, only when both have it, by value, so a
    // set 0 differs from an unset field.
    if (obj == this)
      return true; 
    if (!(obj instanceof Setting))
      return super.equals(obj); 
    Setting other = (Setting)obj;
    if (((this.bitField0_ & 0x1) != 0) != ((other.bitField0_ & 0x1) != 0))
      return false; 
    if ((this.bitField0_ & 0x1) != 0 && 
      this.code != other.code)
      return false; 
    if (hasLevel() != other.hasLevel())
      return false; 
    if (hasLevel() && 
      this.level != other
      .level)
      return false; 
    if (hasEnabled() != other.hasEnabled())
      return false; 
    if (hasEnabled() && 
      this.enabled != other
      .enabled)
      return false; 
    if (hasVisible() != other.hasVisible())
      return false; 
    if (hasVisible() && 
      this.visible != other
      .visible)
      return false; 
    if (hasRatio() != other.hasRatio())
      return false; 
    // floatToIntBits makes NaN equal to NaN and tells 0.0 from -0.0, unlike a plain == on floats.
    if (hasRatio() && 
      
      Float.floatToIntBits(this.ratio) != 
      Float.floatToIntBits(other.ratio))
      return false; 
    if (hasLimit() != other.hasLimit())
      return false; 
    if (hasLimit() && 
      this.limit != other
      .limit)
      return false; 
    if (hasOffset() != other.hasOffset())
      return false; 
    if (hasOffset() && 
      this.offset != other
      .offset)
      return false; 
    if (hasMinValue() != other.hasMinValue())
      return false; 
    if (hasMinValue() && 
      this.minValue != other
      .minValue)
      return false; 
    if (hasMaxValue() != other.hasMaxValue())
      return false; 
    if (hasMaxValue() && 
      this.maxValue != other
      .maxValue)
      return false; 
    if (hasStepSize() != other.hasStepSize())
      return false; 
    if (hasStepSize() && 
      this.stepSize != other
      .stepSize)
      return false; 
    if (hasTotal() != other.hasTotal())
      return false; 
    if (hasTotal() && 
      this.total != other
      .total)
      return false; 
    if (hasName() != other.hasName())
      return false; 
    if (hasName() && 
      
      !getName().equals(other.getName()))
      return false; 
    if (hasLabel() != other.hasLabel())
      return false; 
    if (hasLabel() && 
      
      !getLabel().equals(other.getLabel()))
      return false; 
    if (hasActive() != other.hasActive())
      return false; 
    if (hasActive() && 
      this.active != other
      .active)
      return false; 
    if (hasWeight() != other.hasWeight())
      return false; 
    if (hasWeight() && 
      this.weight != other
      .weight)
      return false; 
    if (hasLocation() != other.hasLocation())
      return false; 
    if (hasLocation() && 
      
      !getLocation().equals(other
        .getLocation()))
      return false; 
    return (this.g
      .equals(other.g));
  }
  
  @Override
  public final int hashCode() {
    // e holds the cached hash and 0 means not computed, so a hash that works out to 0 is
    // recomputed on every call.
    int hash = this.e;
    if (hash != 0)
      return hash; 
    // Each set field mixes in (hash * 37 + its field number) * 53 plus its value; fields are
    // visited in bit order, not field-number order, so level (field 14) comes second after code.
    hash = ProtoDescriptors.settingDescriptor.hashCode() + 779;
    if ((this.bitField0_ & 0x1) != 0) {
      hash = (hash * 37 + 1) * 53;
      hash += this.code;
    } 
    if (hasLevel()) {
      hash = (hash * 37 + 14) * 53;
      hash += this.level;
    } 
    if (hasEnabled()) {
      hash = (hash * 37 + 12) * 53;
      // Booleans go through y2_2.a so that they add an int rather than a boolean.
      hash += y2_2.a(this.enabled);
    } 
    if (hasVisible()) {
      hash = (hash * 37 + 13) * 53;
      hash += y2_2.a(this.visible);
    } 
    if (hasRatio()) {
      hash = (hash * 37 + 2) * 53;
      hash += Float.floatToIntBits(this.ratio);
    } 
    if (hasLimit()) {
      hash = (hash * 37 + 16) * 53;
      hash += this.limit;
    } 
    if (hasOffset()) {
      hash = (hash * 37 + 17) * 53;
      hash += this.offset;
    } 
    if (hasMinValue()) {
      hash = (hash * 37 + 3) * 53;
      hash += this.minValue;
    } 
    if (hasMaxValue()) {
      hash = (hash * 37 + 4) * 53;
      hash += this.maxValue;
    } 
    if (hasStepSize()) {
      hash = (hash * 37 + 5) * 53;
      hash += this.stepSize;
    } 
    if (hasTotal()) {
      hash = (hash * 37 + 6) * 53;
      hash += this.total;
    } 
    if (hasName()) {
      hash = (hash * 37 + 7) * 53;
      hash += getName().hashCode();
    } 
    if (hasLabel()) {
      hash = (hash * 37 + 8) * 53;
      hash += getLabel().hashCode();
    } 
    if (hasActive()) {
      hash = (hash * 37 + 9) * 53;
      hash += y2_2.a(this.active);
    } 
    if (hasWeight()) {
      hash = (hash * 37 + 11) * 53;
      hash += this.weight;
    } 
    if (hasLocation()) {
      hash = (hash * 37 + 15) * 53;
      hash += getLocation().hashCode();
    } 
    // g is mixed in last, with multiplier 29 instead of the per-field pattern.
    hash = hash * 29 + this.g.hashCode();
    this.e = hash;
    return hash;
  }
  
  @Override
  public final F1.a_2 s() {
    // f on the default instance skips merging, so this returns a new empty builder.
    return DEFAULT_INSTANCE
      .f();
  }
  
  @Override
  public final SettingBuilder f() {
    // The default instance has nothing to copy, so merging is skipped.
    if (this == DEFAULT_INSTANCE)
      return new SettingBuilder(); 
    SettingBuilder builder = new SettingBuilder();
    builder.mergeFrom(this);
    return builder;
  }
  
  @Override
  public final F1.a_2 t(f3_2 parent) {
    // The builder is tied to parent; code, level, name and label are set to their defaults here,
    // and other fields keep whatever the builder constructor gives them.
    SettingBuilder builder = new SettingBuilder(parent);
    builder.code = 0;
    builder.level = 0;
    builder.name = "";
    builder.label = "";
    return builder;
  }
  
  @Override
  public final F1.a_2 u() {
    // Same result as f.
    return f();
  }
  
  @Override
  public final F1.c_2 e() {
    return DEFAULT_INSTANCE;
  }
  
  public final String getName() {
    String ref = this.name;
    if (ref != null)
      return ref; 
    F1.i_2 bytes = (F1.i_2) (Object) ref;
    String s = bytes.k();
    this.name = s;
    return s;
  }
  
  public final String getLabel() {
    String ref = this.label;
    if (ref != null)
      return ref; 
    F1.i_2 bytes = (F1.i_2) (Object) ref;
    String s = bytes.k();
    this.label = s;
    return s;
  }
  
  /**
   * Never returns null. An unset location reads as Location.DEFAULT_INSTANCE, and hasLocation
   * checks the bit, not the reference.
   */
  public final Location getLocation() {
    return (this.location == null) ? 
      Location.DEFAULT_INSTANCE : this.location;
  }
  
  static {
    e3.a(d3_2.PUBLIC, Setting
        
        .class.getName());
    // Every field holds its zero, false or empty value and bitField0_ stays 0, so every hasX
    // returns false on the default instance.
    Setting defaultInstance = new Setting();
    defaultInstance.code = 0;
    defaultInstance.level = 0;
    defaultInstance.enabled = false;
    defaultInstance.visible = false;
    defaultInstance.ratio = 0.0F;
    defaultInstance.limit = 0;
    defaultInstance.offset = 0;
    defaultInstance.minValue = 0;
    defaultInstance.maxValue = 0;
    defaultInstance.stepSize = 0;
    defaultInstance.total = 0;
    defaultInstance.name = "";
    defaultInstance.label = "";
    defaultInstance.active = false;
    defaultInstance.weight = 0;
    // -1 leaves the initialization check to the first o() call.
    defaultInstance.memoizedIsInitialized = -1;
    defaultInstance.code = 0;
    defaultInstance.level = 0;
    defaultInstance.name = "";
    defaultInstance.label = "";
    DEFAULT_INSTANCE = defaultInstance;
    PARSER = new SettingParser();
  }
  
  @Override
  public final V2_2 n() {
    // Every instance hands out the same PARSER.
    return PARSER;
  }
}
