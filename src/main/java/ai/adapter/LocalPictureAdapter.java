/*
 * Binds each item of a local picture list to a thumbnail, a single-choice radio button and an
 * example tip. The image comes from the content URI when one is present and otherwise from the
 * file path.
 */
package ai.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.helper.AppUtils;
import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.LocalPictureVideoResult;

public final class LocalPictureAdapter extends BaseRecyclerAdapter {

    /**
     * Position of the checked item. The value -1 leaves every radio button unchecked because
     * adapter positions start at 0.
     */
    public int selectedPosition = -1;

    public LocalPictureAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_select_picture;
    }

    @Override
    public int[] getItemSpacing() {
        return new int[]{};
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        var result = (LocalPictureVideoResult) item;
        ImageView imageView = holder.findView(R.id.img_local_picture);
        RadioButton selectButton = holder.findView(R.id.rb_select_picture);
        TextView tipView = holder.findView(R.id.tv_example_tip);
        //示例提示默认隐藏
        tipView.setVisibility(View.GONE);

        //选中按钮
        selectButton.setChecked(selectedPosition == position);
        setItemClickListener(holder, selectButton, result, position);

        // The tip is hidden above on every bind, so a recycled row never keeps it. It is shown
        // only when the URI is null and the file path is non-empty. A null item, or one with
        // neither source, skips image loading.
        if (result != null) {
            if (result.uri != null) {
                AppUtils.loadImageWithCache(context, imageView, result.uri, true);
            } else {
                if (!TextUtils.isEmpty(result.filePath)) {
                    tipView.setVisibility(View.VISIBLE);
                    AppUtils.loadImageWithCache(context, imageView, result.filePath, true);
                }
            }
        }

        System.gc();
    }

}
