// Stand-in for MapLibre's location engine Utils (R8 name a.a_2).
package a;

import android.location.Location;

public final class a_2 {
    private static final long TWO_MINUTES = 120000;

    public static boolean k(Location location, Location currentBest) {
        if (currentBest == null) {
            return true;
        }
        long timeDelta = location.getTime() - currentBest.getTime();
        if (timeDelta > TWO_MINUTES) {
            return true;
        }
        if (timeDelta < -TWO_MINUTES) {
            return false;
        }
        int accuracyDelta = (int) (location.getAccuracy() - currentBest.getAccuracy());
        boolean sameProvider = location.getProvider() == null
                ? currentBest.getProvider() == null : location.getProvider().equals(currentBest.getProvider());
        return accuracyDelta < 0 || (timeDelta > 0 && accuracyDelta <= 0)
                || (timeDelta > 0 && accuracyDelta <= 200 && sameProvider);
    }
}
