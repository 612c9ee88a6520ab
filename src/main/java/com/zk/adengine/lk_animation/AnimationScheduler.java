/*
 * Ticks every registered animation on the main thread: each message with what 0 calls update on
 * all animations and posts the next tick. pause removes pending ticks and pauses each animation,
 * and resume restarts them.
 */
package com.zk.adengine.lk_animation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zk.adengine.lk_sdk.Engine;

import java.util.ArrayList;

public class AnimationScheduler {

	
	public Handler handler;
	public ArrayList<Animation> animations;
	public Engine engine;
	public void clear() {
		animations.clear();
		handler.removeMessages(0);
	}
	public void add(Animation animation) {
		animations.add(animation);
	}
	public void pause() {
		handler.removeMessages(0);
		for(Animation ani:animations){
			ani.pause();
		}
	}
	public void resume(){
		if(animations.size()>0){
			for(Animation ani:animations){
				ani.resume();
			}
			// Nothing is scheduled when the list is empty, so ticking only starts once at least
			// one animation was added.
			handler.sendEmptyMessageDelayed(0, engine.frameDelay);
		}
	}
	

	public AnimationScheduler(Engine engine) {
		super();
		this.engine = engine;
		this.animations = new ArrayList<Animation>();
		this.handler = new Handler(Looper.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {

				// While the engine is paused the tick is dropped and no further one is posted, so
				// ticking stays off until resume sends a new message.
				if(AnimationScheduler.this.engine.paused){
					removeMessages(0);
					return;
				}
				// advance every animation, then schedule the next frame
				for(Animation ani:animations){
					ani.update();
				}
				sendEmptyMessageDelayed(0, AnimationScheduler.this.engine.frameDelay-3);
			}
		};
	}
}
