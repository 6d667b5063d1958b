/*
 * Plain event that carries a target code, a kind chosen by whichever factory built it, and an
 * optional extra string.
 */
package com.cylavik.nc.mine.event;

public class PersonalCenterDispatchEvent {
    /**
     * kind stays 0 for an instance built with new; the factories set it to 1, 2 or 3, and only the
     * kind 2 factory fills extra.
     */
    public int target, kind = 0;
    public String extra;

    public static PersonalCenterDispatchEvent forTarget(int target) {
        PersonalCenterDispatchEvent event = new PersonalCenterDispatchEvent();
        event.kind = 1;
        event.target = target;
        return event;
    }

    public static PersonalCenterDispatchEvent forTargetWithExtra(int target, String extra) {
        PersonalCenterDispatchEvent event = new PersonalCenterDispatchEvent();
        event.kind = 2;
        event.target = target;
        event.extra = extra;
        return event;
    }

    public static PersonalCenterDispatchEvent forAltTarget(int target) {
        PersonalCenterDispatchEvent event = new PersonalCenterDispatchEvent();
        event.kind = 3;
        event.target = target;
        return event;
    }
}
