package app.dri

import F1.j
import android.util.Log
import app.stream.DelimitedMessageReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class AppendBytesTask(
    private val reader: DelimitedMessageReader,
    private val bytes: ByteArray,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val parser = reader
        val chunk = bytes

        // The mutex serializes appends so that buffer and messageSize are never updated by two
        // chunks at once.
        parser.mutex.withLock {
            // Add to bytes accumulator and attempt to parse
            parser.buffer += chunk.asList()

            while (parser.buffer.isNotEmpty()) {
                var expectedMessageSize = parser.messageSize

                // messageSize persists across calls, so a size already read is not read again
                // while waiting for the body bytes.
                if (expectedMessageSize == null) {
                    // Haven't read a message size yet, attempt read
                    val pending = parser.buffer.toByteArray()
                    val input = j.d(
                        pending,
                        /* offset = */0,
                        /* length = */pending.size,
                        false
                    )
                    val size = input.o()

                    parser.buffer = parser.buffer.drop(input.f - input.g)
                    expectedMessageSize = size
                }
                parser.messageSize = expectedMessageSize

                // messageSize stays 0 after this, so every later append also stops here without
                // parsing.
                if (expectedMessageSize == 0) {
                    Log.w("ixrero.m.DRIMessagesMgr", "Device event stream unexpectedly ended (unexpected EOF)")
                    if (parser.buffer.isNotEmpty()) {
                        Log.w("ixrero.pbcb", "Finished parsing protobuf stream with bytes remaining")
                    }
                    break
                }

                // The buffer and messageSize are kept so the next chunk can complete the message.
                if (parser.buffer.size < parser.messageSize!!) {
                    // Not enough data.
                    break
                }

                DelimitedMessageReader.parseMessage(parser)
            }
        }
    }
}
