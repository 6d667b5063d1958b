/*
 * Serializable record of an integer type and a string params value, set only through the
 * constructor.
 */
package com.cylavik.nc.flutter.model;

import java.io.Serializable;

public class EventModel implements Serializable {


    private int type;

    private String params;

    public EventModel(int type,String params){
        this.type=type;
        this.params=params;
    }

}
