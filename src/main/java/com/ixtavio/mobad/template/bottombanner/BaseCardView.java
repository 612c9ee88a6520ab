/*
 * Drives an ad card through stages 0 to 3 from playback progress, calling subclass hooks at fixed
 * second marks; the paused flag, true until setPaused(false), gates the near-end completion and
 * redirects the second mark to completion.
 */
package com.ixtavio.mobad.template.bottombanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.ixtavio.mobad.template.cmn.baseview.TemplateBaseView;

public abstract class BaseCardView extends TemplateBaseView {

	/**
	 * Only ids 0 to 2 exist; others throw ArrayIndexOutOfBoundsException.
	 */
	public int getCheckpoint(int stageId) {
		return checkpoints[stageId];

	}

	private boolean paused = true;
	protected int stage = 0;
	private int[] checkpoints = new int[]{2, 4, 7};
	protected boolean detached;
	protected int maskColor = ColorUtils.setAlphaComponent(Color.WHITE, 0x33);
	protected int accentColor = Color.parseColor("#247CFF");
	protected boolean nearEnd;

	public BaseCardView(Context context) {
		super(context);
	}

	public abstract void setEvent(com.ixtavio.mobad.template.event.Event event);

	public abstract void setMaterial(com.ixtavio.mobad.template.material.Material material);

	public abstract void setResource(com.ixtavio.mobad.template.cmn.TemplateResource resource);


	// Advances the card through its stages as playback (in ms) reaches each checkpoint second;
	// close to the end it jumps straight to completion.
	public void onProgress(long progress, long total) {
		// Integer division truncates, so 4999 ms gives second 4.
		int second = (int) progress / 1000;

		// Total 15000 and progress 13600 leave 1400 ms, within 1500, so an unpaused, unfinished
		// card completes now.
		nearEnd = total - progress <= 1500 && stage != 3 && !paused;
		if (nearEnd) {
			onComplete();
			stage = 3;
			return;
		}

		// Each mark needs its exact second and the prior stage, so it fires once, and only if some
		// call lands in that second.
		if (second == getCheckpoint(0) && stage == 0) {
			onFirstCheckpoint();
			stage = 1;
		} else if (second == getCheckpoint(1) && stage == 1) {
			// Paused at the 4-second mark, the second checkpoint is skipped in favour of
			// completion.
			if (!paused) {
				onSecondCheckpoint();
				stage = 2;
			} else {
				onComplete();
				stage = 3;
			}

		} else if (second == getCheckpoint(2) && stage == 2) {
			onComplete();
			stage = 3;
		}

	}

	public void bind(com.ixtavio.mobad.template.cmn.ViewBinder binder) {
		com.ixtavio.mobad.template.cmn.ViewBinder.bind(this, binder);
	}

	@Override
	public void onAttachedToWindow() {
		detached = false;
		super.onAttachedToWindow();
	}


	@Override
	public void onDetachedFromWindow() {
		detached = true;
		super.onDetachedFromWindow();
	}

	public abstract void setImage(Bitmap bitmap);

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public abstract void onFirstCheckpoint();

	public abstract void onSecondCheckpoint();

	public abstract void onComplete();
}
