package app.model;

import app.advertisement.Advertisement;

// A non-connectable receiver advertising a versioned DRI frame
public abstract class DriAdvertisement extends Advertisement {
}
