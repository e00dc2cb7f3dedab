package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dordarex.controlai.ControlAiCreateTaskFragment;
import com.dordarex.main.HelpActivity;
import com.dordarex.main.MainActivity;
import com.dordarex.main.bean.HomeBean;
import com.dordarex.main.bean.TemplateHomeBean;
import com.dordarex.main.fragment.AvatarFragment;
import com.dordarex.main.fragment.MissionFragment;
import com.dordarex.main.fragment.TemplateFragment;
import com.dordarex.main.vm.MainViewModel;
import com.dordarex.subs.SettingActivity;
import com.dordarex.subs.SubsActivity;
import com.dordarex.support.Screens;
import com.dordarex.support.Server;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen on the stand-in server. Opening it meets three hidden-strings cuts: the status
 * bar colour, the font database's hidden name (initView stops at syncLocalData, after the feed's
 * requests), and the first layout, where the preset row's purchase check reads the collapsed
 * preference key after initView has put an int there.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity main;
    private MainViewModel model;

    @BeforeClass
    public static void server() {
        Server.start();
    }

    @Before
    public void open() {
        main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        assertEquals("[onCreate: hidden colour, initView: hidden database name, show: hidden preference key]", Screens.cuts.toString());
        Screens.restoreHiddenKey();
        model = (MainViewModel) main.viewModel;
        Screens.waitFor("the feed", () -> model.getCategoryLiveData().getValue() != null);
    }

    @Test
    public void tabsAndTopButtons() {
        assertTrue(main.pagerAdapter.fragments.get(0) instanceof ControlAiCreateTaskFragment);
        assertTrue(main.pagerAdapter.fragments.get(1) instanceof TemplateFragment);
        assertTrue(main.pagerAdapter.fragments.get(2) instanceof AvatarFragment);
        assertTrue(main.pagerAdapter.fragments.get(3) instanceof MissionFragment);
        // the missions tab fetches the avatar tasks with a hidden HTTP method
        Screens.run("missions", () -> Screens.tap(main.binding.tabProject));
        assertEquals(3, main.binding.mainViewpager.getCurrentItem());
        Screens.tap(main.binding.tabTemplate);
        assertEquals(1, main.binding.mainViewpager.getCurrentItem());

        Screens.tap(main.binding.btnMenu);
        assertEquals(SettingActivity.class.getName(), Screens.next(main).getComponent().getClassName());
        Screens.tap(main.binding.btnSubs);
        assertEquals(SubsActivity.class.getName(), Screens.next(main).getComponent().getClassName());
        Screens.tap(main.binding.btnHelp);
        assertEquals(HelpActivity.class.getName(), Screens.next(main).getComponent().getClassName());
    }

    @Test
    public void feedRowsComeFromTheServerInItsGroupOrder() {
        List<String> names = new ArrayList<>();
        for (HomeBean.HomeCategoryBean category : model.getCategoryLiveData().getValue()) {
            if (category.getGroupName() != null) {
                names.add(category.getGroupName() + ":" + category.getTemplates().get(0).getTemplateName());
            }
        }
        assertEquals("[Posters:pro_card, Cards:demo_card]", names.toString());
        assertTrue(Server.start().requests.contains("GET /template/home_template.json"));
    }

    @Test
    public void aFeedWithNoCategoriesStillGetsTheFixedRows() {
        List<HomeBean.HomeCategoryBean> rows = model.addFixedCategories(new ArrayList<>());
        assertEquals(6, rows.size());
        assertEquals(-2, rows.get(5).getGroupType());
    }

    @Test
    public void templateDownloadsUnzipsAndOpensTheEditorAndAProOneOpensThePaywall() {
        Screens.installDownloadProvider();
        TemplateFragment templates = (TemplateFragment) main.pagerAdapter.fragments.get(1);
        assertTrue(templates.handleTemplateClick(template("demo_card"), false));
        Screens.waitFor("the editor", () -> shadowNext() != null);
        assertEquals("com.dordarex.edit.edit.EditorActivity", started.getComponent().getClassName());
        File[] unzipped = new File(com.dordarex.basic.BasicApplication.templateDir).listFiles((dir, name) -> name.startsWith("CQIUFAQ=demo_card-"));
        assertEquals(1, unzipped.length);
        assertTrue(new File(unzipped[0], "CQIUFAQ=demo_card/template.json").isFile());

        assertTrue(!templates.handleTemplateClick(template("pro_card"), false));
        assertEquals(SubsActivity.class.getName(), Screens.next(main).getComponent().getClassName());
    }

    @Test
    public void helpPagesThroughItsNinePictures() {
        HelpActivity help = Screens.open(HelpActivity.class, new Intent(main, HelpActivity.class)).get();
        assertEquals(9, help.bannerAdapter.getRealCount());
        help.binding.bannerHelp.setCurrentItem(3);
        Screens.idle();
        assertEquals("3/9)", help.binding.mainLogo.getText().toString());
    }

    private Intent started;

    private Intent shadowNext() {
        started = Screens.next(main);
        return started;
    }

    private TemplateHomeBean template(String name) {
        for (HomeBean.HomeCategoryBean category : model.getCategoryLiveData().getValue()) {
            if (category.getTemplates() != null) {
                for (TemplateHomeBean bean : category.getTemplates()) {
                    if (bean.getTemplateName().equals(name)) {
                        return bean;
                    }
                }
            }
        }
        throw new AssertionError(name);
    }
}
