package app.actions;

import android.content.Intent;
import android.view.View;

import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;
import com.prilabex.personinfolibrary.CustomerServiceActivity;

/**
 * The report-centre row (kind 5): opens the feedback page without a title, which is its report
 * form.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final BeltaRaPersonalCenterFuncContainer container;

    public ReportClickListener(int kind, BeltaRaPersonalCenterFuncContainer container) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        container.context.startActivity(new Intent(container.context, CustomerServiceActivity.class));
    }
}
