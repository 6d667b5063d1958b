/*
 * Callback through which a payment channel reports its NativePayResult.
 */
package tech.cylavik.component.gpay;

public interface PayListener {

    void payBack(NativePayResult result);
}
