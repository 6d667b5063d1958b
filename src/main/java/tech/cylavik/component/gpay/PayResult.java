package tech.cylavik.component.gpay;

/**
 * A payment result and where it came from: payFrom 1 native, 2 web.
 */
public class PayResult<T> {
    private int payFrom;
    private T payBackResult;

    public int getPayFrom() {
        return payFrom;
    }

    public void setPayFrom(int payFrom) {
        this.payFrom = payFrom;
    }

    public T getPayBackResult() {
        return payBackResult;
    }

    public void setPayBackResult(T payBackResult) {
        this.payBackResult = payBackResult;
    }
}
