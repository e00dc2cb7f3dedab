package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

import util.ColorUtils2;

/** A colour swatch of the colour tools: a disc of one colour, or of a two- or three-colour gradient. */
public class ColorItemView extends View {

    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** sizeDp is the swatch's width and height in dp. */
    public ColorItemView(Context context, int sizeDp) {
        super(context);
        this.size = ConvertUtils.dp2px(sizeDp);
    }

    public void setItemColor(String color) {
        paint.setShader(null);
        paint.setColor(ColorUtils2.parseColor(color));
        invalidate();
    }

    /** A gradient at rotation degrees; an empty centre colour makes it two-colour. */
    public void setGradientColor(int rotation, String startColor, String centerColor, String endColor) {
        paint.setShader(TextUtils.isEmpty(centerColor)
                ? ColorUtils2.createTwoColorGradient(rotation, startColor, endColor, size, size)
                : ColorUtils2.createThreeColorGradient(rotation, startColor, centerColor, endColor, size, size));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
    }
}
