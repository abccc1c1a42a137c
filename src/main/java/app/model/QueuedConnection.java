/*
 * Starts in WaitingForAdvertisement with an empty reply list. ManagerCallback later removes the
 * entry and answers every reply in results.
 */
package app.model;

import java.util.ArrayList;

// A connect request waiting for its receiver; every queued reply is answered once it connects
public final class QueuedConnection {
    public final ArrayList<i2.o_2> results = new ArrayList<>();
    public QueuedConnectionState state = QueuedConnectionState.WaitingForAdvertisement;
}
