/*
 * Finds an int array's largest value, seeded from element 0, so the array must be non-empty.
 */
package common.utils;

public final class MathUtils {

    public static int max(int[] array) {
        int max = array[0];
        for (int value : array) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }
}
