/*
 * Inflates the ai_consumption_history_list_item layout and keeps only its RelativeLayout root. The
 * static inflate requires five ids: consumptionHistoryItem, then the amount, date, duration and
 * video-name text views. It throws naming the first one missing, and none of the views it finds is
 * kept.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AiConsumptionHistoryListItemBinding implements ViewBinding {

  public final RelativeLayout rootView;

  public AiConsumptionHistoryListItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root receives no layout params from one, while the three-argument form
   * can supply a parent for that.
   */
  public static AiConsumptionHistoryListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AiConsumptionHistoryListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with attachment only through the addView below, so a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_consumption_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so it names the missing one on failure.
    int id;
    // The text views are checked in the order amount, date, duration, video name. If both date and
    // duration are missing, the message names only date, because the first break ends the search.
    missingId: {
      id = R.id.consumptionHistoryItem;
      RelativeLayout consumptionHistoryItem =
          (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (consumptionHistoryItem == null) {
        break missingId;
      }

      id = R.id.consumptionItemAmount;
      TextView consumptionItemAmount = (TextView) ViewBindings.findChildViewById(root, id);
      if (consumptionItemAmount == null) {
        break missingId;
      }

      id = R.id.consumptionItemDate;
      TextView consumptionItemDate = (TextView) ViewBindings.findChildViewById(root, id);
      if (consumptionItemDate == null) {
        break missingId;
      }

      id = R.id.consumptionItemDuration;
      TextView consumptionItemDuration =
          (TextView) ViewBindings.findChildViewById(root, id);
      if (consumptionItemDuration == null) {
        break missingId;
      }

      id = R.id.consumptionItemVideoName;
      TextView consumptionItemVideoName =
          (TextView) ViewBindings.findChildViewById(root, id);
      if (consumptionItemVideoName == null) {
        break missingId;
      }

      return new AiConsumptionHistoryListItemBinding((RelativeLayout) root);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
