/*
 * Splits a stream of byte chunks, kept on a shared receiver, into size-prefixed messages. Each
 * call appends its chunk under the receiver's mutex. When no size is pending, it reads one from
 * the front of the buffer and drops those header bytes. Once enough bytes are buffered, it calls
 * DriMessageReceiver.drainMessage. The pending size lives in receiver.messageSize, so a message
 * split across chunks completes on a later call.
 */
package app.dri

import F1.j
import android.util.Log
import app.dri2.DriMessageReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class DriMessageParser(
    private val receiver: DriMessageReceiver,
    private val bytes: ByteArray,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.mutex.withLock {
            // Add to bytes accumulator and attempt to parse
            receiver.buffer = receiver.buffer + bytes.asList()

            while (receiver.buffer.isNotEmpty()) {
                var expectedMessageSize = receiver.messageSize

                if (expectedMessageSize == null) {
                    // Haven't read a message size yet, attempt read
                    val pending = receiver.buffer.toByteArray()
                    val input = j.d(
                        pending,
                        /* offset = */0,
                        /* length = */pending.size,
                        false
                    )
                    val size = input.o()

                    receiver.buffer = receiver.buffer.drop(input.f - input.g)
                    expectedMessageSize = size
                }
                // Stored even when just read, so a later call keeps waiting for this message
                // rather than reading a new size.
                receiver.messageSize = expectedMessageSize

                // A size is read only while messageSize is null, so later calls that find it still
                // 0 stop here too.
                if (expectedMessageSize == 0) {
                    Log.w("ixrero.m.DRIMessagesMgr", "Device event stream unexpectedly ended (unexpected EOF)")
                    if (receiver.buffer.isNotEmpty()) {
                        Log.w("ixrero.pbcb", "Finished parsing protobuf stream with bytes remaining")
                    }
                    break
                }

                if (receiver.buffer.size < receiver.messageSize!!) {
                    // Not enough data.
                    break
                }

                DriMessageReceiver.drainMessage(receiver)
            }
        }
    }
}
