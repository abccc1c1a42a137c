// Stand-in for a MapLibre error callback posted with a message.
package maps;

public interface ErrorReceiver {
    void onError(String error);
}
