package tech.cylavik.component.gpay;

/**
 * The result of a native payment: code 0 success, -2 cancelled, -3 the pay app is not supported,
 * -1 any other failure.
 */
public class NativePayResult {
    private int code;
    private String message;
    /**
     * The channel paid with, 1 for WeChat.
     */
    private int paymentMethod;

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

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public String toString() {
        return "NativePayResult{code=" + code + ", message=" + message + ", paymentMethod=" + paymentMethod + "}";
    }
}
