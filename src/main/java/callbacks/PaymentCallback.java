package callbacks;

/**
 * Callback of a bdautopay payment.
 */
public interface PaymentCallback
{
}
