/*
 * Models the home screen's data: a list of template categories, an int array for group order and a
 * version that defaults to 0. Each HomeCategoryBean carries a group id, a name, a type, float
 * canvas dimensions and its TemplateHomeBean list. TemplateAdapter displays lists of
 * TemplateHomeBean like these.
 */
package com.dordarex.main.bean;

import java.util.List;

public class HomeBean {

    private List<HomeCategoryBean> category;
    /**
     * Kept as given; no check ties its values to the category list.
     */
    private int[] groupOrder;
    private int version = 0;

    public List<HomeCategoryBean> getCategory() {
        return category;
    }

    public int[] getGroupOrder() {
        return groupOrder;
    }

    public int getVersion() {
        return version;
    }

    public void setCategory(List<HomeCategoryBean> category) {
        this.category = category;
    }

    public void setGroupOrder(int[] groupOrder) {
        this.groupOrder = groupOrder;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public static class HomeCategoryBean {
        private int groupId;
        private String groupName;
        /**
         * The initializer is overwritten, because the only constructor sets groupType from its
         * argument.
         */
        private int groupType = 1;
        /**
         * Kept as floats; TemplateAdapter works with int pixel sizes, so these need converting
         * before use there.
         */
        private float canvasWidth, canvasHeight;
        private List<TemplateHomeBean> templates;

        public HomeCategoryBean(int groupType) {
            this.groupType = groupType;
        }

        public float getCanvasHeight() {
            return canvasHeight;
        }

        public float getCanvasWidth() {
            return canvasWidth;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getGroupType() {
            return groupType;
        }

        public List<TemplateHomeBean> getTemplates() {
            return templates;
        }

        public void setCanvasHeight(float canvasHeight) {
            this.canvasHeight = canvasHeight;
        }

        public void setCanvasWidth(float canvasWidth) {
            this.canvasWidth = canvasWidth;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public void setTemplates(List<TemplateHomeBean> templates) {
            this.templates = templates;
        }
    }
}
