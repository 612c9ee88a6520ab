/*
 * Supplies the ad-specific hooks a base image loader calls for one URL: it saves the downloaded
 * stream into ResourceCache, reports failures through the ImageLoadNotifier singleton and passes
 * its work to the shared TaskManager.
 */
package com.anythink.basead.image;

import com.anythink.basead.error.ErrorBuilder;
import com.anythink.basead.res.ResourceCache;
import com.anythink.core.common.res.image.BaseImageLoader;
import com.anythink.core.common.task.executor.TaskManager;
import com.anythink.core.common.task.executor.TaskRunnable;

import java.io.InputStream;
import java.util.Map;

/**
 * Loader that downloads an ad image and stores it in the resource cache.
 */
public final class ImageLoader extends BaseImageLoader {
    
    private final String tag = ImageLoader.class.getSimpleName();

    public ImageLoader(String url) {
        super(url);
    }

    @Override
    public final boolean saveStream(InputStream inputStream) {
        // init() is called before every save, and the result of saveStream, keyed by this loader's
        // url, is returned unchanged.
        ResourceCache.init();
        return ResourceCache.saveStream(url, inputStream, 3);
    }

    @Override
    public final Map<String, String> getRequestHeaders() {
        return null;
    }

    @Override
    public final void onLoadStarted() {

    }

    @Override
    public final void onLoadFinished() {

    }

    @Override
    public final void onLoadFailed(String key, String value) {
        // The failure key and value are combined into one error by ErrorBuilder and reported
        // against this loader's url.
        ImageLoadNotifier.getInstance().notifyFailed(url,
                ErrorBuilder.build(key, value)
        );
    }

    @Override
    public final void runTask(TaskRunnable request) {
        // Every request goes to the TaskManager singleton with the same argument, 5.
        TaskManager.getInstance().runTask(request, 5);
    }
}
