package payments;

/**
 * Listener of a bdautopay payment.
 */
public interface PaymentListener
{
}
