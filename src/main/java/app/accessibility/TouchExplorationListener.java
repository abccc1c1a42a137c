/*
 * Forwards touch exploration state changes from AccessibilityManager to the AccessibilityHost held
 * by the wrapped delegate, and compares listeners by their delegate.
 */
package app.accessibility;

import a11y.AccessibilityHost;

import android.view.accessibility.AccessibilityManager;

import platform.TouchExplorationDelegate;

/** This class delegates methods to {@link #delegate}. */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
  public final TouchExplorationDelegate delegate;

  public TouchExplorationListener(TouchExplorationDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TouchExplorationListener)) {
      return false;
    }
    TouchExplorationListener other = (TouchExplorationListener) obj;
    // Equality and hashCode both defer to the delegate, so two wrappers around equal delegates
    // count as the same listener.
    return delegate.equals(other.delegate);
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public void onTouchExplorationStateChanged(boolean enabled) {
    // delegate.host must be an AccessibilityHost, or this cast throws.
    AccessibilityHost.onTouchExplorationChanged((AccessibilityHost) delegate.host, enabled);
  }
}
