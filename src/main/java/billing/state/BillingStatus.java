package billing.state;

/** The subscription dialog's result: the user subscribed, is not subscribed, or closed the offer. */
public enum BillingStatus {
    SUBSCRIBED,
    NOT_SUBSCRIBED,
    DISMISSED
}
