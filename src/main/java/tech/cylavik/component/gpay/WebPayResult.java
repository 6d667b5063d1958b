package tech.cylavik.component.gpay;

/**
 * The result of a web payment, handed back to the page that asked for it: the cashier's code,
 * its message, the order number and the channel (1, 2, 3, or 0 when unknown).
 */
public class WebPayResult {
    private int code;
    private String message;
    private String requestSn;
    private int channel;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRequestSn() {
        return requestSn;
    }

    public void setRequestSn(String requestSn) {
        this.requestSn = requestSn;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
