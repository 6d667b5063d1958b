package com.cylavik.im.dealersdk.chatpanel.panelbuilder;

/**
 * Told which expression was tapped: its token, or "delete".
 */
public interface IExpressionItemClickListener {
    void onItemClick(String express);
}
