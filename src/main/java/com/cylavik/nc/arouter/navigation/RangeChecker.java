package com.cylavik.nc.arouter.navigation;

/**
 * 索引 Range 检查器
 *
 */

public class RangeChecker {

    /**
     * 判断传入的位置是否在 1～5 范围内
     *
     * @param position 序列号
     * @return true 在此范围内，false 不在此范围内
     */
   public static boolean isInRange(int position){
        // Accepts 1 to 5 inclusive; 0, negatives and anything from 6 up return false.
        return (position > 0 && position < 6);
    }

}
