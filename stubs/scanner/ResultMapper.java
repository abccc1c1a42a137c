// Stand-in for the Nordic scanner's BluetoothLeScannerImplLollipop; map is fromNativeScanResult.
package scanner;

import android.bluetooth.le.ScanResult;

public final class ResultMapper {
    public Event map(ScanResult result) {
        return new Event(result.getDevice(),
                result.getScanRecord() == null ? null : result.getScanRecord().getBytes(),
                result.getRssi(), result.getTimestampNanos());
    }
}
