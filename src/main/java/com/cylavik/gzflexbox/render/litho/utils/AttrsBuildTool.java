package com.cylavik.gzflexbox.render.litho.utils;

import com.alibaba.fastjson.JSON;
import com.cylavik.gzflexbox.exception.ExceptionManager;
import com.cylavik.gzflexbox.exception.ProjectError;
import com.cylavik.gzflexbox.render.litho.prop.ComponentProp;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinition;
import com.cylavik.gzflexbox.render.litho.prop.Size;

import java.util.HashMap;

/**
 * Turns a prop's value into what its definition's type asks for: String, Integer, Float, the enum
 * name's value, Boolean, the compiled function, or a Size ("50%" is percent, "12" dip).
 */
public class AttrsBuildTool {

    /**
     * Null when the definition or the prop is missing, when the value is null, or when it does not
     * convert (a number format error is reported as 8002).
     */
    public static Object wrapToLithoValue(PropDefinition definition, ComponentProp prop) {
        if (definition == null || prop == null) {
            return null;
        }
        if (definition.getType() == PropDefinition.TYPE_FUNCTION) {
            return prop.getFunctionValue();
        }
        Object value = prop.evaluate();
        if (value == null) {
            return null;
        }
        try {
            switch (definition.getType()) {
                case PropDefinition.TYPE_STRING:
                    return value instanceof String ? value : JSON.toJSONString(value);
                case PropDefinition.TYPE_INT:
                    return value instanceof Number ? ((Number) value).intValue() : (int) Float.parseFloat(value.toString().trim());
                case PropDefinition.TYPE_FLOAT:
                    return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString().trim());
                case PropDefinition.TYPE_ENUM:
                    return definition.getEnumValue(value.toString().trim());
                case PropDefinition.TYPE_BOOLEAN:
                    return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString().trim());
                case PropDefinition.TYPE_SIZE:
                    return toSize(value);
                default:
                    return value;
            }
        } catch (NumberFormatException e) {
            ExceptionManager.postError(8002, ProjectError.E_NUMBER_FORMAT, e,
                    new HashMap<String, String>(), null);
            return null;
        }
    }

    private static Size toSize(Object value) {
        if (value instanceof Number) {
            return new Size(((Number) value).floatValue(), Size.DIP);
        }
        String text = value.toString().trim();
        if (text.endsWith("%")) {
            return new Size(Float.parseFloat(text.substring(0, text.length() - 1).trim()), Size.PERCENT);
        }
        return new Size(Float.parseFloat(text), Size.DIP);
    }
}
