/*
 * Event carrying a finance type string and a finance name string.
 */
package com.cylavik.nc.core.event;

public class SelectFinanceEvent {

    public SelectFinanceEvent(String financeType, String financeName) {
        this.financeType = financeType;
        this.financeName = financeName;
    }

    public String financeType;
    public String financeName;
}
