/*
 * Largest value in an int array; an empty array fails at dst[0].
 */
package common.core.utils;

public final class ArrayUtils {

    public static int max(int[] dst) {
        int max = dst[0];
        for (int value : dst) {
            if (value > max)
                max = value;
        }
        return max;
    }

}
