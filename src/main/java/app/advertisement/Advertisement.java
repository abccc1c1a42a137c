package app.advertisement;

// What one manufacturer-data record of a scan result was read as
public abstract class Advertisement {
}
