/*
 * Single callback that takes the item count after the data changes.
 */
package support;

/**
 * Told the new item count after a gallery adapter's data changed.
 */
public interface ItemCountListener {

    void update(int count);
}
