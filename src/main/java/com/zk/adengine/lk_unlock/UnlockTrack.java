/*
 * Keeps a draggable thumb on a polyline track read from XML. parseTrack reads the x/y offset
 * expressions and the Position points up to the given end tag. It marks the track vertical when
 * its ends lie farther apart in y than in x. moveThumb then takes a drag offset along that one
 * axis, measured from the first point. Inside the track it interpolates on the segment that holds
 * the position. Outside, it clamps to the nearer end or, with overStep, extends the end segment.
 * The x/y expressions are added to every thumb position.
 */
package com.zk.adengine.lk_unlock;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.Engine;

public class UnlockTrack {
	/**
	 * Coordinates are expressions, read again through getValue on each move.
	 */
	public static class TrackPoint {

		public TrackPoint(Expression pPointX, Expression pPointY) {
			pointX = pPointX;
			pointY = pPointY;
		}

		public Expression pointX;
		public Expression pointY;
	}
	public Engine context;
	public float getThumbX() {
		return thumbX;
	}

	public void moveThumb(float offsetX, float offsetY, boolean overStep) {
		if (vertical) {
			moveVertical(offsetY, overStep);
		} else {
			moveHorizontal(offsetX, overStep);
		}
	}

	/**
	 * The overStep branches need at least two points.
	 */
	public final void moveHorizontal(float offsetX, boolean overStep) {

		// The offset is measured from the first point, not from whichever end is leftmost.
		float x = points.get(0).pointX.getValue() + offsetX;
		TrackPoint p1 = points.get(0);
		float x1 = p1.pointX.getValue();
		TrackPoint p2 = points.get(points.size() - 1);
		float x2 = p2.pointX.getValue();
		// Sorts the ends by x so that x1 to x2 is the track's range, whichever end the track
		// starts at.
		if (x1 > x2) {
			float t = x1;
			x1 = x2;
			x2 = t;
			TrackPoint pt = p1;
			p1 = p2;
			p2 = pt;
		}
		TrackPoint p3 = null, p4 = null;
		// Without overStep, a position outside the range snaps the thumb to that end point.
		if (x <= x1 && !overStep) {
			thumbX = p1.pointX.getValue() + xExpr.getValue();
			thumbY = p1.pointY.getValue() + yExpr.getValue();
		} else if (x >= x2 && !overStep) {
			thumbX = p2.pointX.getValue() + xExpr.getValue();
			thumbY = p2.pointY.getValue() + yExpr.getValue();
		} else if (x <= x1 && overStep) {
			p3 = points.get(0);
			p4 = points.get(1);
		} else if (x >= x2 && overStep) {
			p3 = points.get(points.size() - 2);
			p4 = points.get(points.size() - 1);
		} else {
			// find the segment that contains x
			for (int i = 0; i < points.size() - 1; i++) {
				p3 = points.get(i);
				p4 = points.get(i + 1);
				// The product is zero or negative when x lies between the two points' x values.
				// Example: with points at x 0 and 10, x 4 gives 4 * -6 = -24, so that segment is
				// chosen.
				if ((x - p3.pointX.getValue()) * (x - p4.pointX.getValue()) <= 0) {
					break;
				}
			}
		}
		if (p3 != null && p4 != null) {
			// Linear interpolation. In the overStep cases k falls outside 0..1, so the end segment
			// is extended. Example: segment (0,0)-(10,20) at x 4 gives k 0.4 and y 8.
			float k = (x - p3.pointX.getValue())
					/ (p4.pointX.getValue() - p3.pointX.getValue());
			float y = k * (p4.pointY.getValue() - p3.pointY.getValue());
			thumbX = x + xExpr.getValue();
			thumbY = p3.pointY.getValue() + y + yExpr.getValue();
		}
	}

	/**
	 * Same steps as moveHorizontal with the roles of x and y swapped.
	 */
	public final void moveVertical(float offsetY, boolean overStep) {
		float y = points.get(0).pointY.getValue() + offsetY;
		TrackPoint p1 = points.get(0);
		float y1 = p1.pointY.getValue();
		TrackPoint p2 = points.get(points.size() - 1);
		float y2 = p2.pointY.getValue();
		if (y1 > y2) {
			float t = y1;
			y1 = y2;
			y2 = t;
			TrackPoint pt = p1;
			p1 = p2;
			p2 = pt;
		}
		
		TrackPoint p3 = null, p4 = null;
		if (y <= y1 && !overStep) {
			thumbX = p1.pointX.getValue() + xExpr.getValue();
			thumbY = p1.pointY.getValue() + yExpr.getValue();
		} else if (y >= y2 && !overStep) {
			thumbX = p2.pointX.getValue() + xExpr.getValue();
			thumbY = p2.pointY.getValue() + yExpr.getValue();
		} else if (y <= y1 && overStep) {
			p3 = points.get(0);
			p4 = points.get(1);
		} else if (y >= y2 && overStep) {
			p3 = points.get(points.size() - 2);
			p4 = points.get(points.size() - 1);
		} else {
			// find the segment that contains y
			for (int i = 0; i < points.size() - 1; i++) {
				p3 = points.get(i);
				p4 = points.get(i + 1);
				
				if ((y - p3.pointY.getValue()) * (y - p4.pointY.getValue()) <= 0) {
					break;
				}
			}
		}
		if (p3 != null && p4 != null) {
			float k = (y - p3.pointY.getValue())
					/ (p4.pointY.getValue() - p3.pointY.getValue());
			float x = k * (p4.pointX.getValue() - p3.pointX.getValue());
			thumbX = p3.pointX.getValue() + x + xExpr.getValue();
			thumbY = y + yExpr.getValue();
		}
	}

	public float getThumbY() {
		return thumbY;
	}

	public boolean parseTrack(XmlPullParser p, String endTag) {
		try {
			xExpr = new Expression(context, null, p.getAttributeValue(null, "x"), 0f,
					null, true);

			yExpr = new Expression(context, null, p.getAttributeValue(null, "y"), 0f,
					null, true);

			// Position tags at any depth before the end tag add points in document order.
			while (true) {
				int evtType = p.next();
				if (evtType == XmlPullParser.END_DOCUMENT) {
					return false;
				}
				if (evtType == XmlPullParser.START_TAG) {
					if (p.getName().equals("Position")) {
						TrackPoint posi = new TrackPoint(
								new Expression(context, null, p.getAttributeValue(
										null, "x"), 0f, null, true),
								new Expression(context, null, p.getAttributeValue(
										null, "y"), 0f, null, true));
						points.add(posi);
						continue;
					}
				}
				if (evtType == XmlPullParser.END_TAG) {
					if (!p.getName().equals(endTag)) {
						continue;
					}
					// A track with no points fails to parse.
					if (points.isEmpty()) {
						return false;
					}
					// the track is vertical when its ends differ more in y than in x
					TrackPoint p1 = points.get(0);
					TrackPoint p2 = points.get(points.size() - 1);
					float deltaX = Math.abs(p1.pointX.getValue() - p2.pointX.getValue());
					float deltaY = Math.abs(p1.pointY.getValue() - p2.pointY.getValue());
					// When both spans are equal, the track stays horizontal.
					if (deltaX < deltaY) {
						vertical = true;
					}
					return true;
				}
			}
		} catch (XmlPullParserException e) {
			// On a parse error the method returns false, and any points already added stay in the
			// list.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	public float thumbX;
	public float thumbY;
	public ArrayList<TrackPoint> points;
	public Expression xExpr;
	public Expression yExpr;
	public boolean vertical;

	/**
	 * parseTrack must run before moveThumb, which reads the points and the offset expressions.
	 */
	public UnlockTrack(Engine pcontext) {
		context = pcontext;
		points = new ArrayList<TrackPoint>();
	}
}
