/*
 * Adapts a SessionDelegate to the Session type by forwarding each overridden call to the delegate
 * held in a final field. Arguments pass through unchanged and results are returned directly.
 */
package app.session;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import delegate.SessionDelegate;

public final class DelegatingSession extends Session {

  /**
   * Set once in the constructor and never replaced, so every call on one session reaches the same
   * delegate.
   */
  public final SessionDelegate delegate;

  public DelegatingSession(SessionDelegate delegate) {
    super();
    this.delegate = delegate;
  }

  @Override
  public void unsubscribe(java.lang.String name) {
    delegate.unsubscribe(name);
  }

  @Override
  public void sendCommand(java.lang.String name, java.lang.String origin, Bundle parameters) {
    delegate.sendCommand(name, origin, parameters);
  }

  @Override
  public java.lang.String getPackageName() {
    return delegate.getPackageName();
  }


  @Override
  public void setTitle(java.lang.String name) {
    delegate.setTitle(name);
  }

  @Override
  public java.lang.String getTitle() {
    return delegate.getTitle();
  }

  @Override
  public int getErrorCode(java.lang.String origin) {
    return delegate.getErrorCode(origin);
  }

  @Override
  public List getChildren(java.lang.String name, java.lang.String origin) {
    // The raw List and Map types come back exactly as the delegate returns them, with no copying
    // or element-type checks.
    return delegate.getChildren(name, origin);
  }

  @Override
  public Map getExtras(java.lang.String name, java.lang.String origin, boolean includeInternal) {
    return delegate.getExtras(name, origin, includeInternal);
  }

  @Override
  public long getFlags() {
    return delegate.getFlags();
  }

  @Override
  public java.lang.String getAuthority() {
    return delegate.getAuthority();
  }

  @Override
  public java.lang.String getSessionToken() {
    return delegate.getSessionToken();
  }

  @Override
  public void setExtras(Bundle parameters) {
    delegate.setExtras(parameters);
  }

  /**
   * Arguments go through in the order received: here origin comes first, whereas sendCommand takes
   * the name first.
   */
  @Override
  public void sendEvent(java.lang.String origin, java.lang.String name, Bundle parameters) {
    delegate.sendEvent(origin, name, parameters);
  }

}
