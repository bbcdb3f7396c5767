/*
 * Inflates or binds fragment_ai_personal_center and exposes each required child view as a non-null
 * final field. inflate goes through LayoutInflater and then bind, which looks up thirty-four views
 * by id under the root and throws on the first one it can't find. Only after all lookups succeed
 * does it call the constructor with the root and those views in a fixed positional order. getRoot
 * hands back the root ConstraintLayout.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.ui.sale.BeltaRaSelfSaleView;
import com.prilabex.echoaiyjcq.widgets.BeltaRaActiveVipStateWidget;
import com.prilabex.echoaiyjcq.widgets.BeltaRaSaleInfoWidget;
import com.prilabex.echoaiyjcq.widgets.BeltaRaVipCardWidget;

/**
 * ViewBinding of fragment_ai_personal_center.xml: the Mine tab: user header, VIP card, sale info, create/sale switch and the history tabs.
 */
public final class FragmentAiPersonalCenterBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns it, and bind fails with
   * ClassCastException if the layout's root is of another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id among rootView's descendants, so it is a different
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView userCodeIcon;

  @NonNull
  public final LinearLayout userTagLayout;

  @NonNull
  public final TextView vipStatusText;

  /**
   * Declared as a plain View, so any view class in the layout satisfies this id; the same holds
   * for mainCopyrightTip, saleCopyrightTip and emptyView.
   */
  @NonNull
  public final View badgeView;

  /**
   * A project widget type: bind's generic lookup casts to it, so a layout that declares another
   * class under this id fails with ClassCastException inside bind; vipCardWidget, saleInfoWidget
   * and selfSaleView behave the same.
   */
  @NonNull
  public final BeltaRaActiveVipStateWidget vipStateWidget;

  @NonNull
  public final BeltaRaVipCardWidget vipCardWidget;

  @NonNull
  public final BeltaRaSaleInfoWidget saleInfoWidget;

  /**
   * teachText through upgradeText are four TextViews passed side by side to the constructor;
   * swapping two of them still compiles but binds the wrong views.
   */
  @NonNull
  public final TextView teachText;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final ImageView copyrightArrow;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final View mainCopyrightTip;

  @NonNull
  public final View saleCopyrightTip;

  /**
   * createTabText and saleTabText also share a type and sit next to each other in the constructor,
   * so their argument order matters in the same way.
   */
  @NonNull
  public final TextView createTabText;

  @NonNull
  public final TextView saleTabText;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout historyHeader;

  @NonNull
  public final TextView enterEditText;

  @NonNull
  public final TextView exitEditText;

  /**
   * A ConstraintLayout Group is itself a View, so it is found and checked by id in the same way as
   * the visible views.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * tabLayout and historyTabs are both TabLayouts, so their order in the constructor call must
   * match the parameter order exactly.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout historyTabs;

  /**
   * historyHolder and fragmentContainer are both FrameLayouts and depend on argument order in the
   * same way.
   */
  @NonNull
  public final FrameLayout historyHolder;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View emptyView;

  @NonNull
  public final BeltaRaSelfSaleView selfSaleView;

  public FragmentAiPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout loginLayout,
      @NonNull ImageView avatarImage,
      @NonNull TextView nicknameText,
      @NonNull ImageView userCodeIcon,
      @NonNull LinearLayout userTagLayout,
      @NonNull TextView vipStatusText,
      @NonNull View badgeView,
      @NonNull BeltaRaActiveVipStateWidget vipStateWidget,
      @NonNull BeltaRaVipCardWidget vipCardWidget,
      @NonNull BeltaRaSaleInfoWidget saleInfoWidget,
      @NonNull TextView teachText,
      @NonNull TextView settingsText,
      @NonNull TextView feedbackText,
      @NonNull TextView upgradeText,
      @NonNull TextView copyrightText,
      @NonNull ImageView copyrightArrow,
      @NonNull ImageView arrowView,
      @NonNull View mainCopyrightTip,
      @NonNull View saleCopyrightTip,
      @NonNull TextView createTabText,
      @NonNull TextView saleTabText,
      @NonNull LinearLayout tabContainer,
      @NonNull LinearLayout historyHeader,
      @NonNull TextView enterEditText,
      @NonNull TextView exitEditText,
      @NonNull Group contentGroup,
      @NonNull TabLayout tabLayout,
      @NonNull TabLayout historyTabs,
      @NonNull FrameLayout historyHolder,
      @NonNull FrameLayout fragmentContainer,
      @NonNull View emptyView,
      @NonNull BeltaRaSelfSaleView selfSaleView) {
    // Plain field stores; nothing here touches the views, their state or their listeners.
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.loginLayout = loginLayout;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.userCodeIcon = userCodeIcon;
    this.userTagLayout = userTagLayout;
    this.vipStatusText = vipStatusText;
    this.badgeView = badgeView;
    this.vipStateWidget = vipStateWidget;
    this.vipCardWidget = vipCardWidget;
    this.saleInfoWidget = saleInfoWidget;
    this.teachText = teachText;
    this.settingsText = settingsText;
    this.feedbackText = feedbackText;
    this.upgradeText = upgradeText;
    this.copyrightText = copyrightText;
    this.copyrightArrow = copyrightArrow;
    this.arrowView = arrowView;
    this.mainCopyrightTip = mainCopyrightTip;
    this.saleCopyrightTip = saleCopyrightTip;
    this.createTabText = createTabText;
    this.saleTabText = saleTabText;
    this.tabContainer = tabContainer;
    this.historyHeader = historyHeader;
    this.enterEditText = enterEditText;
    this.exitEditText = exitEditText;
    this.contentGroup = contentGroup;
    this.tabLayout = tabLayout;
    this.historyTabs = historyTabs;
    this.historyHolder = historyHolder;
    this.fragmentContainer = fragmentContainer;
    this.emptyView = emptyView;
    this.selfSaleView = selfSaleView;
  }

  /**
   * Returns the same rootView object on every call and never builds a new view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root's layout_ attributes from the XML
   * into layout params.
   */
  @NonNull
  public static FragmentAiPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that LayoutInflater returns the layout's own
    // root and not parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_ai_personal_center, parent, false);
    // Attaching is done by hand after inflating, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout without a required view makes inflate fail with the
    // same exception.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, which must be a ConstraintLayout and hold every required id
   * somewhere below it.
   */
  @NonNull
  public static FragmentAiPersonalCenterBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the error.
    int id;
    // Leaving the labelled block early signals a missing view; reaching the return inside it means
    // every lookup succeeded.
    missingId: {
      // id is set before each search so that after a break it still holds the id that failed, e.g.
      // a missing scrollView leaves id equal to R.id.scrollView.
      id = R.id.rootLayout;
      // findChildViewById searches the children of rootView and their subtrees, never rootView
      // itself.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }
      id = R.id.userCodeIcon;
      ImageView userCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (userCodeIcon == null) {
        break missingId;
      }
      id = R.id.userTagLayout;
      LinearLayout userTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTagLayout == null) {
        break missingId;
      }
      id = R.id.vipStatusText;
      TextView vipStatusText = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusText == null) {
        break missingId;
      }
      id = R.id.badgeView;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }
      id = R.id.vipStateWidget;
      BeltaRaActiveVipStateWidget vipStateWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipStateWidget == null) {
        break missingId;
      }
      id = R.id.vipCardWidget;
      BeltaRaVipCardWidget vipCardWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipCardWidget == null) {
        break missingId;
      }
      id = R.id.saleInfoWidget;
      BeltaRaSaleInfoWidget saleInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (saleInfoWidget == null) {
        break missingId;
      }
      id = R.id.teachText;
      TextView teachText = ViewBindings.findChildViewById(rootView, id);
      if (teachText == null) {
        break missingId;
      }
      id = R.id.settingsText;
      TextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }
      id = R.id.feedbackText;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }
      id = R.id.upgradeText;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }
      id = R.id.copyrightText;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }
      id = R.id.copyrightArrow;
      ImageView copyrightArrow = ViewBindings.findChildViewById(rootView, id);
      if (copyrightArrow == null) {
        break missingId;
      }
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }
      id = R.id.mainCopyrightTip;
      View mainCopyrightTip = ViewBindings.findChildViewById(rootView, id);
      if (mainCopyrightTip == null) {
        break missingId;
      }
      id = R.id.saleCopyrightTip;
      View saleCopyrightTip = ViewBindings.findChildViewById(rootView, id);
      if (saleCopyrightTip == null) {
        break missingId;
      }
      id = R.id.createTabText;
      TextView createTabText = ViewBindings.findChildViewById(rootView, id);
      if (createTabText == null) {
        break missingId;
      }
      id = R.id.saleTabText;
      TextView saleTabText = ViewBindings.findChildViewById(rootView, id);
      if (saleTabText == null) {
        break missingId;
      }
      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }
      id = R.id.historyHeader;
      LinearLayout historyHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyHeader == null) {
        break missingId;
      }
      id = R.id.enterEditText;
      TextView enterEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterEditText == null) {
        break missingId;
      }
      id = R.id.exitEditText;
      TextView exitEditText = ViewBindings.findChildViewById(rootView, id);
      if (exitEditText == null) {
        break missingId;
      }
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.historyTabs;
      TabLayout historyTabs = ViewBindings.findChildViewById(rootView, id);
      if (historyTabs == null) {
        break missingId;
      }
      id = R.id.historyHolder;
      FrameLayout historyHolder = ViewBindings.findChildViewById(rootView, id);
      if (historyHolder == null) {
        break missingId;
      }
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Only the views looked up in this block are required; other ids in the layout have no
      // effect on bind.
      id = R.id.selfSaleView;
      BeltaRaSelfSaleView selfSaleView = ViewBindings.findChildViewById(rootView, id);
      if (selfSaleView == null) {
        break missingId;
      }
      // The arguments follow the constructor's parameter order exactly, and the cast of rootView
      // is the only check on the root's type.
      return new FragmentAiPersonalCenterBinding((ConstraintLayout) rootView, rootLayout, scrollView, loginLayout, avatarImage, nicknameText, userCodeIcon, userTagLayout, vipStatusText, badgeView, vipStateWidget, vipCardWidget, saleInfoWidget, teachText, settingsText, feedbackText, upgradeText, copyrightText, copyrightArrow, arrowView, mainCopyrightTip, saleCopyrightTip, createTabText, saleTabText, tabContainer, historyHeader, enterEditText, exitEditText, contentGroup, tabLayout, historyTabs, historyHolder, fragmentContainer, emptyView, selfSaleView);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact
    // resource that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
