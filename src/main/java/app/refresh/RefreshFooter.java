/*
 * Extends the refresh header contract with a single call that records whether more data remains;
 * what its boolean result means is left to implementations.
 */
package app.refresh;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;
import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;
import static androidx.annotation.RestrictTo.Scope.SUBCLASSES;

import androidx.annotation.RestrictTo;

public interface RefreshFooter extends RefreshHeader {

    /**
     * 设置没有更多数据
     * @param noMoreData 没有更多数据
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
