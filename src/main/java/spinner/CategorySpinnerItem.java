/*
 * Immutable pair of a key and its display text; only the text is read back by the adapter.
 */
package spinner;

/**
 * One entry of a category spinner: a key the caller chooses (the product tab uses the position)
 * and the text shown for it.
 */
public class CategorySpinnerItem {

    private final String key;
    private final String value;

    public CategorySpinnerItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
