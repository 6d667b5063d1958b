package com.cylavik.gzflexbox.render.litho.prop;

import com.cylavik.gzflexbox.exception.ExceptionManager;
import com.cylavik.gzflexbox.exception.ProjectError;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlScript;
import org.apache.commons.jexl3.internal.Script;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One attribute of a template node. A value written as "${expression}" is a JEXL expression on the
 * render's context; any other value is taken as written. Inside a for loop, the loop's item name
 * in an expression is read under its mark (item + index mark), so that a function run later, such
 * as a click, still sees the element it was built for.
 */
public class ComponentProp {
    private static final JexlEngine JEXL = new JexlBuilder().silent(false).strict(false).create();

    private final String key;
    private final String value;
    private final JexlContext jexlContext;
    private final String itemName;
    private final String indexMark;
    private Script functionValue;

    public ComponentProp(String key, String value, JexlContext jexlContext, String itemName, String indexMark) {
        this.key = key;
        this.value = value;
        this.jexlContext = jexlContext;
        this.itemName = itemName;
        this.indexMark = indexMark;
    }

    public String getKey() {
        return key;
    }

    /** The value as written in the template. */
    public String getValue() {
        return value;
    }

    public boolean isExpression() {
        String v = value == null ? "" : value.trim();
        return v.startsWith("${") && v.endsWith("}");
    }

    /** The expression's result, or the value as written; null when the expression fails. */
    public Object evaluate() {
        if (!isExpression()) {
            return value;
        }
        try {
            return JEXL.createExpression(source()).evaluate(jexlContext);
        } catch (Exception e) {
            ExceptionManager.postError(8002, ProjectError.E_EXPRESSION_ERROR, e, jexlContext);
            return null;
        }
    }

    /** The value compiled as a JEXL script (the "${}" taken off), null when it does not compile. */
    public Script getFunctionValue() {
        if (functionValue == null && value != null && !value.trim().isEmpty()) {
            try {
                JexlScript script = JEXL.createScript(source());
                functionValue = (Script) script;
            } catch (Exception e) {
                ExceptionManager.postError(8002, ProjectError.E_EXPRESSION_ERROR, e, jexlContext);
            }
        }
        return functionValue;
    }

    private String source() {
        String v = value.trim();
        if (isExpression()) {
            v = v.substring(2, v.length() - 1);
        }
        if (itemName != null && !itemName.isEmpty() && indexMark != null && !indexMark.isEmpty()) {
            v = v.replaceAll("\\b" + Pattern.quote(itemName) + "\\b", Matcher.quoteReplacement(itemName + indexMark));
        }
        return v;
    }
}
