/*
 * Binds the activity_main layout, whose FrameLayout root holds banner images, toolbar buttons, a
 * gallery list, a pager, four home tabs and tool panel views. inflate builds the view tree and
 * passes it to bind. bind looks up twenty-six children by id in a fixed order and either builds
 * the binding or throws an exception naming the first absent id. Each found child is exposed as a
 * final non-null field, and getRoot returns the root FrameLayout.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.dordarex.widget.HomeTabView;
import com.dordarex.widget.NoScrollPager;

import util.StringDecoder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView banner1Img;

  @NonNull
  public final ImageView banner2Img;

  @NonNull
  public final ImageView banner3Img;

  @NonNull
  public final ImageView banner4Img;

  @NonNull
  public final FrameLayout bigLayout;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final ImageView btnDiscord;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnShop;

  @NonNull
  public final ImageView btnSubs;

  @NonNull
  public final ImageView closeBigImage;

  @NonNull
  public final ImageView closeTool;

  /**
   * editPopShadow, popShadow, statusBar, bottomBg and toolShader are typed as plain View, so
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View editPopShadow;

  @NonNull
  public final RecyclerView gallery;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final NoScrollPager mainViewpager;

  @NonNull
  public final View popShadow;

  @NonNull
  public final View statusBar;

  @NonNull
  public final HomeTabView tabAvatar;

  @NonNull
  public final HomeTabView tabControlAi;

  @NonNull
  public final HomeTabView tabProject;

  @NonNull
  public final HomeTabView tabTemplate;

  @NonNull
  public final ConstraintLayout toolBox;

  @NonNull
  public final View toolShader;

  /**
   * Arguments are positional and many share a type, such as thirteen ImageViews. Passing two of
   * them in swapped order still compiles but puts views in the wrong fields, so the order must
   * match the call in bind.
   */
  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView banner1Img,
      @NonNull ImageView banner2Img, @NonNull ImageView banner3Img, @NonNull ImageView banner4Img,
      @NonNull FrameLayout bigLayout, @NonNull View bottomBg, @NonNull ImageView btnDiscord,
      @NonNull ImageView btnHelp, @NonNull ImageView btnMenu, @NonNull ImageView btnShop,
      @NonNull ImageView btnSubs, @NonNull ImageView closeBigImage, @NonNull ImageView closeTool,
      @NonNull View editPopShadow, @NonNull RecyclerView gallery, @NonNull ImageView mainLogo,
      @NonNull NoScrollPager mainViewpager, @NonNull View popShadow, @NonNull View statusBar,
      @NonNull HomeTabView tabAvatar, @NonNull HomeTabView tabControlAi,
      @NonNull HomeTabView tabProject, @NonNull HomeTabView tabTemplate,
      @NonNull ConstraintLayout toolBox, @NonNull View toolShader,
      @NonNull ConstraintLayout topBg) {
    this.rootView = rootView;
    this.banner1Img = banner1Img;
    this.banner2Img = banner2Img;
    this.banner3Img = banner3Img;
    this.banner4Img = banner4Img;
    this.bigLayout = bigLayout;
    this.bottomBg = bottomBg;
    this.btnDiscord = btnDiscord;
    this.btnHelp = btnHelp;
    this.btnMenu = btnMenu;
    this.btnShop = btnShop;
    this.btnSubs = btnSubs;
    this.closeBigImage = closeBigImage;
    this.closeTool = closeTool;
    this.editPopShadow = editPopShadow;
    this.gallery = gallery;
    this.mainLogo = mainLogo;
    this.mainViewpager = mainViewpager;
    this.popShadow = popShadow;
    this.statusBar = statusBar;
    this.tabAvatar = tabAvatar;
    this.tabControlAi = tabControlAi;
    this.tabProject = tabProject;
    this.tabTemplate = tabTemplate;
    this.toolBox = toolBox;
    this.toolShader = toolShader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not turned into
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent, so bind receives the
    // inflated tree. parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers that attach must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, and each one records its id before searching. A break
    // therefore carries the first missing view's id. For example, if btn_shop is missing, id holds
    // R.id.btn_shop and nothing after it is searched.
    missingId: {
      id = R.id.banner1_img;
      ImageView banner1Img = ViewBindings.findChildViewById(rootView, id);
      if (banner1Img == null) {
        break missingId;
      }

      id = R.id.banner2_img;
      ImageView banner2Img = ViewBindings.findChildViewById(rootView, id);
      if (banner2Img == null) {
        break missingId;
      }

      id = R.id.banner3_img;
      ImageView banner3Img = ViewBindings.findChildViewById(rootView, id);
      if (banner3Img == null) {
        break missingId;
      }

      id = R.id.banner4_img;
      ImageView banner4Img = ViewBindings.findChildViewById(rootView, id);
      if (banner4Img == null) {
        break missingId;
      }

      id = R.id.bigLayout;
      FrameLayout bigLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.btn_discord;
      ImageView btnDiscord = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscord == null) {
        break missingId;
      }

      id = R.id.btn_help;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      ImageView btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.btn_subs;
      ImageView btnSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnSubs == null) {
        break missingId;
      }

      id = R.id.closeBigImage;
      ImageView closeBigImage = ViewBindings.findChildViewById(rootView, id);
      if (closeBigImage == null) {
        break missingId;
      }

      id = R.id.close_tool;
      ImageView closeTool = ViewBindings.findChildViewById(rootView, id);
      if (closeTool == null) {
        break missingId;
      }

      id = R.id.edit_pop_shadow;
      View editPopShadow = ViewBindings.findChildViewById(rootView, id);
      if (editPopShadow == null) {
        break missingId;
      }

      // The search result is cast to the variable's type on assignment. A view of another class
      // under the gallery id therefore throws ClassCastException here instead of being treated as
      // missing.
      id = R.id.gallery;
      RecyclerView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.main_logo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      NoScrollPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.pop_shadow;
      View popShadow = ViewBindings.findChildViewById(rootView, id);
      if (popShadow == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_avatar;
      HomeTabView tabAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tabAvatar == null) {
        break missingId;
      }

      // The resource id is spelled tabControlAI while the field is tabControlAi, so a search for
      // one spelling will not find the other.
      id = R.id.tabControlAI;
      HomeTabView tabControlAi = ViewBindings.findChildViewById(rootView, id);
      if (tabControlAi == null) {
        break missingId;
      }

      id = R.id.tab_project;
      HomeTabView tabProject = ViewBindings.findChildViewById(rootView, id);
      if (tabProject == null) {
        break missingId;
      }

      id = R.id.tab_template;
      HomeTabView tabTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tabTemplate == null) {
        break missingId;
      }

      id = R.id.tool_box;
      ConstraintLayout toolBox = ViewBindings.findChildViewById(rootView, id);
      if (toolBox == null) {
        break missingId;
      }

      id = R.id.tool_shader;
      View toolShader = ViewBindings.findChildViewById(rootView, id);
      if (toolShader == null) {
        break missingId;
      }

      // topBg is the last lookup. It must still succeed before any binding is returned, even if
      // all twenty-five earlier views were found.
      id = R.id.top_bg;
      ConstraintLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, to match getRoot. The arguments
      // follow the constructor's parameter order exactly.
      return new ActivityMainBinding((FrameLayout) rootView, banner1Img, banner2Img, banner3Img,
          banner4Img, bigLayout, bottomBg, btnDiscord, btnHelp, btnMenu, btnShop, btnSubs,
          closeBigImage, closeTool, editPopShadow, gallery, mainLogo, mainViewpager, popShadow,
          statusBar, tabAvatar, tabControlAi, tabProject, tabTemplate, toolBox, toolShader, topBg);
    }
    // getResourceName gives the package:type/name form of the first missing id. The exception
    // message is the decoded prefix joined to that name, so the log points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
