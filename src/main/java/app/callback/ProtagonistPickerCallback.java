package app.callback;

import com.prilabex.libaimagicmv.pop.PopAiPicMvGuide;

/**
 * The upload guide's listener: remembers the protagonist widget and the upload button that was
 * tapped, so that the guide's start-upload click opens the matching picker.
 */
public final class ProtagonistPickerCallback implements PopAiPicMvGuide.ProtagonistSelectListener {
    public final int kind;
    public final Object widget;
    public final Object clickedView;

    public ProtagonistPickerCallback(int kind, Object widget, Object clickedView) {
        this.kind = kind;
        this.widget = widget;
        this.clickedView = clickedView;
    }
}
