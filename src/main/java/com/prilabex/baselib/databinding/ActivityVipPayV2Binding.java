/*
 * Binds the activity_vip_pay_v2 layout: a pay page built on BeltaRaGoodsWidgetV2 that adds a pay
 * type container and a separate BeltaRaForeverVipGoodsView. Inflation builds the tree, then looks
 * up each required child by id in a fixed order and keeps the last tried id, so the first missing
 * one can be reported. Only when all are found does the constructor store them and set four alias
 * fields that reuse the same view objects. Callers get either a complete binding or a
 * NullPointerException naming the missing id.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaForeverVipGoodsView;
import com.prilabex.baselib.widgets.BeltaRaGoodsWidgetV2;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;
import com.prilabex.baselib.widgets.BeltaRaProtocol;
import com.yy.mobile.rollingtextview.RollingTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final, non-null and assigned once in the constructor, so the binding always
 * reflects the tree it was inflated from.
 */
public final class ActivityVipPayV2Binding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot. The layout's top element must be a ConstraintLayout
   * because inflate casts to this type.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Shares its instance with targetView; changes made through either name affect one widget.
   */
  @NonNull
  public final BeltaRaGoodsWidgetV2 aiBoxGoodsWidget;

  @NonNull
  public final BeltaRaPayTypeContainer aiBoxPayType;

  @NonNull
  public final BeltaRaProtocol aiBoxProtocol;

  /**
   * Shares its instance with flyView.
   */
  @NonNull
  public final BeltaRaForeverVipGoodsView aiGuideGoods;

  @NonNull
  public final FrameLayout containerFirstGuide;

  @NonNull
  public final ConstraintLayout containerGift;

  /**
   * Shares its instance with targetParent.
   */
  @NonNull
  public final ConstraintLayout containerItemGoods;

  /**
   * Shares its instance with fadeInLayout.
   */
  @NonNull
  public final ConstraintLayout containerPrice;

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
   * A nested binding produced by LayoutFinalTwentyPopBinding.bind over the included root, not a
   * view; the popup's children are reached through it.
   */
  @NonNull
  public final LayoutFinalTwentyPopBinding includeFinalPop;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvForeverPayTag;

  @NonNull
  public final TextView tvPayCorrect;

  @NonNull
  public final RollingTextView tvPrice;

  @NonNull
  public final TextView tvSpecialPriceEnd;

  @NonNull
  public final VideoView videoViewIntroduce;

  /** The same views under the names the page's merged animation tasks read: the price block that fades in after the
   * gift pops in, and the guide goods that fly into the goods list (the goods widget, inside containerItemGoods). */
  @NonNull
  public final ConstraintLayout fadeInLayout;

  @NonNull
  public final BeltaRaForeverVipGoodsView flyView;

  @NonNull
  public final BeltaRaGoodsWidgetV2 targetView;

  @NonNull
  public final ConstraintLayout targetParent;

  /**
   * Stores its arguments without checking them; the non-null marks are annotations only. Values
   * passed directly should come from one activity_vip_pay_v2 tree to keep the aliases and
   * originals consistent.
   */
  public ActivityVipPayV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaGoodsWidgetV2 aiBoxGoodsWidget,
      @NonNull BeltaRaPayTypeContainer aiBoxPayType, @NonNull BeltaRaProtocol aiBoxProtocol,
      @NonNull BeltaRaForeverVipGoodsView aiGuideGoods,
      @NonNull FrameLayout containerFirstGuide, @NonNull ConstraintLayout containerGift,
      @NonNull ConstraintLayout containerItemGoods, @NonNull ConstraintLayout containerPrice,
      @NonNull ImageView imgAudioPlay, @NonNull ImageView imgGiftCover,
      @NonNull ImageView imgLight, @NonNull ImageView imgPageClose,
      @NonNull ImageView imgPriceBg, @NonNull ImageView imgStar,
      @NonNull ImageView imgVideoFirstFrame, @NonNull LayoutFinalTwentyPopBinding includeFinalPop,
      @NonNull TextView tvFestival, @NonNull TextView tvForeverPayTag,
      @NonNull TextView tvPayCorrect, @NonNull RollingTextView tvPrice,
      @NonNull TextView tvSpecialPriceEnd, @NonNull VideoView videoViewIntroduce) {
    this.root = rootView;
    this.aiBoxGoodsWidget = aiBoxGoodsWidget;
    this.aiBoxPayType = aiBoxPayType;
    this.aiBoxProtocol = aiBoxProtocol;
    this.aiGuideGoods = aiGuideGoods;
    this.containerFirstGuide = containerFirstGuide;
    this.containerGift = containerGift;
    this.containerItemGoods = containerItemGoods;
    this.containerPrice = containerPrice;
    this.imgAudioPlay = imgAudioPlay;
    this.imgGiftCover = imgGiftCover;
    this.imgLight = imgLight;
    this.imgPageClose = imgPageClose;
    this.imgPriceBg = imgPriceBg;
    this.imgStar = imgStar;
    this.imgVideoFirstFrame = imgVideoFirstFrame;
    this.includeFinalPop = includeFinalPop;
    this.tvFestival = tvFestival;
    this.tvForeverPayTag = tvForeverPayTag;
    this.tvPayCorrect = tvPayCorrect;
    this.tvPrice = tvPrice;
    this.tvSpecialPriceEnd = tvSpecialPriceEnd;
    this.videoViewIntroduce = videoViewIntroduce;
    // These four lines add no new views: fadeInLayout, flyView, targetView and targetParent reuse
    // containerPrice, aiGuideGoods, aiBoxGoodsWidget and containerItemGoods.
    this.fadeInLayout = containerPrice;
    this.flyView = aiGuideGoods;
    this.targetView = aiBoxGoodsWidget;
    this.targetParent = containerItemGoods;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the root's XML layout_ attributes are
   * not turned into layout params.
   */
  @NonNull
  public static ActivityVipPayV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns this layout's root, not the parent. The
    // parent, if given, still supplies the type of layout params built from the root's attributes.
    View rootView = inflater.inflate(R.layout.activity_vip_pay_v2, parent, false);
    // The manual addView needs a non-null parent whenever attachToParent is true; a null parent
    // here throws.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view is required; the first missing one leaves the block with its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id behind. If
    // ai_pay_type were the only absent view, ai_box_goods_widget would pass, the next lookup would
    // break, and the message would name ai_box_pay_type.
    missingId: {
      id = R.id.ai_box_goods_widget;
      // A view with this id but another class fails the cast with ClassCastException before the
      // null check runs.
      BeltaRaGoodsWidgetV2 aiBoxGoodsWidget = (BeltaRaGoodsWidgetV2) ViewBindings.findChildViewById(rootView, id);
      if (aiBoxGoodsWidget == null) {
        break missingId;
      }

      id = R.id.ai_box_pay_type;
      BeltaRaPayTypeContainer aiBoxPayType = (BeltaRaPayTypeContainer) ViewBindings.findChildViewById(rootView, id);
      if (aiBoxPayType == null) {
        break missingId;
      }

      id = R.id.ai_box_protocol;
      BeltaRaProtocol aiBoxProtocol = (BeltaRaProtocol) ViewBindings.findChildViewById(rootView, id);
      if (aiBoxProtocol == null) {
        break missingId;
      }

      id = R.id.ai_guide_goods;
      BeltaRaForeverVipGoodsView aiGuideGoods = (BeltaRaForeverVipGoodsView) ViewBindings.findChildViewById(rootView, id);
      if (aiGuideGoods == null) {
        break missingId;
      }

      // Checked for presence only: bottom_container, img_festival_bg, img_gift_box,
      // img_price_down, scroll_view, translucent_view and tv_price_tag have no field, yet
      // inflation still fails if any is absent.
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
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
      // Kept as a plain View because it is handed straight to the nested binding's bind.
      View includeFinalPop = ViewBindings.findChildViewById(rootView, id);
      if (includeFinalPop == null) {
        break missingId;
      }
      // bind runs before the lookups that follow, so an exception it throws is raised ahead of any
      // later missing-id report.
      LayoutFinalTwentyPopBinding binding_includeFinalPop = LayoutFinalTwentyPopBinding.bind(includeFinalPop);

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

      id = R.id.tv_pay_correct;
      TextView tvPayCorrect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayCorrect == null) {
        break missingId;
      }

      id = R.id.tv_price;
      RollingTextView tvPrice = (RollingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // Reached only when every lookup passed. Argument order must match the constructor exactly;
      // several parameters share types such as ImageView or TextView, so a swap compiles and
      // silently misbinds fields.
      return new ActivityVipPayV2Binding((ConstraintLayout) rootView, aiBoxGoodsWidget,
          aiBoxPayType, aiBoxProtocol, aiGuideGoods, containerFirstGuide, containerGift,
          containerItemGoods, containerPrice, imgAudioPlay, imgGiftCover, imgLight, imgPageClose,
          imgPriceBg, imgStar, imgVideoFirstFrame, binding_includeFinalPop, tvFestival,
          tvForeverPayTag, tvPayCorrect, tvPrice, tvSpecialPriceEnd, videoViewIntroduce);
    }
    // getResourceName renders the failing id as package:type/name, which makes the message
    // identify the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception leaves the method, so no binding is returned when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
