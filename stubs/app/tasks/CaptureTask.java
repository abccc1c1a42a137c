// Stand-in for the Sentry replay task handed to submitSafely.
package app.tasks;

public interface CaptureTask extends Runnable {
}
