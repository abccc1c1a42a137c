/*
 * Assembles Update messages field by field, by merging another Update, or by reading encoded input
 * in parseUpdate. Serial number and RSSI are tracked with bits. The oneof lives either directly in
 * value or, once getSettingFieldBuilder or getOptionFieldBuilder has been called, in a nested f3_2
 * builder. m turns this state into a new Update, taking a nested builder's result over value when
 * its case is active. Parsing, merging and the field-builder getters each call M after changing
 * state.
 */
package app.device;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.b2_2;
import F1.f3_2;
import F1.q2_2;
import F1.s1_2;
import F1.s2;

/**
 * Builder for Update. bits marks serial number (0x4) and RSSI (0x8). caseValue picks which of
 * value, settingBuilder or optionBuilder holds the oneof.
 */
public final class UpdateBuilder extends b2_2 {
  public int bits;
  
  public int caseValue;
  
  public s2 value;
  
  public String serialNumber;
  
  public int rssi;
  
  public f3_2 settingBuilder;
  
  public f3_2 optionBuilder;
  
  /**
   * bits stays 0, so m copies neither serial number nor RSSI until one of them is set.
   */
  public UpdateBuilder() {
    this.caseValue = 0;
    this.serialNumber = "";
  }
  
  /**
   * caseValue and serialNumber are left to the caller; Update.t sets them right after this.
   */
  public UpdateBuilder(F1.b_2 parent) {
    super(parent);
  }
  
  @Override
  public final s1_2 g() {
    return ProtoDescriptors.updateDescriptor;
  }
  
  @Override
  public final q2_2 I() {
    q2_2 accessors = ProtoDescriptors.updateFieldAccessors;
    accessors.c(Update.class, UpdateBuilder.class);
    return accessors;
  }
  
  @Override
  public final F1.c_2 e() {
    return Update.DEFAULT_INSTANCE;
  }
  
  @Override
  public final O2_2 a() {
    // Throws the error from F1.a_2.B only when o() is false; Update.o is false only for a stored
    // 0, and m stores -1.
    Update result = m();
    if (!result.o())
      throw F1.a_2.B(result); 
    return result;
  }
  
  @Override
  public final F1.c_2 q() {
    Update result = m();
    if (!result.o())
      throw F1.a_2.B(result); 
    return result;
  }
  
  @Override
  public final F1.c_2 r() {
    // Builds without the initialization check.
    return m();
  }
  
  @Override
  public final Update m() {
    Update result = new Update(this);
    // Fields start from their defaults and are overwritten only where a bit is set; for example
    // bits 0x8 alone copies rssi and leaves serialNumber empty.
    result.caseValue = 0;
    result.serialNumber = "";
    result.rssi = 0;
    result.memoizedIsInitialized = -1;
    if (this.bits != 0) {
      if ((this.bits & 0x4) != 0)
        result.serialNumber = this.serialNumber; 
      if ((this.bits & 0x8) != 0)
        result.rssi = this.rssi; 
    } 
    result.caseValue = this.caseValue;
    result.value = this.value;
    // A nested builder for the active case wins over value, which the field-builder getters set to
    // null when they take the member over.
    if (this.caseValue == 1 && 
      this.settingBuilder != null)
      result.value = this.settingBuilder.a(); 
    if (this.caseValue == 2 && 
      this.optionBuilder != null)
      result.value = this.optionBuilder.a(); 
    L();
    return result;
  }
  
  public final void mergeFrom(Update other) {
    // Merging the default instance changes nothing, so it returns at once.
    if (other == Update.DEFAULT_INSTANCE)
      return; 
    // Serial number is taken only when non-empty and RSSI only when non-zero, so merging can never
    // reset them to their defaults.
    if (!other
      .getSerialNumber().isEmpty()) {
      this.serialNumber = other.serialNumber;
      this.bits |= 0x4;
      M();
    } 
    int otherRssi = other.rssi;
    if (otherRssi != 0) {
      this.rssi = otherRssi;
      this.bits |= 0x8;
      M();
    } 
    // An incoming member of a different case replaces the current one; for the same case it is
    // merged into the current one.
    switch (other.getValueCase()) {
      case V1: {
        Setting setting = other.getSetting();
        f3_2 builder = this.settingBuilder;
        if (builder == null) {
          if (this.caseValue == 1) {
            s2 current = this.value;
            Setting defaultSetting = Setting.DEFAULT_INSTANCE;
            // When the current Setting is not the default, a fresh builder merges the current
            // message and then the incoming one, so incoming values are applied last.
            if (current != defaultSetting) {
              SettingBuilder merged = defaultSetting.f();
              merged.mergeFrom((Setting) current);
              merged.mergeFrom(setting);
              this.value = merged.m();
            } else {
              // A current value equal to the default Setting is replaced by the incoming message
              // without a merge.
              this.value = setting;
            } 
          } else {
            this.value = setting;
          } 
          M();
        } else if (this.caseValue == 1) {
          // With a nested builder, the Setting goes in through d when case 1 is already active and
          // through g otherwise.
          builder.d(setting);
        } else {
          builder.g(setting);
        } 
        this.caseValue = 1;
        break;
      } 
      case V2: {
        Option option = other.getOption();
        f3_2 builder = this.optionBuilder;
        if (builder == null) {
          if (this.caseValue == 2) {
            s2 current = this.value;
            Option defaultOption = Option.DEFAULT_INSTANCE;
            if (current != defaultOption) {
              OptionBuilder merged = defaultOption.f();
              merged.mergeFrom((Option) current);
              merged.mergeFrom(option);
              this.value = merged.m();
            } else {
              this.value = option;
            } 
          } else {
            this.value = option;
          } 
          M();
        } else if (this.caseValue == 2) {
          builder.d(option);
        } else {
          builder.g(option);
        } 
        this.caseValue = 2;
        break;
      } 
      default:
        break;
    } 
    J(other.g);
    M();
  }
  
  @Override
  public final boolean o() {
    // Update has no required fields, so the builder always reports itself initialized.
    return true;
  }
  
  @Override
  public final N2_2 l(F1.j input, V1_2 extensionRegistry) {
    parseUpdate(input, extensionRegistry);
    return this;
  }
  
  @Override
  public final F1.a_2 u_4(F1.j input, V1_2 extensionRegistry) {
    parseUpdate(input, extensionRegistry);
    return this;
  }
  
  @Override
  public final void x(F1.j input, V1_2 extensionRegistry) {
    parseUpdate(input, extensionRegistry);
  }
  
  @Override
  public final void v(F1.c_2 other) {
    // An Update goes through the typed merge; any other message is passed to the superclass.
    if (other instanceof Update) {
      mergeFrom((Update) other);
      return;
    } 
    super.v(other);
  }
  
  @Override
  public final F1.a_2 w(F1.c_2 other) {
    if (other instanceof Update) {
      mergeFrom((Update) other);
      return this;
    } 
    super.v(other);
    return this;
  }
  
  public final void parseUpdate(F1.j input, V1_2 extensionRegistry) {
    try {
      // Throws NullPointerException before reading anything when no registry is given.
      extensionRegistry.getClass();
      boolean done = false;
      while (!done) {
        try {
          try {
            // lets the compiler accept the A2_2 handler below
            if (false)
              throw (A2_2) null; 
            // Each tag is the field number shifted left by 3 plus the wire type: 10, 18 and 26 are
            // fields 1, 2 and 3 length-delimited, 32 is field 4 as a varint, and 0 means the input
            // has ended.
            int tag = input.t();
            switch (tag) {
              case 0:
                done = true;
                continue;
              case 10:
                // The Setting is read straight into the nested builder, so value stays null for
                // this case until m builds it.
                input.l(
                    getSettingFieldBuilder().b(), extensionRegistry);
                this.caseValue = 1;
                continue;
              case 18:
                input.l(
                    getOptionFieldBuilder().b(), extensionRegistry);
                this.caseValue = 2;
                continue;
              case 26:
                this.serialNumber = input.s();
                this.bits |= 0x4;
                continue;
              case 32:
                // Setting the bit here means a parsed RSSI of 0 is still copied by m.
                this.rssi = input.o();
                this.bits |= 0x8;
                continue;
            } 
            // Any other tag is handed to t().s, and a false return ends the loop.
            if (!t().s(tag, input))
              done = true; 
          } catch (A2_2 e) {
            throw e.c();
          } 
        } catch (Throwable e) {
          // M runs on failure as well, before the exception leaves the loop.
          M();
          throw e;
        } 
      } 
      M();
    } catch (Throwable thrown) {
      // Checked exceptions pass through unchanged, since sneakyThrow always throws and never
      // returns.
      throw sneakyThrow(thrown);
    } 
  }
  
  public final f3_2 getSettingFieldBuilder() {
    if (this.settingBuilder == null) {
      // Switching from another case starts the nested builder from the default Setting, dropping
      // the other member.
      if (this.caseValue != 1)
        this.value = Setting.DEFAULT_INSTANCE; 
      this.settingBuilder = new f3_2((Setting)this.value, 
          
          H(), this.g);
      // The nested builder now holds the message, so value is cleared and m reads the builder
      // instead.
      this.value = null;
    } 
    // Calling this getter selects case 1 even when nothing is written to the builder afterwards.
    this.caseValue = 1;
    M();
    return this.settingBuilder;
  }
  
  public final f3_2 getOptionFieldBuilder() {
    if (this.optionBuilder == null) {
      // Switching from another case starts the nested builder from the default Option.
      if (this.caseValue != 2)
        this.value = Option.DEFAULT_INSTANCE; 
      this.optionBuilder = new f3_2((Option)this.value, 
          
          H(), this.g);
      this.value = null;
    } 
    this.caseValue = 2;
    M();
    return this.optionBuilder;
  }
  
  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original exception is thrown as is.
    throw (T) thrown;
  }
}
