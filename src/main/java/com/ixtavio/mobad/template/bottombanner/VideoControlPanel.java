/*
 * Sets the visibility and labels of an ad video control strip: updateState decides from a skip
 * type and info text which parts show, and setSoundOn swaps the sound icon.
 */
package com.ixtavio.mobad.template.bottombanner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.msp.mobad.api.R;
import com.ixtavio.mobad.template.cmn.baseview.BaseImageView;
import com.ixtavio.mobad.template.cmn.baseview.BaseTextView;

public class VideoControlPanel {
	private Context context;
	private ViewGroup container;
	private View contentView;
	private TextView infoText;
	private BaseTextView skipText;
	private BaseImageView soundIcon;
	private Listener listener;

	public void updateState(int skipType, boolean showInfo, String info) {
		// Skip type 0 with info hidden or empty leaves nothing to show, so the whole container is
		// hidden.
		if ((0 == skipType && !showInfo) || (0 == skipType && TextUtils.isEmpty(info))) {
			container.setVisibility(View.GONE);
			return;
		}
		container.setVisibility(View.VISIBLE);

		boolean skippable = false;

		infoText.setVisibility(showInfo ? View.VISIBLE : View.GONE);
		infoText.setText(info);
		// Types 1 and 2 show differently labelled skip texts; any other value hides the skip text.
		if (1 == skipType) {
			skipText.setText("跳过广告");
			skipText.setVisibility(View.VISIBLE);
			skippable = true;
		} else if (2 == skipType) {
			skipText.setText("VIP免广告");
			skipText.setVisibility(View.VISIBLE);
			skippable = true;
		} else {
			skipText.setVisibility(View.GONE);
		}
		// The content view shows only when info is shown and a skip text is visible, e.g. type 1
		// with showInfo true.
		contentView.setVisibility(showInfo && skippable ? View.VISIBLE : View.GONE);
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void setSoundOn(boolean soundOn) {
		soundIcon.setImageDrawable(soundOn ? context.getResources().getDrawable(R.drawable.opos_mobad_drawable_sound_on) : context.getResources().getDrawable(R.drawable.opos_mobad_drawable_sound_off));
	}

	public interface Listener {
	}
}
