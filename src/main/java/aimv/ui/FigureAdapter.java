/*
 * Binds figure-picture items in a recycler list and turns each item's taskStatus into one of three
 * looks: the making overlay with a spinning loader, the plain picture with an action button, or
 * the failure panel. The prompt text is set for every status. Every bind attaches a
 * RetryClickListener to the action button, and that handler rereads the same taskStatus to decide
 * what a tap does.
 */
package aimv.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.core.AppBootstrap;
import app.helper.AppUtils;

import com.prilabex.baselib.entities.FigurePicEntity;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.libaimagicmv.R;

public final class FigureAdapter extends BaseRecyclerAdapter {
    /**
     * Read by RetryClickListener, which returns early when this is null and otherwise casts it to
     * FigureManageActivity, so any non-null value must be that activity.
     */
    public FigureAdapter.ActionListener listener;

    public FigureAdapter(Context context, FigureAdapter.ActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_figure_pic;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object data, int position) {
        FigurePicEntity item = (FigurePicEntity) data;
        ImageView ivPic = (ImageView) holder.findView(R.id.img_normal_pic);
        ConstraintLayout containerMaking = (ConstraintLayout) holder.findView(R.id.container_making);
        ImageView ivLoading = (ImageView) holder.findView(R.id.img_loading);
        LinearLayoutCompat containerFailed = (LinearLayoutCompat) holder.findView(R.id.container_failed);
        ImageView ivFailed = (ImageView) holder.findView(R.id.img_failed);
        TextView tvFailed = (TextView) holder.findView(R.id.tv_failed);
        TextView tvIllegal = (TextView) holder.findView(R.id.tv_illegal);
        TextView tvPrompt = (TextView) holder.findView(R.id.tv_figure_prompt);
        TextView tvBtn = (TextView) holder.findView(R.id.tv_btn);
        tvPrompt.setText(item.prompt);
        // 0 and 50 show the making overlay, 100 shows the picture with a button, and anything
        // above 100 shows the failed panel; any other value, such as 75 or a negative one, falls
        // to default and changes no visibility here.
        switch (item.taskStatus) {
            case 0:
            case 50:
                AppUtils.loadImageByUrl(AppBootstrap.getCurrentActivity(), item.imgUrl, ivPic);
                containerMaking.setVisibility(View.VISIBLE);
                containerFailed.setVisibility(View.GONE);
                tvBtn.setVisibility(View.GONE);
                // A new animator is built on each bind. It turns the loading icon from 0 to 360
                // degrees and repeats without end, and the linear interpolator keeps the spin at
                // an even speed through each turn.
                ViewAnimatorBuilder builder = new ViewAnimatorBuilder();
                builder.init(AppBootstrap.getCurrentActivity());
                builder.target = ivLoading;
                builder.repeatCount = ValueAnimator.INFINITE;
                builder.addRotation(1000, 0, 360);
                builder.interpolator = new LinearInterpolator();
                builder.play();
                break;
            case 100:
                containerMaking.setVisibility(View.GONE);
                containerFailed.setVisibility(View.GONE);
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText("调整形象");
                AppUtils.loadImageByUrl(AppBootstrap.getCurrentActivity(), item.imgUrl, ivPic);
                break;
            default:
                // Status 300 gets the tvFailed text, the dialog_sb_img icon and a retry button
                // shown only when canRetry is 1. Any other value above 100, for example 400, gets
                // tvIllegal and dialog_jg_img with the button always shown. imgUrl is not loaded
                // in either case.
                if (item.taskStatus > 100) {
                    containerMaking.setVisibility(View.GONE);
                    containerFailed.setVisibility(View.VISIBLE);
                    if (item.taskStatus == 300) {
                        tvFailed.setVisibility(View.VISIBLE);
                        tvIllegal.setVisibility(View.GONE);
                        ivFailed.setImageResource(R.mipmap.dialog_sb_img);
                        tvBtn.setText("重试");
                        if (item.canRetry == 1) {
                            tvBtn.setVisibility(View.VISIBLE);
                        } else {
                            tvBtn.setVisibility(View.GONE);
                        }

                    } else {
                        tvFailed.setVisibility(View.GONE);
                        tvIllegal.setVisibility(View.VISIBLE);
                        ivFailed.setImageResource(R.mipmap.dialog_jg_img);
                        tvBtn.setText("修改提示词");
                        tvBtn.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        // The listener is attached even when the button is hidden; for statuses below 100,
        // RetryClickListener does nothing on a tap.
        tvBtn.setOnClickListener(new RetryClickListener(this, item));
    }

    /**
     * Declares no methods; RetryClickListener treats the implementation as FigureManageActivity.
     */
    public interface ActionListener {
    }

    @Override
    public final int[] getItemSpacing() {
        // Overrides the base spacing hook with 1 followed by the dp_4 and dp_12 dimensions read
        // through getDimensionPx; BaseRecyclerAdapter decides what each value means.
        return new int[]{1, this.getDimensionPx(com.prilabex.baselib.R.dimen.dp_4), this.getDimensionPx(com.prilabex.baselib.R.dimen.dp_12)};
    }
}
