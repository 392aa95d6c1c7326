// Stand-in for the measurement SDK's abstract base of its API (see delegate/SessionDelegate), which
// DelegatingSession extends.
package app.session;

import delegate.SessionDelegate;

public abstract class Session implements SessionDelegate {
}
