// Stand-in for Material's package-private dropdown-menu end icon delegate, as far as ClickDispatcher
// kind 5 calls it.
package textfield;

public class DropdownMenuEndIconDelegate {
    public void reset() {
    }
}
