/*
 * Gives typed access to the views of the R.layout.layout_main hierarchy, whose root is a
 * ConstraintLayout. Either inflate method creates the hierarchy and hands it to bind, or a caller
 * that already has an inflated hierarchy calls bind directly. bind looks up 60 descendant views by
 * resource id, one after another. Only when every lookup finds a view does it build an instance
 * through the private constructor, which stores each view in a final field. If any id is absent,
 * no instance is made and a NullPointerException names the first missing id, so a binding that
 * exists never has a null field.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;
import com.skydoves.elasticviews.ElasticImageView;

/**
 * Implements ViewBinding so the root is reachable through getRoot. The constructor is private, so
 * instances come only from bind, and every field is final, so the view references never change
 * after binding.
 */
public final class LayoutMainBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy: the same object bind received, cast to ConstraintLayout.
     * Outside code reaches it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the view bind found under the matching id in layout_main, for
     * example btAudio from R.id.bt_audio. The field's declared type must match the view class in
     * the layout, otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat btAudio;

    /**
     * Typed as LottieAnimationView rather than View, so callers can use that class's methods on
     * the bt_cast view without a cast.
     */
    @NonNull
    public final LottieAnimationView btCast;

    @NonNull
    public final LinearLayout btConnect;

    @NonNull
    public final LinearLayoutCompat btGg;

    @NonNull
    public final LinearLayout btHow2use;

    /**
     * btOkIntro1 and btOkIntro2 are declared as TextView, so the views behind bt_ok_intro_1 and
     * bt_ok_intro_2 must be TextView or a subclass of it.
     */
    @NonNull
    public final TextView btOkIntro1;

    @NonNull
    public final TextView btOkIntro2;

    @NonNull
    public final LinearLayoutCompat btPhoto;

    @NonNull
    public final LinearLayoutCompat btPhotoOnline;

    @NonNull
    public final LinearLayoutCompat btVideoCast;

    @NonNull
    public final LinearLayoutCompat btYoutube;

    @NonNull
    public final LinearLayoutCompat castFeature;

    @NonNull
    public final LinearLayoutCompat castFeature2;

    /**
     * The ConstraintLayout fields from ctContainer to ctMirror are looked up among the root's
     * descendants, not the root itself, which is held only in rootView.
     */
    @NonNull
    public final ConstraintLayout ctContainer;

    @NonNull
    public final ConstraintLayout ctIntro1;

    @NonNull
    public final ConstraintLayout ctIntro2;

    @NonNull
    public final ConstraintLayout ctIntro3;

    @NonNull
    public final ConstraintLayout ctIntroMirror;

    @NonNull
    public final ConstraintLayout ctMain;

    @NonNull
    public final ConstraintLayout ctMirror;

    /**
     * frAd is typed as FrameLayout, so callers get ViewGroup methods such as addView on it without
     * casting.
     */
    @NonNull
    public final FrameLayout frAd;

    @NonNull
    public final AppCompatImageView imgAnyProblem;

    @NonNull
    public final AppCompatImageView imgAudio;

    @NonNull
    public final AppCompatImageView imgGoogle;

    @NonNull
    public final AppCompatImageView imgMirroring;

    @NonNull
    public final AppCompatImageView imgPhoto;

    @NonNull
    public final AppCompatImageView imgVideo;

    @NonNull
    public final AppCompatImageView imgVimeoOnline;

    @NonNull
    public final AppCompatImageView imgYoutube;

    @NonNull
    public final ImageView ivBgIntro2;

    @NonNull
    public final ImageView ivFunctionCast;

    @NonNull
    public final ImageView ivFunctionWebCast;

    /**
     * ivIap is an ElasticImageView, a narrower type than the plain ImageView fields around it; the
     * view with id ivIap must be of that class for bind to succeed.
     */
    @NonNull
    public final ElasticImageView ivIap;

    @NonNull
    public final ImageView ivIconCast;

    @NonNull
    public final ImageView ivIntroMirroring;

    @NonNull
    public final ImageView ivIntroMultiScreen;

    @NonNull
    public final ImageView ivIntroTitle1;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivMirroring;

    @NonNull
    public final ImageView ivMultiScreen;

    @NonNull
    public final ImageView ivQuestion;

    /**
     * ivRate, ivSettings and ivStatus are typed as AppCompatImageView, while neighbouring image
     * fields such as ivMenu use plain ImageView; bind requires the narrower class from the layout.
     */
    @NonNull
    public final AppCompatImageView ivRate;

    @NonNull
    public final AppCompatImageView ivSettings;

    @NonNull
    public final AppCompatImageView ivStatus;

    /**
     * layoutMain is a NestedScrollView bound from R.id.layoutMain. Its name follows that id, not
     * the layout file name layout_main.
     */
    @NonNull
    public final NestedScrollView layoutMain;

    @NonNull
    public final LinearLayoutCompat llContent;

    @NonNull
    public final LinearLayoutCompat llMain;

    @NonNull
    public final LinearLayoutCompat llWifi;

    /**
     * rlTop is declared as ConstraintLayout, so the view with id rl_top must be a ConstraintLayout
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final ConstraintLayout rlTop;

    @NonNull
    public final TextView tvCastFeatureTitle;

    @NonNull
    public final TextView tvCastToTV;

    @NonNull
    public final TextView tvContentCast;

    @NonNull
    public final TextView tvIntroMirror;

    @NonNull
    public final TextView tvMirror;

    /**
     * tvStatus, txtDeviceMedia and txtWebContent are AppCompatTextView, unlike the plain TextView
     * fields near them, and bind enforces that narrower class.
     */
    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleCast;

    @NonNull
    public final TextView tvWebFeatureTitle;

    @NonNull
    public final AppCompatTextView txtDeviceMedia;

    @NonNull
    public final AppCompatTextView txtWebContent;

    /**
     * Private, so bind is the only way to get an instance. It takes the root plus 60 views in a
     * fixed positional order. Many parameters share a type, so swapping two TextView or
     * LinearLayoutCompat arguments would still compile but bind fields to the wrong views. It does
     * no checks of its own and relies on bind having rejected nulls.
     */
    private LayoutMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat btAudio,
            @NonNull LottieAnimationView btCast, @NonNull LinearLayout btConnect,
            @NonNull LinearLayoutCompat btGg, @NonNull LinearLayout btHow2use,
            @NonNull TextView btOkIntro1, @NonNull TextView btOkIntro2,
            @NonNull LinearLayoutCompat btPhoto, @NonNull LinearLayoutCompat btPhotoOnline,
            @NonNull LinearLayoutCompat btVideoCast, @NonNull LinearLayoutCompat btYoutube,
            @NonNull LinearLayoutCompat castFeature, @NonNull LinearLayoutCompat castFeature2,
            @NonNull ConstraintLayout ctContainer, @NonNull ConstraintLayout ctIntro1,
            @NonNull ConstraintLayout ctIntro2, @NonNull ConstraintLayout ctIntro3,
            @NonNull ConstraintLayout ctIntroMirror, @NonNull ConstraintLayout ctMain,
            @NonNull ConstraintLayout ctMirror, @NonNull FrameLayout frAd,
            @NonNull AppCompatImageView imgAnyProblem, @NonNull AppCompatImageView imgAudio,
            @NonNull AppCompatImageView imgGoogle, @NonNull AppCompatImageView imgMirroring,
            @NonNull AppCompatImageView imgPhoto, @NonNull AppCompatImageView imgVideo,
            @NonNull AppCompatImageView imgVimeoOnline, @NonNull AppCompatImageView imgYoutube,
            @NonNull ImageView ivBgIntro2, @NonNull ImageView ivFunctionCast,
            @NonNull ImageView ivFunctionWebCast, @NonNull ElasticImageView ivIap,
            @NonNull ImageView ivIconCast, @NonNull ImageView ivIntroMirroring,
            @NonNull ImageView ivIntroMultiScreen, @NonNull ImageView ivIntroTitle1,
            @NonNull ImageView ivMenu, @NonNull ImageView ivMirroring,
            @NonNull ImageView ivMultiScreen, @NonNull ImageView ivQuestion,
            @NonNull AppCompatImageView ivRate, @NonNull AppCompatImageView ivSettings,
            @NonNull AppCompatImageView ivStatus, @NonNull NestedScrollView layoutMain,
            @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llMain,
            @NonNull LinearLayoutCompat llWifi, @NonNull ConstraintLayout rlTop,
            @NonNull TextView tvCastFeatureTitle, @NonNull TextView tvCastToTV,
            @NonNull TextView tvContentCast, @NonNull TextView tvIntroMirror,
            @NonNull TextView tvMirror, @NonNull AppCompatTextView tvStatus,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleCast,
            @NonNull TextView tvWebFeatureTitle, @NonNull AppCompatTextView txtDeviceMedia,
            @NonNull AppCompatTextView txtWebContent) {
        // Plain field copies follow: each parameter goes to the field of the same name, and
        // nothing is computed.
        this.rootView = rootView;
        this.btAudio = btAudio;
        this.btCast = btCast;
        this.btConnect = btConnect;
        this.btGg = btGg;
        this.btHow2use = btHow2use;
        this.btOkIntro1 = btOkIntro1;
        this.btOkIntro2 = btOkIntro2;
        this.btPhoto = btPhoto;
        this.btPhotoOnline = btPhotoOnline;
        this.btVideoCast = btVideoCast;
        this.btYoutube = btYoutube;
        this.castFeature = castFeature;
        this.castFeature2 = castFeature2;
        this.ctContainer = ctContainer;
        this.ctIntro1 = ctIntro1;
        this.ctIntro2 = ctIntro2;
        this.ctIntro3 = ctIntro3;
        this.ctIntroMirror = ctIntroMirror;
        this.ctMain = ctMain;
        this.ctMirror = ctMirror;
        this.frAd = frAd;
        this.imgAnyProblem = imgAnyProblem;
        this.imgAudio = imgAudio;
        this.imgGoogle = imgGoogle;
        this.imgMirroring = imgMirroring;
        this.imgPhoto = imgPhoto;
        this.imgVideo = imgVideo;
        this.imgVimeoOnline = imgVimeoOnline;
        this.imgYoutube = imgYoutube;
        this.ivBgIntro2 = ivBgIntro2;
        this.ivFunctionCast = ivFunctionCast;
        this.ivFunctionWebCast = ivFunctionWebCast;
        this.ivIap = ivIap;
        this.ivIconCast = ivIconCast;
        this.ivIntroMirroring = ivIntroMirroring;
        this.ivIntroMultiScreen = ivIntroMultiScreen;
        this.ivIntroTitle1 = ivIntroTitle1;
        this.ivMenu = ivMenu;
        this.ivMirroring = ivMirroring;
        this.ivMultiScreen = ivMultiScreen;
        this.ivQuestion = ivQuestion;
        this.ivRate = ivRate;
        this.ivSettings = ivSettings;
        this.ivStatus = ivStatus;
        this.layoutMain = layoutMain;
        this.llContent = llContent;
        this.llMain = llMain;
        this.llWifi = llWifi;
        this.rlTop = rlTop;
        this.tvCastFeatureTitle = tvCastFeatureTitle;
        this.tvCastToTV = tvCastToTV;
        this.tvContentCast = tvContentCast;
        this.tvIntroMirror = tvIntroMirror;
        this.tvMirror = tvMirror;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvTitleCast = tvTitleCast;
        this.tvWebFeatureTitle = tvWebFeatureTitle;
        this.txtDeviceMedia = txtDeviceMedia;
        this.txtWebContent = txtWebContent;
    }

    /**
     * Meets ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can use
     * ConstraintLayout methods on the root without casting. It returns the same object on every
     * call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no
     * LayoutParams from the root's layout_ attributes, so the returned root has none taken from
     * the XML.
     */
    @NonNull
    public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws NullPointerException after inflation has already happened.
     */
    @NonNull
    public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so LayoutInflater returns the layout's own root
        // rather than parent, which is the view bind needs. A non-null parent still supplies
        // matching LayoutParams for that root.
        View root = inflater.inflate(R.layout.layout_main, parent, false);
        // Attaching by hand after inflation puts the same hierarchy inside parent that
        // attachToRoot true would, while keeping the layout root in hand.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the layout lacks any required id, the NullPointerException from bind reaches the
        // caller. When attachToParent was true, the root is already attached to parent at that
        // point.
        return bind(root);
    }

    /**
     * Works on any inflated hierarchy whose root is the layout_main root. Each call builds a new
     * binding object, so binding the same root twice gives two instances that hold the same views.
     */
    @NonNull
    public static LayoutMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup just failed, which is then turned into a name for the exception.
        int id;
        // Each failed lookup breaks out of this labeled block, skips the return at its end and
        // lands on the exception code below. Reaching the end of the block means every view was
        // found. The String variable missingId below is in a separate namespace from this label,
        // so the two do not clash.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so only one missing id is
            // reported even if several are absent. Example: if bt_audio is found but bt_cast is
            // not, id holds R.id.bt_cast at the break, and the ids after it are never searched.
            id = R.id.bt_audio;
            // findChildViewById searches the root's descendants for the id and returns null when
            // none matches. Its generic result is cast to the declared type at this assignment.
            LinearLayoutCompat btAudio = ViewBindings.findChildViewById(rootView, id);
            if (btAudio == null) {
                break missingId;
            }

            id = R.id.bt_cast;
            // If a view with id bt_cast exists but is not a LottieAnimationView, this assignment
            // throws ClassCastException instead of taking the missing-id path.
            LottieAnimationView btCast = ViewBindings.findChildViewById(rootView, id);
            if (btCast == null) {
                break missingId;
            }

            id = R.id.bt_connect;
            LinearLayout btConnect = ViewBindings.findChildViewById(rootView, id);
            if (btConnect == null) {
                break missingId;
            }

            id = R.id.bt_gg;
            LinearLayoutCompat btGg = ViewBindings.findChildViewById(rootView, id);
            if (btGg == null) {
                break missingId;
            }

            id = R.id.bt_how2use;
            LinearLayout btHow2use = ViewBindings.findChildViewById(rootView, id);
            if (btHow2use == null) {
                break missingId;
            }

            id = R.id.bt_ok_intro_1;
            TextView btOkIntro1 = ViewBindings.findChildViewById(rootView, id);
            if (btOkIntro1 == null) {
                break missingId;
            }

            id = R.id.bt_ok_intro_2;
            TextView btOkIntro2 = ViewBindings.findChildViewById(rootView, id);
            if (btOkIntro2 == null) {
                break missingId;
            }

            id = R.id.bt_photo;
            LinearLayoutCompat btPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btPhoto == null) {
                break missingId;
            }

            id = R.id.bt_photo_online;
            LinearLayoutCompat btPhotoOnline = ViewBindings.findChildViewById(rootView, id);
            if (btPhotoOnline == null) {
                break missingId;
            }

            id = R.id.bt_video_cast;
            LinearLayoutCompat btVideoCast = ViewBindings.findChildViewById(rootView, id);
            if (btVideoCast == null) {
                break missingId;
            }

            id = R.id.bt_youtube;
            LinearLayoutCompat btYoutube = ViewBindings.findChildViewById(rootView, id);
            if (btYoutube == null) {
                break missingId;
            }

            id = R.id.cast_feature;
            LinearLayoutCompat castFeature = ViewBindings.findChildViewById(rootView, id);
            if (castFeature == null) {
                break missingId;
            }

            id = R.id.cast_feature2;
            LinearLayoutCompat castFeature2 = ViewBindings.findChildViewById(rootView, id);
            if (castFeature2 == null) {
                break missingId;
            }

            id = R.id.ct_container;
            ConstraintLayout ctContainer = ViewBindings.findChildViewById(rootView, id);
            if (ctContainer == null) {
                break missingId;
            }

            id = R.id.ct_intro_1;
            ConstraintLayout ctIntro1 = ViewBindings.findChildViewById(rootView, id);
            if (ctIntro1 == null) {
                break missingId;
            }

            id = R.id.ct_intro_2;
            ConstraintLayout ctIntro2 = ViewBindings.findChildViewById(rootView, id);
            if (ctIntro2 == null) {
                break missingId;
            }

            id = R.id.ct_intro_3;
            ConstraintLayout ctIntro3 = ViewBindings.findChildViewById(rootView, id);
            if (ctIntro3 == null) {
                break missingId;
            }

            id = R.id.ct_intro_mirror;
            ConstraintLayout ctIntroMirror = ViewBindings.findChildViewById(rootView, id);
            if (ctIntroMirror == null) {
                break missingId;
            }

            id = R.id.ct_main;
            ConstraintLayout ctMain = ViewBindings.findChildViewById(rootView, id);
            if (ctMain == null) {
                break missingId;
            }

            id = R.id.ct_mirror;
            ConstraintLayout ctMirror = ViewBindings.findChildViewById(rootView, id);
            if (ctMirror == null) {
                break missingId;
            }

            // Every lookup repeats the same three steps: set id, search, break on null. id is set
            // before the search, not after, which keeps the reported id correct when the search
            // fails.
            id = R.id.fr_ad;
            FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
            if (frAd == null) {
                break missingId;
            }

            id = R.id.img_any_problem;
            AppCompatImageView imgAnyProblem = ViewBindings.findChildViewById(rootView, id);
            if (imgAnyProblem == null) {
                break missingId;
            }

            id = R.id.img_audio;
            AppCompatImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
            if (imgAudio == null) {
                break missingId;
            }

            id = R.id.img_google;
            AppCompatImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
            if (imgGoogle == null) {
                break missingId;
            }

            id = R.id.img_mirroring;
            AppCompatImageView imgMirroring = ViewBindings.findChildViewById(rootView, id);
            if (imgMirroring == null) {
                break missingId;
            }

            id = R.id.img_photo;
            AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.img_video;
            AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.img_vimeo_online;
            AppCompatImageView imgVimeoOnline = ViewBindings.findChildViewById(rootView, id);
            if (imgVimeoOnline == null) {
                break missingId;
            }

            id = R.id.img_youtube;
            AppCompatImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
            if (imgYoutube == null) {
                break missingId;
            }

            id = R.id.iv_bg_intro_2;
            ImageView ivBgIntro2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBgIntro2 == null) {
                break missingId;
            }

            id = R.id.iv_function_cast;
            ImageView ivFunctionCast = ViewBindings.findChildViewById(rootView, id);
            if (ivFunctionCast == null) {
                break missingId;
            }

            id = R.id.iv_function_web_cast;
            ImageView ivFunctionWebCast = ViewBindings.findChildViewById(rootView, id);
            if (ivFunctionWebCast == null) {
                break missingId;
            }

            // This lookup and those for ivSettings, layoutMain, txtDeviceMedia and txtWebContent
            // use camel-case ids. The resource id in the layout must match the name here exactly,
            // case included.
            id = R.id.ivIap;
            ElasticImageView ivIap = ViewBindings.findChildViewById(rootView, id);
            if (ivIap == null) {
                break missingId;
            }

            id = R.id.iv_icon_cast;
            ImageView ivIconCast = ViewBindings.findChildViewById(rootView, id);
            if (ivIconCast == null) {
                break missingId;
            }

            id = R.id.iv_intro_mirroring;
            ImageView ivIntroMirroring = ViewBindings.findChildViewById(rootView, id);
            if (ivIntroMirroring == null) {
                break missingId;
            }

            id = R.id.iv_intro_multi_screen;
            ImageView ivIntroMultiScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivIntroMultiScreen == null) {
                break missingId;
            }

            id = R.id.iv_intro_title1;
            ImageView ivIntroTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIntroTitle1 == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_mirroring;
            ImageView ivMirroring = ViewBindings.findChildViewById(rootView, id);
            if (ivMirroring == null) {
                break missingId;
            }

            id = R.id.iv_multi_screen;
            ImageView ivMultiScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivMultiScreen == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.iv_rate;
            AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.iv_status;
            AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            // Each lookup searches the hierarchy again from the root, so bind does 60 separate
            // searches. That cost is paid once per binding, and afterwards callers read the fields
            // directly.
            id = R.id.layoutMain;
            NestedScrollView layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.ll_wifi;
            LinearLayoutCompat llWifi = ViewBindings.findChildViewById(rootView, id);
            if (llWifi == null) {
                break missingId;
            }

            id = R.id.rl_top;
            ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_cast_feature_title;
            TextView tvCastFeatureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCastFeatureTitle == null) {
                break missingId;
            }

            id = R.id.tv_cast_toTV;
            TextView tvCastToTV = ViewBindings.findChildViewById(rootView, id);
            if (tvCastToTV == null) {
                break missingId;
            }

            id = R.id.tv_content_cast;
            TextView tvContentCast = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCast == null) {
                break missingId;
            }

            id = R.id.tv_intro_mirror;
            TextView tvIntroMirror = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroMirror == null) {
                break missingId;
            }

            id = R.id.tv_mirror;
            TextView tvMirror = ViewBindings.findChildViewById(rootView, id);
            if (tvMirror == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_cast;
            TextView tvTitleCast = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCast == null) {
                break missingId;
            }

            id = R.id.tv_web_feature_title;
            TextView tvWebFeatureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWebFeatureTitle == null) {
                break missingId;
            }

            id = R.id.txtDeviceMedia;
            AppCompatTextView txtDeviceMedia = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceMedia == null) {
                break missingId;
            }

            // Last lookup. Passing this check means all 60 views are non-null.
            id = R.id.txtWebContent;
            AppCompatTextView txtWebContent = ViewBindings.findChildViewById(rootView, id);
            if (txtWebContent == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. The cast of
            // rootView happens only here, so a root of the wrong class fails with
            // ClassCastException after every lookup has succeeded.
            return new LayoutMainBinding((ConstraintLayout) rootView, btAudio, btCast, btConnect,
                    btGg, btHow2use, btOkIntro1, btOkIntro2, btPhoto, btPhotoOnline, btVideoCast,
                    btYoutube, castFeature, castFeature2, ctContainer, ctIntro1, ctIntro2, ctIntro3,
                    ctIntroMirror, ctMain, ctMirror, frAd, imgAnyProblem, imgAudio, imgGoogle,
                    imgMirroring, imgPhoto, imgVideo, imgVimeoOnline, imgYoutube, ivBgIntro2,
                    ivFunctionCast, ivFunctionWebCast, ivIap, ivIconCast, ivIntroMirroring,
                    ivIntroMultiScreen, ivIntroTitle1, ivMenu, ivMirroring, ivMultiScreen,
                    ivQuestion, ivRate, ivSettings, ivStatus, layoutMain, llContent, llMain,
                    llWifi, rlTop, tvCastFeatureTitle, tvCastToTV, tvContentCast, tvIntroMirror,
                    tvMirror, tvStatus, tvTitle, tvTitleCast, tvWebFeatureTitle, txtDeviceMedia,
                    txtWebContent);
        }
        // Reached only through a break. getResourceName turns the numeric id into
        // package:type/entry form, so a missing bt_cast gives a message ending in :id/bt_cast.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind and of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
