/*
 * Holds shared values only: a tag string taken from the image view class, and fixed integer lists.
 */
package app.orientation;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

import java.util.Arrays;
import java.util.List;

// Log tag and lists of allowed integer option values for the image view
public abstract class OrientationConstants {
    public static final String CLASS_NAME = SubsamplingScaleImageView.class.getSimpleName();

    /**
     * Besides the four right-angle steps, -1 is also a member.
     */
    public static final List<Integer> ROTATION_DEGREES = Arrays.asList(0, 90, 180, 270, -1);
    public static final List<Integer> ORIENTATIONS_THREE = Arrays.asList(1, 2, 3);
    public static final List<Integer> ORIENTATIONS_TWO = Arrays.asList(2, 1);
    /**
     * Holds the same three values as ORIENTATIONS_THREE, but as a separate list object.
     */
    public static final List<Integer> ORIENTATIONS_THREE_ALT = Arrays.asList(1, 2, 3);
    public static final List<Integer> ORIENTATIONS_FOUR = Arrays.asList(2, 1, 3, 4);
}
