// Stand-in for Flutter's EventChannel.EventSink; onResult is its success.
package callbacks;

public interface ResultCallback {
    void onResult(Object event);
}
