package app.vip;

import android.widget.TextView;

/** Puts the text a request produced into its owner's input field. */
public final class ReplaceVipCallback {
    public final Owner owner;

    public ReplaceVipCallback(Owner owner) {
        this.owner = owner;
    }

    /** The page whose input field takes the text. */
    public static final class Owner {
        public final TextView textInput;

        public Owner(TextView textInput) {
            this.textInput = textInput;
        }
    }
}
