/*
 * Wraps the inflated activity_vip_pay layout so callers reach its views through typed final fields
 * instead of repeated lookups. The static inflate methods build the view tree, find each required
 * child by id, and pass the found views to the constructor. The constructor stores them and also
 * fills alias fields that point to the same objects under second names. Inflation either returns a
 * fully filled binding or throws a NullPointerException naming the first id missing from the
 * layout, so no partly filled binding is ever returned.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaGoodsWidget;
import com.prilabex.baselib.widgets.BeltaRaProtocol;
import com.yy.mobile.rollingtextview.RollingTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * An immutable holder: every field is final and set once in the constructor, and each is marked
 * non-null because inflate refuses to build one while any looked-up view is missing.
 */
public final class ActivityVipPayBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. Because inflate casts the inflated tree to this
   * type, the layout's outermost element must be a ConstraintLayout or inflation fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * goodsWidget and targetView refer to this same instance, so any state set through one of the
   * three names shows through the other two.
   */
  @NonNull
  public final BeltaRaGoodsWidget aiBoxGoodsWidget;

  /** The same widget under the name the older pay page's listeners use. */
  @NonNull
  public final BeltaRaGoodsWidget goodsWidget;

  /**
   * Holds the same object as protocol.
   */
  @NonNull
  public final BeltaRaProtocol aiBoxProtocol;

  @NonNull
  public final FrameLayout containerFirstGuide;

  /**
   * Holds the same object as floatingView.
   */
  @NonNull
  public final ConstraintLayout containerGift;

  /**
   * Holds the same object as targetContainer.
   */
  @NonNull
  public final ConstraintLayout containerItemGoods;

  /**
   * Holds the same object as revealView.
   */
  @NonNull
  public final ConstraintLayout containerPrice;

  @NonNull
  public final ConstraintLayout goodsContainer;

  @NonNull
  public final ImageView imgAudioPlay;

  @NonNull
  public final ImageView imgGiftCover;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final ImageView imgPriceBg;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgVideoFirstFrame;

  /**
   * Holds the nested binding built by LayoutFinalTwentyPopBinding.bind over the included layout's
   * root rather than a view, so the popup's views are reached through this field's own members.
   */
  @NonNull
  public final LayoutFinalTwentyPopBinding includeFinalPop;

  @NonNull
  public final RecyclerView recyclerViewVideoTab;

  @NonNull
  public final RollingTextView rollingTvGuidePriceForever;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvForeverPayTag;

  @NonNull
  public final TextView tvGuideOPrice;

  @NonNull
  public final TextView tvPayCorrect;

  @NonNull
  public final RollingTextView tvPrice;

  @NonNull
  public final TextView tvSpecialPriceEnd;

  @NonNull
  public final VideoView videoViewIntroduce;

  /** The same views under the names the page and its merged animation tasks read: the protocol line; the price
   * block that fades in after the gift pops in (androidx.activity.k_2 8); the gift that flies into the goods list
   * (androidx.activity.d_2 12; app.ui.PriceScaleAnimListener hides it at the end), and the goods widget it flies
   * to, inside containerItemGoods. */
  @NonNull
  public final BeltaRaProtocol protocol;

  @NonNull
  public final ConstraintLayout revealView;

  @NonNull
  public final ConstraintLayout floatingView;

  @NonNull
  public final BeltaRaGoodsWidget targetView;

  @NonNull
  public final ConstraintLayout targetContainer;

  public ActivityVipPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaGoodsWidget aiBoxGoodsWidget, @NonNull BeltaRaProtocol aiBoxProtocol,
      @NonNull FrameLayout containerFirstGuide, @NonNull ConstraintLayout containerGift,
      @NonNull ConstraintLayout containerItemGoods, @NonNull ConstraintLayout containerPrice,
      @NonNull ConstraintLayout goodsContainer, @NonNull ImageView imgAudioPlay,
      @NonNull ImageView imgGiftCover, @NonNull ImageView imgLight, @NonNull ImageView imgPageClose,
      @NonNull ImageView imgPriceBg, @NonNull ImageView imgStar,
      @NonNull ImageView imgVideoFirstFrame, @NonNull LayoutFinalTwentyPopBinding includeFinalPop,
      @NonNull RecyclerView recyclerViewVideoTab,
      @NonNull RollingTextView rollingTvGuidePriceForever, @NonNull TextView tvFestival,
      @NonNull TextView tvForeverPayTag, @NonNull TextView tvGuideOPrice,
      @NonNull TextView tvPayCorrect, @NonNull RollingTextView tvPrice,
      @NonNull TextView tvSpecialPriceEnd, @NonNull VideoView videoViewIntroduce) {
    this.root = rootView;
    this.aiBoxGoodsWidget = aiBoxGoodsWidget;
    // goodsWidget gets the same reference as aiBoxGoodsWidget, and no second view is looked up for
    // it.
    this.goodsWidget = aiBoxGoodsWidget;
    this.aiBoxProtocol = aiBoxProtocol;
    this.containerFirstGuide = containerFirstGuide;
    this.containerGift = containerGift;
    this.containerItemGoods = containerItemGoods;
    this.containerPrice = containerPrice;
    this.goodsContainer = goodsContainer;
    this.imgAudioPlay = imgAudioPlay;
    this.imgGiftCover = imgGiftCover;
    this.imgLight = imgLight;
    this.imgPageClose = imgPageClose;
    this.imgPriceBg = imgPriceBg;
    this.imgStar = imgStar;
    this.imgVideoFirstFrame = imgVideoFirstFrame;
    this.includeFinalPop = includeFinalPop;
    this.recyclerViewVideoTab = recyclerViewVideoTab;
    this.rollingTvGuidePriceForever = rollingTvGuidePriceForever;
    this.tvFestival = tvFestival;
    this.tvForeverPayTag = tvForeverPayTag;
    this.tvGuideOPrice = tvGuideOPrice;
    this.tvPayCorrect = tvPayCorrect;
    this.tvPrice = tvPrice;
    this.tvSpecialPriceEnd = tvSpecialPriceEnd;
    this.videoViewIntroduce = videoViewIntroduce;
    // The last five assignments give existing views second names: protocol, revealView,
    // floatingView, targetView and targetContainer alias aiBoxProtocol, containerPrice,
    // containerGift, aiBoxGoodsWidget and containerItemGoods respectively.
    this.protocol = aiBoxProtocol;
    this.revealView = containerPrice;
    this.floatingView = containerGift;
    this.targetView = aiBoxGoodsWidget;
    this.targetContainer = containerItemGoods;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no parent to become
   * layout params for. The tree is returned detached.
   */
  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root rather
    // than the parent. Passing parent still lets the root's layout_ attributes become layout
    // params of the parent's type.
    View rootView = inflater.inflate(R.layout.activity_vip_pay, parent, false);
    // Attaching is done by hand after inflation, so a non-null parent is required whenever
    // attachToParent is true. With a null parent, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view is required; the first missing one leaves the block with its id.
    int id;
    // id is declared outside the labelled block and reassigned before each lookup, so after a
    // break it still holds the id that failed. For example, if img_light is absent, every id
    // before it was found and id equals R.id.img_light when the exception is built.
    missingId: {
      id = R.id.ai_box_goods_widget;
      // The cast relies on the layout: a view with this id but of another class throws
      // ClassCastException here instead of reaching the null check.
      BeltaRaGoodsWidget aiBoxGoodsWidget = (BeltaRaGoodsWidget) ViewBindings.findChildViewById(rootView, id);
      if (aiBoxGoodsWidget == null) {
        break missingId;
      }

      id = R.id.ai_box_protocol;
      BeltaRaProtocol aiBoxProtocol = (BeltaRaProtocol) ViewBindings.findChildViewById(rootView, id);
      if (aiBoxProtocol == null) {
        break missingId;
      }

      // bottom_container is required like the others but no field keeps it. The same holds for
      // cb_goods_check, img_festival_bg, img_gift_box, img_price_down, scroll_view,
      // translucent_view, tv_goods_title, tv_guide_price_tag, tv_percent_price, tv_price_per_day
      // and tv_price_tag: a layout lacking any of them still fails inflation.
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cb_goods_check;
      CheckBox cbGoodsCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbGoodsCheck == null) {
        break missingId;
      }

      id = R.id.container_first_guide;
      FrameLayout containerFirstGuide = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFirstGuide == null) {
        break missingId;
      }

      id = R.id.container_gift;
      ConstraintLayout containerGift = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = R.id.container_item_goods;
      ConstraintLayout containerItemGoods = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerItemGoods == null) {
        break missingId;
      }

      id = R.id.container_price;
      ConstraintLayout containerPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.goods_container;
      ConstraintLayout goodsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsContainer == null) {
        break missingId;
      }

      id = R.id.img_audio_play;
      ImageView imgAudioPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPlay == null) {
        break missingId;
      }

      id = R.id.img_festival_bg;
      ImageView imgFestivalBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFestivalBg == null) {
        break missingId;
      }

      id = R.id.img_gift_box;
      ImageView imgGiftBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGiftBox == null) {
        break missingId;
      }

      id = R.id.img_gift_cover;
      ImageView imgGiftCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGiftCover == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.img_price_bg;
      ImageView imgPriceBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPriceBg == null) {
        break missingId;
      }

      id = R.id.img_price_down;
      ImageView imgPriceDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPriceDown == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.img_video_first_frame;
      ImageView imgVideoFirstFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVideoFirstFrame == null) {
        break missingId;
      }

      id = R.id.include_final_pop;
      // Found as a plain View because the include's root is wrapped in its own binding rather than
      // stored directly.
      View includeFinalPop = ViewBindings.findChildViewById(rootView, id);
      if (includeFinalPop == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining lookups. Any
      // exception from bind therefore surfaces before later missing ids would be reported.
      LayoutFinalTwentyPopBinding binding_includeFinalPop = LayoutFinalTwentyPopBinding.bind(includeFinalPop);

      id = R.id.recycler_view_video_tab;
      RecyclerView recyclerViewVideoTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideoTab == null) {
        break missingId;
      }

      id = R.id.rolling_tv_guide_price_forever;
      RollingTextView rollingTvGuidePriceForever = (RollingTextView) ViewBindings.findChildViewById(rootView, id);
      if (rollingTvGuidePriceForever == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.translucent_view;
      View translucentView = ViewBindings.findChildViewById(rootView, id);
      if (translucentView == null) {
        break missingId;
      }

      id = R.id.tv_festival;
      TextView tvFestival = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tv_forever_pay_tag;
      TextView tvForeverPayTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForeverPayTag == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_o_price;
      TextView tvGuideOPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOPrice == null) {
        break missingId;
      }

      id = R.id.tv_guide_price_tag;
      TextView tvGuidePriceTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePriceTag == null) {
        break missingId;
      }

      id = R.id.tv_pay_correct;
      TextView tvPayCorrect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayCorrect == null) {
        break missingId;
      }

      id = R.id.tv_percent_price;
      TextView tvPercentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      RollingTextView tvPrice = (RollingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_per_day;
      TextView tvPricePerDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerDay == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_special_price_end;
      TextView tvSpecialPriceEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPriceEnd == null) {
        break missingId;
      }

      id = R.id.video_view_introduce;
      VideoView videoViewIntroduce = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoViewIntroduce == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly: many parameters share a type, such as the six ImageViews, so a
      // swap would still compile and bind a field to the wrong view.
      return new ActivityVipPayBinding((ConstraintLayout) rootView, aiBoxGoodsWidget, aiBoxProtocol,
          containerFirstGuide, containerGift, containerItemGoods, containerPrice, goodsContainer,
          imgAudioPlay, imgGiftCover, imgLight, imgPageClose, imgPriceBg, imgStar,
          imgVideoFirstFrame, binding_includeFinalPop, recyclerViewVideoTab,
          rollingTvGuidePriceForever, tvFestival, tvForeverPayTag, tvGuideOPrice, tvPayCorrect,
          tvPrice, tvSpecialPriceEnd, videoViewIntroduce);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view, for example ending in id/img_light.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with absent views.
    // The exception is unchecked and is not caught in this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
