package app.base;

/** The encoded "acsparam" a signed request carries (see SignedRequestViewModel). */
public final class AcsParams {
    private AcsParams() {
    }

    public static String create() {
        return SignedRequestViewModel.getEncodedAcsParam();
    }
}
