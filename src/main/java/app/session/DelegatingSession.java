package app.session;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import delegate.SessionDelegate;

/**
 * Each override passes its arguments unchanged to delegate and returns its result. The only state
 * held here is delegate.
 */
public final class DelegatingSession extends Session {

  public final SessionDelegate delegate;

  /**
   * The delegate is not checked for null. A null value fails on the first forwarded call, not
   * here.
   */
  public DelegatingSession(SessionDelegate delegate) {
    super();
    this.delegate = delegate;
  }

  @Override
  public void unsubscribe(java.lang.String entity_bucket) {
    delegate.unsubscribe(entity_bucket);
  }

  @Override
  public void sendCommand(java.lang.String command, java.lang.String act, Bundle argv) {
    delegate.sendCommand(command, act, argv);
  }

  @Override
  public java.lang.String getPackageName() {
    return delegate.getPackageName();
  }


  @Override
  public void setTitle(java.lang.String term) {
    delegate.setTitle(term);
  }

  @Override
  public java.lang.String getTitle() {
    return delegate.getTitle();
  }

  @Override
  public int getErrorCode(java.lang.String old_poiss) {
    return delegate.getErrorCode(old_poiss);
  }

  @Override
  public List getChildren(java.lang.String display_url, java.lang.String canAcceptCharset) {
    return delegate.getChildren(display_url, canAcceptCharset);
  }

  @Override
  public Map getExtras(java.lang.String commit, java.lang.String detemplatize_entities, boolean from_raw) {
    return delegate.getExtras(commit, detemplatize_entities, from_raw);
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
  public void setExtras(Bundle subatomic) {
    delegate.setExtras(subatomic);
  }

  @Override
  public void sendEvent(java.lang.String event, java.lang.String query_string, Bundle events) {
    delegate.sendEvent(event, query_string, events);
  }

}
