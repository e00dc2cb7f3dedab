package com.dordarex.edit.bean;

import java.util.List;

/** The server's font list (font/font_resource.json): each font's name, icon and file. */
public class FontBean {
    private List<FontInfo> fonts;

    public List<FontInfo> getFonts() {
        return fonts;
    }

    public static class FontInfo {
        private String name;
        private String icon;
        private String res;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getRes() {
            return res;
        }
    }
}
