package app.dri2;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.dri.DriMessageParser;
import app.tasks.DispatchRunnable;

import async.TaskContexts;
import async.TaskRunner;

import callbacks.IncomingDataCallback;

import codec.EncodedMessage;
import codec.ParseDefaults;
import codec.ParseOptions;

import collections.Empty;
import collections.Lists;

import ixrero.DriMessageListener;

import payload.Packet;

import remoteid.message.MessagePack;
import remoteid.message.MessagePackParser;

import sync.Guard;

import java.util.List;

// Collects DRI message notification data and delivers the decoded messages
public final class DriMessageReceiver
  implements IncomingDataCallback {

    // Value parameters
    public final DriServiceManager owner;
    public final MessagePackParser parser;
    public List pendingChunks = Empty.LIST;
    public Integer pendingOffset;
    
    // Constant properties
    public final Guard reassembler = new Guard();
    
    
     public DriMessageReceiver(DriServiceManager owner, MessagePackParser parser) 
     {
      super();
      this.owner = owner;
      this.parser = parser;
     }

    // Decodes the pending message, posts it to the main thread and drops its bytes from the buffer
    public static final void drainMessage(DriMessageReceiver receiver) {
        // pendingOffset must be set before this runs. It counts pendingChunks entries: with 10
        // buffered and an offset of 6, entries 0 to 5 are decoded and 4 stay for the next message.
        List chunks = receiver.pendingChunks;
        Integer length = receiver.pendingOffset;
        byte[] bytes = Lists.toByteArray(Lists.take(chunks, length));
        ParseOptions options = ParseDefaults.OPTIONS;
        // Only the hand-off below is guarded. An exception from parseFrom leaves pendingChunks and
        // pendingOffset unchanged.
        EncodedMessage message = (MessagePack) receiver.parser.parseFrom(bytes, options);
        Log.v("ixrero.m.DRIMessagesMgr", "Received Dri Message");
        try {
            DriMessageListener listener = receiver.owner.listener;
            byte[] encoded = message.toBytes();
            // The listener runs on the main thread and receives the message re-encoded with
            // toBytes.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(1, listener, encoded));
        } catch (Exception e) {
            Log.e("ixrero.m.DRIMessagesMgr", "Failed to send DRI message");
        }
        List remaining = receiver.pendingChunks;
        Integer consumed = receiver.pendingOffset;
        receiver.pendingChunks = Lists.drop(remaining, consumed);
        // Cleared so the next message needs its length set again before another drain.
        receiver.pendingOffset = null;
    }
    
     @Override // NOTIFICATION STATUS TAKES IN DEVICE AND MESSAGE CHARACTERISTIC
  public void onIncomingData(BluetoothDevice device, Packet data)
  {
        
         byte[] bytes = data.value;
         // Notifications without a value are dropped. Parsing then runs as a task instead of on
         // this callback thread.
         if (bytes == null) 
         {
             return;
        }
        // Hand the received bytes to the message parsing task
        TaskRunner.run(TaskContexts.DEFAULT, new DriMessageParser(this, bytes, null));
  }
}
