// Stand-in for Nordic Android-BLE-Library's Request.
package common;

public abstract class Request {
}
