/*
 * Wraps the inflated ai_mv_top_music_widget_layout tree and exposes its child views as final
 * fields, so callers reach them without doing their own id lookups. The static inflate methods
 * build the view tree and look up each required child by id in a fixed sequence. They hand the
 * found views to the constructor, which stores them. The first absent id stops the build with a
 * NullPointerException that names that id. A few fields are second names set from the same
 * constructor arguments, so both names always point at one object, and nothing is reassigned after
 * construction.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AiMvTopMusicWidgetLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. inflate fills it by casting the inflated
   * root, so the layout's outer element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /** tvMagicIllegal (the violation tip) under the name the MV task result handler reads. */
  @NonNull
  public final TextView tipView;

  /** Views under the names the app.* observers use (same objects). */
  public final ConstraintLayout contentLayout;

  /**
   * Each view field below is set once in the constructor from the matching lookup in inflate. The
   * order of the field declarations has no effect; only the constructor's parameter order matters.
   */
  @NonNull
  public final CardView cardViewPhotoList;

  @NonNull
  public final ConstraintLayout clMagicLayout;

  @NonNull
  public final ConstraintLayout clMagicProtagonist;

  @NonNull
  public final ConstraintLayout clPhotoLayout;

  @NonNull
  public final ConstraintLayout clPhotoProtagonist;

  @NonNull
  public final ConstraintLayout clUploadedView;

  @NonNull
  public final ImageView imgDelMagicPic;

  @NonNull
  public final ImageView imgMagic;

  @NonNull
  public final LinearLayout llMagicMv;

  @NonNull
  public final LinearLayout llPhotoMv;

  @NonNull
  public final RecyclerView rvPhotoChoseList;

  @NonNull
  public final RecyclerView rvPhotoPrefabricateList;

  @NonNull
  public final RecyclerView rvPrefabricateList;

  @NonNull
  public final TextView tvEidtFigure;

  @NonNull
  public final TextView tvMagicBoldTitle;

  @NonNull
  public final TextView tvMagicDescribeTitle;

  /**
   * This field shares its object with tipView, so a text or visibility change made through either
   * name shows on the same view.
   */
  @NonNull
  public final TextView tvMagicIllegal;

  @NonNull
  public final TextView tvPhotoBoldTitle;

  @NonNull
  public final TextView tvPhotoDescribeTitle;

  @NonNull
  public final TextView tvPhotoEidtFigure;

  @NonNull
  public final TextView tvPhotoListClear;

  @NonNull
  public final TextView tvPrefabricateTitle;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepPhoto;

  @NonNull
  public final TextView tvUploadPicMagic;

  @NonNull
  public final TextView tvUploadPicPhoto;

  @NonNull
  public final TextView tvUploadPicPhotoV2;

  @NonNull
  public final View viewClickAddPicture;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStepPhoto;

  /**
   * Arguments are bound by position, and many neighbours share a type: there are fourteen TextView
   * parameters in a row, from tvEidtFigure to tvUploadPicPhotoV2. Swapping two of them still
   * compiles but wires the wrong view to a field, so keep this list in step with the call at the
   * end of inflate.
   */
  public AiMvTopMusicWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPhotoList, @NonNull ConstraintLayout clMagicLayout,
      @NonNull ConstraintLayout clMagicProtagonist, @NonNull ConstraintLayout clPhotoLayout,
      @NonNull ConstraintLayout clPhotoProtagonist, @NonNull ConstraintLayout clUploadedView,
      @NonNull ImageView imgDelMagicPic, @NonNull ImageView imgMagic,
      @NonNull LinearLayout llMagicMv, @NonNull LinearLayout llPhotoMv,
      @NonNull RecyclerView rvPhotoChoseList, @NonNull RecyclerView rvPhotoPrefabricateList,
      @NonNull RecyclerView rvPrefabricateList, @NonNull TextView tvEidtFigure,
      @NonNull TextView tvMagicBoldTitle, @NonNull TextView tvMagicDescribeTitle,
      @NonNull TextView tvMagicIllegal, @NonNull TextView tvPhotoBoldTitle,
      @NonNull TextView tvPhotoDescribeTitle, @NonNull TextView tvPhotoEidtFigure,
      @NonNull TextView tvPhotoListClear, @NonNull TextView tvPrefabricateTitle,
      @NonNull TextView tvStep, @NonNull TextView tvStepPhoto, @NonNull TextView tvUploadPicMagic,
      @NonNull TextView tvUploadPicPhoto, @NonNull TextView tvUploadPicPhotoV2,
      @NonNull View viewClickAddPicture, @NonNull View viewLine, @NonNull View viewStepPhoto) {
    this.rootView = rootView;
    // This alias is assigned from the same argument as tvMagicIllegal below, so both fields refer
    // to one TextView.
    this.tipView = tvMagicIllegal;
    // contentLayout is the root itself, not a child, and is the same object that getRoot()
    // returns.
    this.contentLayout = rootView;
    this.cardViewPhotoList = cardViewPhotoList;
    this.clMagicLayout = clMagicLayout;
    this.clMagicProtagonist = clMagicProtagonist;
    this.clPhotoLayout = clPhotoLayout;
    this.clPhotoProtagonist = clPhotoProtagonist;
    this.clUploadedView = clUploadedView;
    this.imgDelMagicPic = imgDelMagicPic;
    this.imgMagic = imgMagic;
    this.llMagicMv = llMagicMv;
    this.llPhotoMv = llPhotoMv;
    this.rvPhotoChoseList = rvPhotoChoseList;
    this.rvPhotoPrefabricateList = rvPhotoPrefabricateList;
    this.rvPrefabricateList = rvPrefabricateList;
    this.tvEidtFigure = tvEidtFigure;
    this.tvMagicBoldTitle = tvMagicBoldTitle;
    this.tvMagicDescribeTitle = tvMagicDescribeTitle;
    this.tvMagicIllegal = tvMagicIllegal;
    this.tvPhotoBoldTitle = tvPhotoBoldTitle;
    this.tvPhotoDescribeTitle = tvPhotoDescribeTitle;
    this.tvPhotoEidtFigure = tvPhotoEidtFigure;
    this.tvPhotoListClear = tvPhotoListClear;
    this.tvPrefabricateTitle = tvPrefabricateTitle;
    this.tvStep = tvStep;
    this.tvStepPhoto = tvStepPhoto;
    this.tvUploadPicMagic = tvUploadPicMagic;
    this.tvUploadPicPhoto = tvUploadPicPhoto;
    this.tvUploadPicPhotoV2 = tvUploadPicPhotoV2;
    this.viewClickAddPicture = viewClickAddPicture;
    this.viewLine = viewLine;
    this.viewStepPhoto = viewStepPhoto;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMvTopMusicWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * Passing parent with false to the inflater lets it build layout params for parent's type while
   * the attach itself stays under this method's control.
   */
  @NonNull
  public static AiMvTopMusicWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_mv_top_music_widget_layout, parent, false);
    // The root is added before any child lookup runs. If a lookup fails below, the exception is
    // thrown with the root already sitting in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first one missing is reported by its id.
    int id;
    // Each check that finds null leaves this labelled block with break. Only a complete set of
    // successful lookups reaches the return at the block's end. The code after the block therefore
    // runs only for a missing view, with id holding the failing one.
    missingId: {
      id = R.id.card_view_photo_list;
      // findChildViewById returns null when no view in root's tree carries the id. A view that
      // exists but is not a CardView makes the cast throw ClassCastException instead of reaching
      // the null check.
      CardView cardViewPhotoList = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardViewPhotoList == null) {
        break missingId;
      }

      id = R.id.cl_magic_layout;
      ConstraintLayout clMagicLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clMagicLayout == null) {
        break missingId;
      }

      id = R.id.cl_magic_protagonist;
      ConstraintLayout clMagicProtagonist = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clMagicProtagonist == null) {
        break missingId;
      }

      id = R.id.cl_photo_layout;
      ConstraintLayout clPhotoLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clPhotoLayout == null) {
        break missingId;
      }

      id = R.id.cl_photo_protagonist;
      ConstraintLayout clPhotoProtagonist = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clPhotoProtagonist == null) {
        break missingId;
      }

      id = R.id.cl_uploaded_view;
      ConstraintLayout clUploadedView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clUploadedView == null) {
        break missingId;
      }

      id = R.id.img_del_magic_pic;
      ImageView imgDelMagicPic = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgDelMagicPic == null) {
        break missingId;
      }

      id = R.id.img_magic;
      ImageView imgMagic = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMagic == null) {
        break missingId;
      }

      id = R.id.ll_magic_mv;
      LinearLayout llMagicMv = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llMagicMv == null) {
        break missingId;
      }

      id = R.id.ll_photo_mv;
      LinearLayout llPhotoMv = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llPhotoMv == null) {
        break missingId;
      }

      // The RecyclerViews are only located here; no adapter or layout manager is set on them in
      // this class.
      id = R.id.rv_photo_chose_list;
      RecyclerView rvPhotoChoseList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvPhotoChoseList == null) {
        break missingId;
      }

      id = R.id.rv_photo_prefabricate_list;
      RecyclerView rvPhotoPrefabricateList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvPhotoPrefabricateList == null) {
        break missingId;
      }

      id = R.id.rv_prefabricate_list;
      RecyclerView rvPrefabricateList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvPrefabricateList == null) {
        break missingId;
      }

      id = R.id.tv_eidt_figure;
      TextView tvEidtFigure = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvEidtFigure == null) {
        break missingId;
      }

      id = R.id.tv_magic_bold_title;
      TextView tvMagicBoldTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMagicBoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_magic_describe_title;
      TextView tvMagicDescribeTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMagicDescribeTitle == null) {
        break missingId;
      }

      // This one lookup feeds both tvMagicIllegal and tipView through the constructor.
      id = R.id.tv_magic_illegal;
      TextView tvMagicIllegal = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMagicIllegal == null) {
        break missingId;
      }

      id = R.id.tv_photo_bold_title;
      TextView tvPhotoBoldTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPhotoBoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_describe_title;
      TextView tvPhotoDescribeTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPhotoDescribeTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_eidt_figure;
      TextView tvPhotoEidtFigure = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPhotoEidtFigure == null) {
        break missingId;
      }

      id = R.id.tv_photo_list_clear;
      TextView tvPhotoListClear = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPhotoListClear == null) {
        break missingId;
      }

      id = R.id.tv_photo_prefabricate_title;
      TextView tvPhotoPrefabricateTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPhotoPrefabricateTitle == null) {
        break missingId;
      }

      id = R.id.tv_prefabricate_title;
      TextView tvPrefabricateTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPrefabricateTitle == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_photo;
      TextView tvStepPhoto = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStepPhoto == null) {
        break missingId;
      }

      id = R.id.tv_upload_pic_magic;
      TextView tvUploadPicMagic = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUploadPicMagic == null) {
        break missingId;
      }

      id = R.id.tv_upload_pic_photo;
      TextView tvUploadPicPhoto = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUploadPicPhoto == null) {
        break missingId;
      }

      id = R.id.tv_upload_pic_photo_v2;
      TextView tvUploadPicPhotoV2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUploadPicPhotoV2 == null) {
        break missingId;
      }

      id = R.id.view_click_add_picture;
      // Typed as a plain View, so any widget class at this id passes with no cast; only its
      // absence stops inflate.
      View viewClickAddPicture = ViewBindings.findChildViewById(root, id);
      if (viewClickAddPicture == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(root, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_step_photo;
      View viewStepPhoto = ViewBindings.findChildViewById(root, id);
      if (viewStepPhoto == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list, and the root must be a
      // ConstraintLayout for the cast to pass.
      return new AiMvTopMusicWidgetLayoutBinding((ConstraintLayout) root, cardViewPhotoList,
          clMagicLayout, clMagicProtagonist, clPhotoLayout, clPhotoProtagonist, clUploadedView,
          imgDelMagicPic, imgMagic, llMagicMv, llPhotoMv, rvPhotoChoseList,
          rvPhotoPrefabricateList, rvPrefabricateList, tvEidtFigure, tvMagicBoldTitle,
          tvMagicDescribeTitle, tvMagicIllegal, tvPhotoBoldTitle, tvPhotoDescribeTitle,
          tvPhotoEidtFigure, tvPhotoListClear, tvPrefabricateTitle, tvStep, tvStepPhoto,
          tvUploadPicMagic, tvUploadPicPhoto, tvUploadPicPhotoV2, viewClickAddPicture, viewLine,
          viewStepPhoto);
    }
    // id still holds the value set just before the failed lookup, so the resource name identifies
    // that view. For example, if img_magic is absent, every earlier lookup succeeded, id equals
    // R.id.img_magic, and getResourceName yields a name ending in id/img_magic.
    String missingId = root.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended. A
    // wrong view type surfaces earlier, as a ClassCastException from the cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
