/*
 * Inflates or wraps the activity_setting layout and exposes its views, mostly ImageViews plus one
 * SwitchMaterial, as fixed public fields. Both inflate paths hand the root to bind. bind looks up
 * each required id in order and stops at the first absent one. A layout whose ids or view types do
 * not match these lookups cannot yield a binding, so code holding one can use every field without
 * null checks. Each binding stays tied to the single view tree it was built from.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import util.StringDecoder;

/**
 * Holds the views of the activity_setting layout. bind checks sixteen ids, but only twelve views
 * plus the root are kept as fields.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Same object passed to bind, cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutBgFrame;

  @NonNull
  public final ImageView aboutUs;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView feedBgFrame;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final ImageView picSettings;

  @NonNull
  public final ImageView rateBgFrame;

  @NonNull
  public final ImageView shareBgFrame;

  /**
   * Typed as plain View, so any view class under status_bar passes the lookup. The same holds for
   * topBg.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final View topBg;

  /**
   * Looked up last in bind. The layout must declare watermark_switch as a SwitchMaterial, or the
   * typed assignment there throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial watermarkSwitch;

  /**
   * rateUs, shareUs, watermark and watermarkFrame are accepted but
   * not stored. Callers cannot reach them through this binding.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutBgFrame, @NonNull ImageView aboutUs, @NonNull ImageView btnBack,
      @NonNull ImageView feedBgFrame, @NonNull ImageView feedback, @NonNull ImageView mainLogo,
      @NonNull ImageView picSettings, @NonNull ImageView rateBgFrame, @NonNull ImageView rateUs,
      @NonNull ImageView shareBgFrame, @NonNull ImageView shareUs, @NonNull View statusBar,
      @NonNull View topBg, @NonNull ImageView watermark, @NonNull ImageView watermarkFrame,
      @NonNull SwitchMaterial watermarkSwitch) {
    // @NonNull is not checked at runtime, so a caller building this directly instead of through
    // bind must pass non-null views itself.
    this.rootView = rootView;
    this.aboutBgFrame = aboutBgFrame;
    this.aboutUs = aboutUs;
    this.btnBack = btnBack;
    this.feedBgFrame = feedBgFrame;
    this.feedback = feedback;
    this.mainLogo = mainLogo;
    this.picSettings = picSettings;
    this.rateBgFrame = rateBgFrame;
    this.shareBgFrame = shareBgFrame;
    this.statusBar = statusBar;
    this.topBg = topBg;
    this.watermarkSwitch = watermarkSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order. When more than one id is missing, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.about_bg_frame;
      ImageView aboutBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (aboutBgFrame == null) {
        break missingId;
      }

      id = R.id.about_us;
      ImageView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.feed_bg_frame;
      ImageView feedBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (feedBgFrame == null) {
        break missingId;
      }

      id = R.id.feedback;
      ImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.main_logo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.pic_settings;
      ImageView picSettings = ViewBindings.findChildViewById(rootView, id);
      if (picSettings == null) {
        break missingId;
      }

      id = R.id.rate_bg_frame;
      ImageView rateBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (rateBgFrame == null) {
        break missingId;
      }

      id = R.id.rate_us;
      ImageView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.share_bg_frame;
      ImageView shareBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (shareBgFrame == null) {
        break missingId;
      }

      id = R.id.share_us;
      ImageView shareUs = ViewBindings.findChildViewById(rootView, id);
      if (shareUs == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.watermark_frame;
      ImageView watermarkFrame = ViewBindings.findChildViewById(rootView, id);
      if (watermarkFrame == null) {
        break missingId;
      }

      id = R.id.watermark_switch;
      SwitchMaterial watermarkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (watermarkSwitch == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The constructor receives every found view in lookup order.
      return new ActivitySettingBinding((ConstraintLayout) rootView, aboutBgFrame, aboutUs, btnBack,
          feedBgFrame, feedback, mainLogo, picSettings, rateBgFrame, rateUs, shareBgFrame, shareUs,
          statusBar, topBg, watermark, watermarkFrame, watermarkSwitch);
    }
    // id holds the failing id. For example, if feedback is the first absent view, the name ends in
    // id/feedback and later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded fixed text with the resource name appended.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
