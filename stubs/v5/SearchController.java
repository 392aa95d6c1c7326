// Stand-in for Material's internal dropdown-menu end icon delegate, as far as ClickDispatcher
// kind 5 calls it.
package v5;

public class SearchController {
    public void reset() {
    }
}
