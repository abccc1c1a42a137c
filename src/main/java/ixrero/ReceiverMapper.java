/*
 * Turns a map entry into the value used in place of that entry. It serves as the mapping function
 * given to stores such as the registry. Kind 0 reads the device info of a RegisteredReceiver, kind
 * 1 that of a BluetoothReceiver, and any other kind builds a DeviceState from a ConnectionState
 * value and its serial-number key.
 */
package ixrero;

import java.util.Map;

import app.device.ConnectionState;
import app.device.DeviceState;
import app.device.DeviceStateBuilder;

import app.model.RegisteredReceiver;

// Maps store entries: kind 0 registered receiver to its device info, kind 1 receiver to its device info,
// otherwise connection state to a DeviceState message
public final class ReceiverMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   // One instance per kind; all of them pass arity 1
   public static final ReceiverMapper REGISTERED_DEVICE_INFO = new ReceiverMapper(1, 0);
   public static final ReceiverMapper RECEIVER_DEVICE_INFO = new ReceiverMapper(1, 1);
   public static final ReceiverMapper DEVICE_STATE = new ReceiverMapper(1, 2);
   public final int kind;

   /**
    * arity goes to the Kotlin Lambda base class, and kind selects the branch in invoke.
    */
   public ReceiverMapper(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (kind) {
         case 0: {
            Map.Entry it = (Map.Entry) arg;
            return ((RegisteredReceiver) it.getValue()).deviceInfo;
         }
         case 1: {
            Map.Entry it = (Map.Entry) arg;
            return ((BluetoothReceiver) it.getValue()).deviceInfo;
         }
         default: {
            Map.Entry it = (Map.Entry) arg;
            DeviceStateBuilder stateBuilder = DeviceState.DEFAULT_INSTANCE.f();
            ConnectionState value = (ConnectionState) it.getValue();
            // getClass on the value and on the key throws NullPointerException for null, so a null
            // state or key fails before anything is built.
            value.getClass();
            // Bit 1 marks the state and bit 2 the serial number, and each assignment is followed
            // by M().
            stateBuilder.bitField |= 1;
            stateBuilder.state = value.a();
            stateBuilder.M();
            String key = (String) it.getKey();
            key.getClass();
            stateBuilder.serialNumber = key;
            stateBuilder.bitField |= 2;
            stateBuilder.M();
            DeviceState deviceState = stateBuilder.m();
            if (!deviceState.o()) {
               throw F1.a_2.B(deviceState);
            }
            return deviceState;
         }
      }
   }
}
