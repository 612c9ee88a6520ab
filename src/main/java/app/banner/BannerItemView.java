/*
 * Contract for a banner item that gets a size bound and orientation, receives page scroll,
 * selection and state callbacks, and exposes its view and layout params.
 */
package app.banner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Px;

public interface BannerItemView {

    void updateBounds(int maxSize, int orientation);

    void onPageScrolled(int id,float percent,@Px int positionPixels);

    void onPageSelected(int id);

    void onPageScrollStateChanged(int state);

    View getView();

    RelativeLayout.LayoutParams getParams();
}
