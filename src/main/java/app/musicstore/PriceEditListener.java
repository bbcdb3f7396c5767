/*
 * Applies a price edit from SellMusicPopup to the open details page: it updates the in-memory
 * item, the shown price and the description, and sets the result to RESULT_OK. The price is shown
 * as typed, so "19.90" appears as "¥ 19.90", unlike the truncated value on first load. Cancelling
 * changes nothing.
 */
package app.musicstore;

import com.prilabex.libmusicmarket.MusicStoreDetailsActivity;

import app.music.popup.SellMusicPopup;

public final class PriceEditListener implements SellMusicPopup.SellCallback {
    public final MusicStoreDetailsActivity activity;

    public PriceEditListener(MusicStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmit(String price, String priceDescription) {
        activity.musicDetailsItem.price = price;
        activity.musicDetailsItem.description = priceDescription;
        activity.binding.musicPriceText.setText("¥ " + price);
        activity.binding.musicDescriptionText.setText(priceDescription);
        // The store opened this page through its launcher, which reloads its lists on RESULT_OK.
        activity.setResult(android.app.Activity.RESULT_OK);
    }

    @Override
    public final void onCancel() {
    }
}
