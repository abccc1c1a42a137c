// Stand-in for the Nordic scanner's batch callback of one scan; lastScan is the last batch time.
package scanner;

public final class ScanSession {
    public final Dispatcher dispatcher;
    public long lastScan;

    public ScanSession(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
