/*
 * Plain holder of five string values: two timestamps, an access code, a number and a pre code.
 * Each has a getter and a setter, and the class has no other logic.
 */
package com.ralvevan.jianyansdk.entity;

public class JianYanEntity {
    /**
     * Every field is null until its setter runs. Setters store the value as given, with no check,
     * and getters return it unchanged.
     */
    private String ctcc_timestamp;
    private String cucc_timestamp;
    private String accessCode;
    private String number;
    private String cucc_pre_code;

    /**
     *
     * 中国联通的时间戳
     */
    public String getCucc_timestamp() {
        return cucc_timestamp;
    }

    public void setCucc_timestamp(String cucc_timestamp) {
        this.cucc_timestamp = cucc_timestamp;
    }

    /**
     *
     * 中国电信的时间戳
     */
    public String getCtcc_timestamp() {
        return ctcc_timestamp;
    }

    public void setCtcc_timestamp(String ctcc_timestamp) {
        this.ctcc_timestamp = ctcc_timestamp;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    /**
     *
     * 获取phone号码
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     *
     * 中国联通的 pre code
     */
    public String getCucc_pre_code() {
        return cucc_pre_code;
    }

    public void setCucc_pre_code(String cucc_pre_code) {
        this.cucc_pre_code = cucc_pre_code;
    }

}
