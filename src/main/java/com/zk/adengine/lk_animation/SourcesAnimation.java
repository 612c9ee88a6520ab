/*
 * Swaps an image's source over time from timed Source entries parsed from XML. applyTime picks one
 * frame for the given time. It calls view.setSource only when that frame's source differs from the
 * one last set, so repeated ticks within one frame do not set the image again.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_view.Image;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SourcesAnimation extends Animation{
	
	
	public long duration;
	public Image view;
	public ArrayList<SourceFrame> frames;
	public String currentSource;
	
	public static class SourceFrame{
		public String source;
		public long time;
		public SourceFrame(String source, long time) {
			super();
			this.source = source;
			this.time = time;
		}
	}

	@Override
	public long getDuration() {
		return duration;
	}

	@Override
	public void applyTime(long time) {
		
		int size = frames.size();
		int lastSrc =0;
		// pick the first frame not before the given time, or the last one
		for(int i=0;i<size;i++){
			SourceFrame frame = frames.get(i);
			if(time > frame.time){
				lastSrc = i;
			}else{
				lastSrc=i;
				break;
			}
		}
		// Example: frames at 0, 500 and 1000 with time 300 select the frame at 500, so each source
		// shows from just after the previous frame's time up to its own.
		SourceFrame frame = frames.get(lastSrc);
		
		if(!currentSource.equals(frame.source)){
			currentSource = frame.source;
			view.setSource(currentSource);
		}
	}

	@Override
	public boolean parseAnimation(XmlPullParser parser) {

		try {
			while(true){
				int type = parser.next();
				if(type == XmlPullParser.END_DOCUMENT){
					return false;
				}
				if(type == XmlPullParser.START_TAG){
					if(parser.getName().equals("Source")){
						String src = parser.getAttributeValue(null,"src");
						long time = Long.parseLong(parser.getAttributeValue(null,"time"));
						// duration becomes the largest frame time, which Animation.update uses to
						// restart the cycle.
						if(time>duration){
							duration = time;
						}
						addFrame(src,time);
					}
				}
				if(type == XmlPullParser.END_TAG){
					if(parser.getName().equals("SourcesAnimation")){
						break;
					}
				}

			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	public final void addFrame(String source,long time){
		SourceFrame frame = new SourceFrame(source, time);
		frames.add(frame);
	}

	public SourcesAnimation(Image view) {
		super();
		this.view = view;
		this.frames = new ArrayList<SourceFrame>();
		this.currentSource = "";
	}
}
