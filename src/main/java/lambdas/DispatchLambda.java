package lambdas;

import android.view.View;

import com.prilabex.baselib.entities.GuideModelGroupEntity;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideMusicModelFragment;

import app.base.BaseViewHolder;

/**
 * Item taps handed on by kind. 8: a model group on the guide's model page goes on as the page's
 * own texts do (to GuidePrintLoadActivity with the page's containerId).
 */
public final class DispatchLambda implements BaseViewHolder.OnItemClickListener<GuideModelGroupEntity> {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(BaseViewHolder holder, View view, GuideModelGroupEntity item, int position) {
        GuideMusicModelFragment fragment = (GuideMusicModelFragment) target;
        fragment.onClick(fragment.viewBinding.secondText);
    }
}
