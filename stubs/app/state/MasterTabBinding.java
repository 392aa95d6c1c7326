// Stand-in for the empty saved state that AndroidX's AbsSavedState keeps as EMPTY_STATE (there an
// anonymous subclass), under the name app/state gives it: not the app's main-screen binding.
package app.state;

public final class MasterTabBinding extends ViewState {
}
