/*
 * A DriAdvertisement holding one Option message, set once by the constructor.
 */
package app.model;

import app.device.Option;

public final class DriAdvertisementV2 extends DriAdvertisement {
    public final Option message;

    public DriAdvertisementV2(Option message) {
        this.message = message;
    }
}
