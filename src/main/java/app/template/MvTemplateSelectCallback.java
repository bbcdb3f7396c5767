package app.template;

import com.prilabex.baselib.pop.PopMaterialVideo;

/**
 * The template preview's listener: remembers the template list popup and the previewed position,
 * so that "use" selects that template in the list.
 */
public final class MvTemplateSelectCallback implements PopMaterialVideo.TemplateSelectListener {
    public final int index;
    public final Object pop;

    public MvTemplateSelectCallback(int index, Object pop) {
        this.index = index;
        this.pop = pop;
    }
}
