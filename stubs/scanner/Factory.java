// Stand-in for the Nordic scanner's BluetoothLeScannerCompat.getScanner().
package scanner;

public final class Factory {
    private static ResultMapper instance;

    /**
     * Always gives the Lollipop implementation, while the library chooses one by API level.
     */
    public static synchronized Object instance() {
        if (instance == null) {
            instance = new ResultMapper();
        }
        return instance;
    }
}
