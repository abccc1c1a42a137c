// Stand-in for the Flutter embedding's KeyEmbedderResponder: it tracks the pressed keys (physical to logical).
package app.keyboard;

import java.util.HashMap;

public final class KeyEventHandler {
    public final HashMap<Long, Long> pressingRecords = new HashMap<>();
    public long lastEventTime;

    public void synthesizeEvent(boolean isDown, long physicalKey, long logicalKey, long timestamp) {
        // Flutter's responder also sends the synthesized event to the framework, but this stub
        // only updates the map.
        if (isDown) {
            pressingRecords.put(physicalKey, logicalKey);
        } else {
            pressingRecords.remove(physicalKey);
        }
        lastEventTime = timestamp;
    }
}
