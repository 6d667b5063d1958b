/*
 * Serializable holder for one push message: payload, id, title, content, bubble and extra pairs.
 */
package tech.cylavik.component.push;

import java.io.Serializable;
import java.util.Map;

public class MessageData implements Serializable {
    public String data;
    public String messageId;
    public String title;
    public String content;
    public String bubble;
    public Map<String, String> extr;
}
