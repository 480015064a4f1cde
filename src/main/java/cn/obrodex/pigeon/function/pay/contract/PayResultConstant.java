/*
 * Declares the failure and success callbacks a payment method reports through.
 */
package cn.obrodex.pigeon.function.pay.contract;

public interface PayResultConstant {
    /***
     * 支付方式失败回调
     */
    void payFail();

    /***
     * 支付方式跳转回调
     */
    void paySuccess();
}
