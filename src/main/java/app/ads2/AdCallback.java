package app.ads2;

/** Run once an ad step is over (consent gathered, an interstitial shown or skipped): the listener consent gathering takes. */
public interface AdCallback extends consent.ConsentGatheringCompleteListener {
}
