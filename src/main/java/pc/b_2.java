package pc;

import jp.wasabeef.glide.transformations.BlurTransformation;

/** The blur applied to cover art (glide-transformations' BlurTransformation, default radius). */
public class b_2 extends BlurTransformation {
    public b_2() {
        super();
    }
}
