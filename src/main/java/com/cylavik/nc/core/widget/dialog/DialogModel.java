/*
 * Plain holder of six public string fields, each null until DialogModelConverter fills it.
 */
package com.cylavik.nc.core.widget.dialog;

public class DialogModel {
    public String id;
    public String name;
    public String kind;
    public String title;
    public String message;
    public String buttonText;

}
