// Stand-in for the empty saved state that AndroidX's AbsSavedState keeps as EMPTY_STATE (there an
// anonymous subclass), as app/state's ViewState keeps it.
package app.state;

public final class EmptyState extends ViewState {
}
