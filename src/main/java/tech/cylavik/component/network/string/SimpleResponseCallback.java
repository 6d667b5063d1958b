/*
 * Parses with a new SimpleProtocol; its success and failure handlers are empty, so subclasses
 * override what they need.
 */
package tech.cylavik.component.network.string;

/**
 * 简单的 JSON 解析的回调
 */

public class SimpleResponseCallback extends ResponseCallback<SimpleProtocol> {

    public SimpleResponseCallback() {
        super(new SimpleProtocol());
    }

    @Override
    public void onSuccess(SimpleProtocol protocol) {

    }

    @Override
    public void onFail(int code, String errorMsg) {

    }
}
