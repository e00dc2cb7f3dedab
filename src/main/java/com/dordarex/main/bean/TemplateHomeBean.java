/*
 * Describes one template. TemplateAdapter builds the preview URL from preview, shows the pro badge
 * from isPro, and forms the saved download-flag key from templateName and version.
 */
package com.dordarex.main.bean;

public class TemplateHomeBean {

    private String preview;
    private boolean isPro;
    private boolean isRecommend;
    private String resource;
    private String templateName;
    /**
     * Kept as a String because the adapter joins it into the download-flag key rather than
     * comparing it numerically.
     */
    private String version;

    public String getPreview() {
        return preview;
    }

    public String getResource() {
        return resource;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getVersion() {
        return version;
    }

    public boolean isPro() {
        return isPro;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setPro(boolean pro) {
        isPro = pro;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
