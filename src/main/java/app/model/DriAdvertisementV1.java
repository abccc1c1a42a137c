/*
 * A DriAdvertisement holding one Setting message, set once by the constructor.
 */
package app.model;

import app.device.Setting;

public final class DriAdvertisementV1 extends DriAdvertisement {
    public final Setting message;

    public DriAdvertisementV1(Setting message) {
        this.message = message;
    }
}
