// Stand-in for Flutter's EventChannel.StreamHandler.
package callbacks;

public interface StreamHandler {
    void onListen(Object arguments, ResultCallback events);

    void onCancel(Object arguments);
}
