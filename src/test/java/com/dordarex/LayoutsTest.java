package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ai.cut.R;
import com.dordarex.basic.BasicActivity;
import com.dordarex.databinding.ActivityEditBinding;
import com.dordarex.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Each binding inflates its layout, and its bind() finds every view it looks up; the layout
     * then measures, lays out and draws at 360 x 640 dp.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        File dir = new File(ActivityMainBinding.class.getClassLoader().getResource("com/dordarex/databinding/ActivityMainBinding.class").toURI()).getParentFile();
        List<String> inflated = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.dordarex.databinding." + name.replace(".class", ""));
            Method inflate = BasicActivity.findBindingMethod(type, type, LayoutInflater.class);
            ViewBinding binding;
            try {
                binding = (ViewBinding) inflate.invoke(null, inflater);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw new AssertionError(name, e.getCause());
            }
            View root = binding.getRoot();
            assertNotNull(name, root);
            float dp = root.getResources().getDisplayMetrics().density;
            int width = Math.round(360 * dp);
            int height = Math.round(640 * dp);
            if (binding instanceof ActivityEditBinding) {
                // the editor's canvas draws through the GPU container that its screen hands it first
                ((ActivityEditBinding) binding).editView.setGpuContainer(((ActivityEditBinding) binding).previewContainer);
            }
            try {
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, width, height);
                root.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
            } catch (RuntimeException e) {
                throw new AssertionError(name, e);
            }
            inflated.add(name);
        }
        assertEquals(112, inflated.size());
    }
}
