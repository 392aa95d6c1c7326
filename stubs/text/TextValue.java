// Stand-in for one of the ads SDK's internal objects that o00 builds from a string.
package text;

public class TextValue {
    public TextValue(String value) {
    }
}
