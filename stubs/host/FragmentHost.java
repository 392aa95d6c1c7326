// Stand-in for the library type that a ComponentRegistry is made for; ComponentRegistry only
// checks that it is given one.
package host;

public class FragmentHost {
}
