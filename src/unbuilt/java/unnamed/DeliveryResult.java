/*
 * Four outcome constants with no extra fields or behavior.
 */
package unnamed;

public enum DeliveryResult
{
    PROCESSED, REFUSED, DROPPED, MISCARRIED;
}
