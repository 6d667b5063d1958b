package com.cylavik.im.dealersdk.entity;

/**
 * The label a group chat shows beside its title: its text and colour ("#RRGGBB").
 */
public class GroupLable {
    private String name;
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
