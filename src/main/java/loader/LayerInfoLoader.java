package loader;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dordarex.edit.bean.FilterItemBean;
import com.dordarex.edit.bean.TemplateBean;
import com.dordarex.edit.bean.TemplateLayerBean;
import com.dordarex.edit.util.db.ProjectEntity;
import com.dordarex.edit.util.info.BaseLayerInfo;
import com.dordarex.edit.util.info.BgLayerInfo;
import com.dordarex.edit.util.info.ImgLayerInfo;
import com.dordarex.edit.util.info.ShapeLayerInfo;
import com.dordarex.edit.util.info.TextLayerInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns saved projects, undo records and templates into layer infos: each layer becomes the
 * info class its layerType names, with its filters set on its GPU filter group.
 */
public final class LayerInfoLoader {

    // Gson builds each info through a constructor so that its GPU filters exist.
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(BgLayerInfo.class, (InstanceCreator<BgLayerInfo>) type -> new BgLayerInfo("", 0, 0))
            .registerTypeAdapter(ImgLayerInfo.class, (InstanceCreator<ImgLayerInfo>) type -> new ImgLayerInfo("", 0, "", null, 0, 0))
            .registerTypeAdapter(ShapeLayerInfo.class, (InstanceCreator<ShapeLayerInfo>) type -> new ShapeLayerInfo(0, "", 0, 0))
            .registerTypeAdapter(TextLayerInfo.class, (InstanceCreator<TextLayerInfo>) type -> new TextLayerInfo(0, "", 0, 0))
            .create();

    private LayerInfoLoader() {
    }

    /** One layer info from its JSON; null for no JSON. */
    public static BaseLayerInfo parseLayerInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return parse(JsonParser.parseString(json).getAsJsonObject());
    }

    /** The layers a saved project holds, bottom first; null when it holds none. */
    public static List<BaseLayerInfo> loadProjectLayers(ProjectEntity project) {
        if (project == null || TextUtils.isEmpty(project.getLayerInfo())) {
            return null;
        }
        JsonArray array = JsonParser.parseString(project.getLayerInfo()).getAsJsonArray();
        List<BaseLayerInfo> infos = new ArrayList<>();
        for (JsonElement element : array) {
            infos.add(parse(element.getAsJsonObject()));
        }
        return infos;
    }

    /** The layers of a template unpacked in dir; pictures are read from dir. */
    public static List<BaseLayerInfo> loadTemplateLayers(String dir, TemplateBean template) {
        List<BaseLayerInfo> infos = new ArrayList<>();
        if (template == null || template.getLayers() == null) {
            return infos;
        }
        for (TemplateLayerBean bean : template.getLayers()) {
            BaseLayerInfo info = fromTemplate(dir, bean);
            if (info != null) {
                infos.add(info);
            }
        }
        return infos;
    }

    private static Class<? extends BaseLayerInfo> infoClass(String layerType) {
        if (BaseLayerInfo.LayerType.BACKGROUND.equals(layerType)) {
            return BgLayerInfo.class;
        } else if (BaseLayerInfo.LayerType.SHAPE.equals(layerType)) {
            return ShapeLayerInfo.class;
        } else if (BaseLayerInfo.LayerType.IMAGE.equals(layerType)) {
            return ImgLayerInfo.class;
        } else if (BaseLayerInfo.LayerType.TEXT.equals(layerType)) {
            return TextLayerInfo.class;
        }
        return null;
    }

    private static BaseLayerInfo parse(JsonObject object) {
        JsonElement type = object.get("layerType");
        Class<? extends BaseLayerInfo> infoClass = infoClass(type == null ? null : type.getAsString());
        if (infoClass == null) {
            return null;
        }
        BaseLayerInfo info = GSON.fromJson(object, infoClass);
        applyFilters(info, info.getExposureValue(), info.getContrastValue(), info.getSaturationValue(),
                info.getBrightnessValue(), info.getShadowValue(), info.getHighlightValue(), info.getVibranceValue(),
                info.getBlurRadius(), info.getFilterIndex(), info.getFilterIntensity());
        return info;
    }

    private static BaseLayerInfo fromTemplate(String dir, TemplateLayerBean bean) {
        Class<? extends BaseLayerInfo> infoClass = infoClass(bean.getLayerType());
        float width = bean.getLayerWidth();
        float height = bean.getLayerHeight();
        BaseLayerInfo info;
        if (infoClass == BgLayerInfo.class) {
            BgLayerInfo bg;
            if (!TextUtils.isEmpty(bean.getImagePath())) {
                String path = new File(dir, bean.getImagePath()).getPath();
                bg = new BgLayerInfo(path, BitmapFactory.decodeFile(path), width, height);
                bg.setBgType(BgLayerInfo.BgType.IMAGE);
            } else if (!TextUtils.isEmpty(bean.getBgStartColor())) {
                bg = TextUtils.isEmpty(bean.getBgCenterColor())
                        ? new BgLayerInfo(bean.getBgStartColor(), bean.getBgEndColor(), width, height)
                        : new BgLayerInfo(bean.getBgStartColor(), bean.getBgCenterColor(), bean.getBgEndColor(), width, height);
                bg.setGradientRotation(bean.getGradientRotation());
            } else {
                bg = new BgLayerInfo(bean.getBgColor(), width, height);
            }
            info = bg;
        } else if (infoClass == ShapeLayerInfo.class) {
            ShapeLayerInfo shape = new ShapeLayerInfo(bean.getLayerIndex(), bean.getShapeType(), width, height);
            shape.setFill(bean.isFill());
            shape.setFillColor(bean.getFillColor());
            shape.setFillGradient(bean.isFillGradient());
            shape.setFillStartColor(bean.getFillStartColor());
            shape.setFillEndColor(bean.getFillEndColor());
            shape.setFilletSize(bean.getFilletSize());
            shape.setGradientRotation(bean.getGradientRotation());
            info = shape;
        } else if (infoClass == ImgLayerInfo.class) {
            String path = new File(dir, bean.getImagePath()).getPath();
            ImgLayerInfo image = new ImgLayerInfo(bean.getImgLayerType(), bean.getLayerIndex(), path,
                    BitmapFactory.decodeFile(path), width, height);
            image.setReplace(bean.isReplace());
            info = image;
        } else if (infoClass == TextLayerInfo.class) {
            TextLayerInfo text = new TextLayerInfo(bean.getLayerIndex(), bean.getText(), width, height);
            text.setTextColor(bean.getTextColor());
            text.setTextFont(bean.getTextFont());
            text.setTextAlign(bean.getTextAlign());
            text.setTextSize(bean.getTextSize());
            text.setWordSpacing(bean.getWordSpacing());
            text.setLineSpacing(bean.getLineSpacing());
            info = text;
        } else {
            return null;
        }
        info.setLayerIndex(bean.getLayerIndex());
        info.setLayerName(bean.getLayerName());
        info.setLayoutX(bean.getLayoutX());
        info.setLayoutY(bean.getLayoutY());
        info.setScaleX(bean.getScaleX());
        info.setScaleY(bean.getScaleY());
        info.setRotation(bean.getRotation());
        info.setAlpha(bean.getAlpha());
        info.setVGravity(bean.getVGravity());
        info.setHGravity(bean.getHGravity());
        info.setStrokeWidth(bean.getStrokeWidth());
        info.setStrokeColor(bean.getStrokeColor());
        info.setCropRate(bean.getCropTopRate(), bean.getCropLeftRate(), bean.getCropRightRate(), bean.getCropBottomRate());
        applyFilters(info, bean.getExposureValue(), bean.getContrastValue(), bean.getSaturationValue(),
                bean.getBrightnessValue(), bean.getShadowValue(), bean.getHighlightValue(), bean.getVibranceValue(),
                bean.getBlurRadius(), bean.getFilterIndex(), bean.getFilterIntensity());
        return info;
    }

    private static void applyFilters(BaseLayerInfo info, float exposure, float contrast, float saturation,
                                     float brightness, float shadow, float highlight, float vibrance,
                                     float blur, int filterIndex, float filterIntensity) {
        info.setExposureValue(exposure);
        info.setContrastValue(contrast);
        info.setSaturationValue(saturation);
        info.setBrightnessValue(brightness);
        info.setShadowValue(shadow);
        info.setHighlightValue(highlight);
        info.setVibranceValue(vibrance);
        info.setBlurRadius(blur);
        info.setFilterBitmap(filterIndex, FilterItemBean.getFilterBitmapByIndex(filterIndex));
        info.setFilterIntensity(filterIntensity);
    }
}
