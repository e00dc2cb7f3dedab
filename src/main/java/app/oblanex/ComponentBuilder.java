package app.oblanex;

import app.util.AppUtils;

public final class ComponentBuilder {
    public AppContextHolder component;

    public ComponentBuilder(byte[] ignored) {
    }

    public final ExtractionServiceHook build() {
        AppUtils.checkNotNullWithClassName(component, AppContextHolder.class);
        return new AssetPackComponent(component);
    }

    public final void setComponent(AppContextHolder component) {
        this.component = component;
    }
}
