package common.device;

public final class ArrayUtils {

  /**
  *
  * find max value in array.
  */
  public static int findMax(int[] input) {
    // Null or empty input throws, because element 0 is read first.
    int max = input[0];
    for (int i : input) {
      if (i > max) {
        max = i;
      }
    }
    return max;
  }
}
