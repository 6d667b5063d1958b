/*
 * Integer codes carried in Message.what, which JianYanIHandler switches on. The five values are
 * distinct.
 */
package com.ralvevan.jianyansdk.https;

public class JianYanStatus {
    public static final int START =0;
    public static final int PROCESS =1;
    public static final int FINISH =2;
    public static final int SUCCESS =3;
    public static final int FAILURE =4;

}
