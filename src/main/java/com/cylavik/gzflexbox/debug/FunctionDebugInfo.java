package com.cylavik.gzflexbox.debug;

import java.util.List;

/**
 * One call of a template function, as the debug panel's function list shows it: its name, when it
 * ran, the parsed text and the key path of each parameter.
 */
public class FunctionDebugInfo {
    public String functionName;
    public String infoDate;
    public String parsedText;
    public List<List<String>> paramsInfo;
}
