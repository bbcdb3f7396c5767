package app.songs;

/** When an attribution report is tried: on the first start of the app, or after a payment. */
public enum AttributionStage {
    FirstStartApp,
    Pay
}
