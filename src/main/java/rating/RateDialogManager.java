package rating;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ai.cut.R;
import com.dordarex.databinding.DialogRateStarBinding;
import com.dordarex.databinding.DialogRewardRateBinding;
import com.dordarex.util.strategy.ReCutUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.billing.BillingManager;

import app.util2.PrefsHelper;

import util.StringDecoder;

public class RateDialogManager {
    public static RateDialogManager instance;

    public boolean rateShown = false;
    public int promptState = 0;

    public int selectedStars = 0;

    public final String rewardCountKey = StringDecoder.decode("");
    public final String lastRewardTimeKey = StringDecoder.decode("");

    public int rewardInterval = 1; // 0: 不控制, 1: 一天, 其他: 一月
    public int rewardLimit = 3; // 最多弹几次

    public final String rateCountKey = StringDecoder.decode("");
    public final String rateDoneKey;

    public int rateLimit = 5;    // 弹窗最多几次

    public void markPrompted() {
        if (promptState == 0) {
            promptState = 1;
        }
    }


    private void selectOneStar(DialogRateStarBinding view, Context ctx, View v) {
        selectedStars = 1;
        view.star1.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star2.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star3.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star4.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star5.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
    }

    private void selectTwoStars(DialogRateStarBinding view, Context ctx, View v) {
        selectedStars = 2;
        view.star1.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star2.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star3.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star4.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star5.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
    }

    private void selectThreeStars(DialogRateStarBinding view, Context ctx, View v) {
        selectedStars = 3;
        view.star1.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star2.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star3.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star4.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star5.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
    }

    private void selectFourStars(DialogRateStarBinding view, Context ctx, View v) {
        selectedStars = 4;
        view.star1.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star2.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star3.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star4.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star5.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
    }

    private void selectFiveStars(DialogRateStarBinding view, Context ctx, View v) {
        selectedStars = 5;
        view.star1.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star2.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star3.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star4.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star5.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
    }


    private void submitRating(int count, Context ctx, AlertDialog dialog, View v) {
        PrefsHelper.putInt(rateDoneKey, selectedStars);
        PrefsHelper.putInt(rateCountKey, count + 1);
        if (selectedStars >= 5) {
            ReCutUtils.gotoGooglePlayOxp(ctx, ctx.getPackageName());
        } else {
            ToastUtils.showShort(StringDecoder.decode(""));
        }
        dialog.dismiss();
    }

    private void laterRating(int count, AlertDialog dialog, View v) {
        PrefsHelper.putInt(rateCountKey, count + 1);
        dialog.dismiss();
    }


    private void onRewardDismiss(DialogInterface dialog) {
        PrefsHelper.putLong(lastRewardTimeKey, System.currentTimeMillis());
    }

    private void rateRewardFromDialog(RewardCallback callback, Context ctx, AlertDialog dialog, View v) {
        PrefsHelper.putLong(lastRewardTimeKey, System.currentTimeMillis());
        PrefsHelper.putInt(rateDoneKey, 5);
        callback.onRate();
        ReCutUtils.gotoGooglePlayOxp(ctx, ctx.getPackageName());
        dialog.dismiss();
    }

    private void rateRewardFromButton(RewardCallback callback, Context ctx, AlertDialog dialog, View v) {
        PrefsHelper.putLong(lastRewardTimeKey, System.currentTimeMillis());
        PrefsHelper.putInt(rateDoneKey, 5);
        callback.onRate();
        ReCutUtils.gotoGooglePlayOxp(ctx, ctx.getPackageName());
        dialog.dismiss();
    }

    private void rewardDismissLater(RewardCallback callback, AlertDialog dialog, View v) {
        PrefsHelper.putLong(lastRewardTimeKey, System.currentTimeMillis());
        callback.onClose();
        dialog.dismiss();
    }


    public RateDialogManager() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        rateDoneKey = StringDecoder.decode("");
    }

    public static RateDialogManager getInstance() {
        if (instance == null) {
            instance = new RateDialogManager();
        }
        return instance;
    }


    private void selectRewardOneStar(DialogRateStarBinding view, Context ctx, View v) {
        selectedStars = 1;
        view.star1.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star2.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star3.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star4.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star5.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
    }

    private void selectRewardTwoStars(DialogRateStarBinding view, Context ctx, View v) {
        selectedStars = 2;
        view.star1.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star2.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star3.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star4.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star5.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
    }

    private void selectRewardThreeStars(DialogRateStarBinding view, Context ctx, View v) {
        selectedStars = 3;
        view.star1.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star2.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star3.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star4.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
        view.star5.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
    }

    private void selectRewardFourStars(DialogRateStarBinding view, Context ctx, View v) {
        selectedStars = 4;
        view.star1.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star2.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star3.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star4.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star5.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star_empty));
    }

    private void selectRewardFiveStars(DialogRateStarBinding view, Context ctx, View v) {
        selectedStars = 5;
        view.star1.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star2.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star3.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star4.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
        view.star5.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_rate_star));
    }


    private void submitRewardStars(Context ctx, AlertDialog dialog, View v) {
        if (selectedStars >= 5) {
            ReCutUtils.gotoGooglePlayOxp(ctx, ctx.getPackageName());
        } else {
            ToastUtils.showShort(StringDecoder.decode(""));
        }
        dialog.dismiss();
    }

    public static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }


    public boolean showStarDialog(Context ctx) {
        selectedStars = 0;
        DialogRateStarBinding view = DialogRateStarBinding.inflate(LayoutInflater.from(ctx));
        AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setView(view.getRoot())
                .setCancelable(false)
                .create();
        view.star1.setOnClickListener(v -> selectRewardOneStar(view, ctx, v));
        view.star2.setOnClickListener(v -> selectRewardTwoStars(view, ctx, v));
        view.star3.setOnClickListener(v -> selectRewardThreeStars(view, ctx, v));
        view.star4.setOnClickListener(v -> selectRewardFourStars(view, ctx, v));
        view.star5.setOnClickListener(v -> selectRewardFiveStars(view, ctx, v));
        view.submitText.setOnClickListener(v -> submitRewardStars(ctx, dialog, v));
        view.iconClose.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.95f), ViewGroup.LayoutParams.WRAP_CONTENT);
        return true;
    }

    public boolean showRateDialogIfNeeded(Context ctx) {
        if (rateShown) return false;
        int count = PrefsHelper.getInt(rateCountKey, 0);
        if (count >= rateLimit) return false;
        int done = PrefsHelper.getInt(rateDoneKey, 0);
        if (done >= 5) return false;
        selectedStars = 0;
        DialogRateStarBinding view = DialogRateStarBinding.inflate(LayoutInflater.from(ctx));
        AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setView(view.getRoot())
                .setCancelable(false)
                .create();
        view.star1.setOnClickListener(v -> selectOneStar(view, ctx, v));
        view.star2.setOnClickListener(v -> selectTwoStars(view, ctx, v));
        view.star3.setOnClickListener(v -> selectThreeStars(view, ctx, v));
        view.star4.setOnClickListener(v -> selectFourStars(view, ctx, v));
        view.star5.setOnClickListener(v -> selectFiveStars(view, ctx, v));
        view.submitText.setOnClickListener(v -> submitRating(count, ctx, dialog, v));
        view.iconClose.setOnClickListener(v -> laterRating(count, dialog, v));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.95f), ViewGroup.LayoutParams.WRAP_CONTENT);
        rateShown = true;
        return true;
    }


    public boolean showRewardRate(Context ctx, RewardCallback callback) {
        return showRewardRateDialog(ctx, callback, false);
    }

    public boolean showRewardRateDialog(Context ctx, RewardCallback callback, boolean showHint) {
        if (BillingManager.Companion.isPurchased()) return false;

        // 检查是否是审核版本
        if (ReCutUtils.isAuditorPixO()) return false;

        // 检查弹窗次数
        int count = PrefsHelper.getInt(rewardCountKey, 0);
        if (count >= rewardLimit) return false;

        // 检查是否已经评分
        int done = PrefsHelper.getInt(rateDoneKey, 0);
        if (done >= 5) return false;

        // 检查时间间隔
        if (rewardInterval == 0) {
            // 不控制,直接允许弹
        } else {
            long last = PrefsHelper.getLong(lastRewardTimeKey);
            long now = System.currentTimeMillis();
            if (rewardInterval == 1) {
                // 一天
                if ((now - last) / 1000 < 24 * 3600) return false;
            } else {
                // 一月(30天)
                if ((now - last) / 1000 < 30 * 24 * 3600) return false;
            }
        }

        DialogRewardRateBinding view = DialogRewardRateBinding.inflate(LayoutInflater.from(ctx));
        AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setView(view.getRoot())
                .setCancelable(false)
                .create();
        dialog.setOnDismissListener(d -> onRewardDismiss(d));
        if (showHint) {
            view.contentHint.setVisibility(View.VISIBLE);
        }
        view.star5.setOnClickListener(v -> rateRewardFromDialog(callback, ctx, dialog, v));
        view.submitText.setOnClickListener(v -> rateRewardFromButton(callback, ctx, dialog, v));
        view.iconClose.setOnClickListener(v -> rewardDismissLater(callback, dialog, v));

        try {
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
            // 记录弹窗次数
            PrefsHelper.putInt(rewardCountKey, count + 1);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public interface RewardCallback {
        void onRate();

        void onClose();
    }
}
