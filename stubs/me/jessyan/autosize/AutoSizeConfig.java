// Working replacement of AndroidAutoSize's configuration, written from this project's callers (not the
// vendor's source): it holds the design size, the adapt direction and the activities to leave unadapted.
package me.jessyan.autosize;

import java.util.ArrayList;
import java.util.List;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private int designWidthInDp;
    private int designHeightInDp;
    private boolean baseOnWidth = true;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public void setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    /** The activities that screen adaptation skips. */
    public static final class ExternalAdaptManager {
        private final List<Class<?>> cancelAdaptList = new ArrayList<>();

        public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
            if (!cancelAdaptList.contains(targetClass)) cancelAdaptList.add(targetClass);
            return this;
        }
    }
}
