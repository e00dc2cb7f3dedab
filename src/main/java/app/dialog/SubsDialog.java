package app.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.main.adapter.AvatarTempAdapter;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.dordarex.util.strategy.ReCutUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util2.PrefsHelper;
import kotlin.jvm.internal.Ref.ObjectRef;
import util.StringDecoder;

import java.util.ArrayList;

public final class SubsDialog {

    public static final SubsDialog instance = new SubsDialog();

    static {
        new Handler(Looper.getMainLooper());
    }
    
    // ================= 1. 模板弹窗 =================


    public void showTemplateSheet(
            Activity activity,
            ArrayList<String> list
    ) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        BottomSheetDialog dialog =
                new BottomSheetDialog(activity, R.style.BottomSheetDialogStyle);
        dialog.setContentView(R.layout.dialog_bottom_template);

        GridLayoutManager layout =
                new GridLayoutManager(activity, 3);

        AvatarTempAdapter adapter =
                new AvatarTempAdapter(list);

        RecyclerView rv =
                dialog.findViewById(R.id.recycler_template);
        ImageView cancel =
                dialog.findViewById(R.id.cancel_report);

        if (rv != null) {
            rv.setLayoutManager(layout);
        }
        if (rv != null) {
            rv.setAdapter(adapter);
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismissSheet(dialog, v));
        }

        dialog.show();
    }


    // ================= 2. 引导 + 视频弹窗 =================

    public void showGuideDialog(
            Activity activity,
            SubsDialogListener listener
    ) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        View view =
                LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_bottom_guide, null);

        Dialog dialog =
                new Dialog(activity, R.style.dialog_bottom_full);
        Window w = dialog.getWindow();

        w.setGravity(Gravity.BOTTOM);
        w.setContentView(view);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        ConstraintLayout btnCreate =
                dialog.findViewById(R.id.button_create);
        FrameLayout videoLayout =
                dialog.findViewById(R.id.m_video_view);
        ImageView iconCancel =
                dialog.findViewById(R.id.icon_avatar_cancel);

        if (!PrefsHelper.getBoolean(StringDecoder.decode(""), true)) {
            iconCancel.getLayoutParams().height = 0;
            dialog.setCanceledOnTouchOutside(true);
        } else {
            videoLayout.postDelayed(
                    () -> SubsDialog.showCancelIcon(iconCancel),
                    5000L
            );
            dialog.setCanceledOnTouchOutside(false);
        }

        if (btnCreate != null) {
            btnCreate.setOnClickListener(v -> {
                listener.onConfirm();
                dialog.dismiss();
            });
        }

        VideoView videoView = new VideoView(activity);

        iconCancel.setOnClickListener(v -> {
            ReCutEventUtil.closeAvatarPage1();
            dialog.dismiss();
        });

        dialog.setOnShowListener(d ->
                SubsDialog.onVideoDialogShown(
                        videoLayout,
                        activity,
                        videoView,
                        d
                )
        );

        dialog.setOnDismissListener(d ->
                SubsDialog.stopVideo(
                        videoView,
                        d
                )
        );

        ReCutEventUtil.showAvatarPage1();

        dialog.show();
    }

    /**
     * @param activity     Activity
     * @param listener     监听
     * @param pricePerWeek 价格
     * @param currency     货币符号
     */
    public void showSubscriptionDialog(
            Activity activity,
            SubsDialogListener listener,
            double pricePerWeek,
            String currency
    ) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        View contentView =
                LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_bottom_subs, null);

        Dialog dialog =
                new Dialog(activity, R.style.dialog_bottom_full);
        Window w = dialog.getWindow();

        w.setGravity(Gravity.BOTTOM);
        w.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        ImageView iconCancel =
                dialog.findViewById(R.id.icon_cancel);
        TextView buttonSubs =
                dialog.findViewById(R.id.button_subs);
        TextView textPrice =
                dialog.findViewById(R.id.text_price);
        TextView textNewPrice =
                dialog.findViewById(R.id.text_new_price);

        textPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textPrice.getPaint().setAntiAlias(true);

        // week
        String w1 =
                String.format(StringDecoder.decode(""), (pricePerWeek / 52.5));
        String w2 =
                String.format(StringDecoder.decode(""), (2 * pricePerWeek / 52.5));

        String m1 =
                String.format(StringDecoder.decode(""), pricePerWeek);
        String m2 =
                String.format(StringDecoder.decode(""), 2 * pricePerWeek);

        boolean flag = ReCutUtils.showHideContent();

        if (flag) {
            textPrice.setText(currency + w2 + StringDecoder.decode(""));
            textNewPrice.setText(currency + w1 + StringDecoder.decode(""));
        } else {
            textPrice.setText(currency + m2 + StringDecoder.decode(""));
            textNewPrice.setText(currency + m1 + StringDecoder.decode(""));
        }

        // 抖动动画
        ObjectRef<ObjectAnimator> animRef =
                new ObjectRef<>();

        buttonSubs.post(
                () -> startShakeAnimation(
                        buttonSubs,
                        activity,
                        animRef
                )
        );

        iconCancel.setOnClickListener(v ->
                onCancelClicked(
                        dialog,
                        activity,
                        listener,
                        v
                )
        );

        buttonSubs.setOnClickListener(v ->
                onConfirmClicked(
                        activity,
                        listener,
                        v
                )
        );

        dialog.setOnShowListener(SubsDialog::onSubscriptionShown);
        dialog.setOnDismissListener(SubsDialog::onSubscriptionDismissed);

        dialog.setOnDismissListener(d ->
                clearShakeOnDismiss(
                        buttonSubs, animRef,
                        d
                )
        );

        dialog.show();
    }

    public static void startShakeAnimation(
            TextView target,
            Activity activity,
            ObjectRef<ObjectAnimator> ref
    ) {
        if (target == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;

        float offset = 12f;
        float p = target.getLeft() - offset;
        float q = target.getLeft() + offset;
        float z = target.getLeft() - 0;

        ref.element =
                ObjectAnimator.ofFloat(
                        target,
                        StringDecoder.decode(""),
                        z, p, q, p, q, z, z
                );

        if (ref.element != null) {
            ref.element.setFloatValues();
        }
        ObjectAnimator a = ref.element;
        if (a != null) {
            a.setDuration(1000);
        }
        if (a != null) {
            a.setInterpolator(new LinearInterpolator());
        }
        if (a != null) {
            a.setRepeatCount(-1);
        }
        if (a != null) {
            a.start();
        }
    }

    public static void onCancelClicked(
            Dialog dialog,
            Activity activity,
            SubsDialogListener listener,
            View v
    ) {
        dialog.dismiss();
        if (activity.isFinishing() || activity.isDestroyed()) return;
        listener.cancel();
    }

    public static void onConfirmClicked(
            Activity activity,
            SubsDialogListener listener,
            View v
    ) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        listener.onConfirm();
    }

    public static void onSubscriptionShown(
            DialogInterface d
    ) {
    }

    public static void onSubscriptionDismissed(
            DialogInterface d
    ) {
    }

    public static void clearShakeOnDismiss(
            TextView target,
            ObjectRef<ObjectAnimator> ref,
            DialogInterface d
    ) {
        target.clearAnimation();
        ref.element = null;
    }


    // ================= 公共回调 =================

    public interface SubsDialogListener {
        void cancel();
        void onConfirm();
    }

    public static void dismissSheet(BottomSheetDialog d, View v) {
        d.dismiss();
    }

    public static void onVideoDialogShown(
            FrameLayout layout,
            Activity activity,
            VideoView videoView,
            DialogInterface d
    ) {
        if (layout == null) return;

        layout.post(
                () -> SubsDialog.startGuideVideo(
                        activity,
                        videoView,
                        layout
                )
        );
    }

    public static void startGuideVideo(
            Activity activity,
            VideoView videoView,
            FrameLayout layout
    ) {
        if (activity.isFinishing() || activity.isDestroyed()) return;

        videoView.setTop(layout.getTop());
        Uri uri =
                Uri.parse(StringDecoder.decode("")
                        + activity.getPackageName()
                        + "");
        videoView.setVideoURI(uri);

        layout.addView(videoView);
        PrefsHelper.putBoolean(StringDecoder.decode(""), false);

        videoView.setOnPreparedListener(mp ->
                SubsDialog.onVideoPrepared(
                        videoView,
                        mp
                )
        );
    }

    public static void onVideoPrepared(
            VideoView videoView,
            MediaPlayer mp
    ) {
        videoView.setOnCompletionListener(SubsDialog::loopVideo);
        videoView.start();
    }

    public static void loopVideo(MediaPlayer mp) {
        mp.start();
        mp.setLooping(true);
    }

    public static void stopVideo(
            VideoView videoView,
            DialogInterface d
    ) {
        videoView.stopPlayback();
    }

    public static void showCancelIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
    }

    public static void onGuideConfirmed(
            SubsDialogListener listener,
            Dialog dialog,
            View v
    ) {
        listener.onConfirm();
        dialog.dismiss();
    }

    public static void onAvatarPageClosed(Dialog dialog, View v) {
        ReCutEventUtil.closeAvatarPage1();
        dialog.dismiss();
    }
}
