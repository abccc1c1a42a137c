package app.dri2;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.dri.DriMessageParser;
import app.tasks.DispatchRunnable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;

import F1.V1_2;
import F1.d_2;
import F1.s2;

import kotlin.collections.CollectionsKt;

import ixrero.EventStreamHandler;

import no.nordicsemi.android.ble.data.Data;

import remoteid.message.MessagePack;
import remoteid.message.MessagePackParser;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.util.List;

// Collects DRI message notification data and delivers the decoded messages
public final class DriMessageReceiver
  implements DataReceivedCallback {

    // Value parameters
    public final DriServiceManager owner;
    public final MessagePackParser parser;
    public List<Byte> buffer = CollectionsKt.emptyList();
    public Integer messageSize;
    
    // Constant properties
    public final Mutex mutex = MutexKt.Mutex(false);
    
    
     public DriMessageReceiver(DriServiceManager owner, MessagePackParser parser) 
     {
      super();
      this.owner = owner;
      this.parser = parser;
     }

    // Decodes the pending message, posts it to the main thread and drops its bytes from the buffer
    public static final void drainMessage(DriMessageReceiver receiver) throws F1.A2_2 {
        // messageSize must be set before this runs. It counts buffer entries: with 10 buffered
        // and a size of 6, entries 0 to 5 are decoded and 4 stay for the next message.
        List chunks = receiver.buffer;
        Integer length = receiver.messageSize;
        byte[] bytes = CollectionsKt.toByteArray(CollectionsKt.take(chunks, length));
        V1_2 options = d_2.a;
        // Only the hand-off below is guarded. An exception from parseFrom leaves buffer and
        // messageSize unchanged.
        s2 message = (MessagePack) receiver.parser.d(bytes, options);
        Log.v("ixrero.m.DRIMessagesMgr", "Received Dri Message");
        try {
            EventStreamHandler listener = receiver.owner.listener;
            byte[] encoded = message.v();
            // The listener runs on the main thread and receives the message re-encoded with
            // toBytes.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(1, listener, encoded));
        } catch (Exception e) {
            Log.e("ixrero.m.DRIMessagesMgr", "Failed to send DRI message");
        }
        List remaining = receiver.buffer;
        Integer consumed = receiver.messageSize;
        receiver.buffer = CollectionsKt.drop(remaining, consumed);
        // Cleared so the next message needs its length set again before another drain.
        receiver.messageSize = null;
    }
    
     @Override
  public void onDataReceived(BluetoothDevice device, Data data)
  {
        
         byte[] bytes = data.getValue();
         // Notifications without a value are dropped. Parsing then runs as a task instead of on
         // this callback thread.
         if (bytes == null) 
         {
             return;
        }
        // Hand the received bytes to the message parsing task
        try {
            BuildersKt.runBlocking(Dispatchers.getDefault(), new DriMessageParser(this, bytes));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
  }
}
