/*
 * The two stages of a queued connect. Disconnected fails queued replies only during Connecting.
 */
package app.model;

public enum QueuedConnectionState {
    WaitingForAdvertisement,
    Connecting
}
