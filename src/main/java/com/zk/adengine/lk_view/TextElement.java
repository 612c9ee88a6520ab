/*
 * Shows text in the engine's layout tree. parseAttributes reads color, size, alignment, the
 * autoLineFeed flag and a text source, then the created expression calls onResult with each new
 * string. onResult sizes the element to that string, builds a StaticLayout when wrapping, and
 * publishes the size as engine variables. fontMetrics is read before the text expressions are
 * created, so a result delivered at once can already use it.
 */
package com.zk.adengine.lk_view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_expression.Expression2;
import com.zk.adengine.lk_expression.Expression2.Callback;
import com.zk.adengine.lk_expression.TemplateExpression;
import com.zk.adengine.lk_sdk.Engine;

public class TextElement extends BaseElement implements Callback{

    public TextPaint paint;
    public Paint.FontMetrics fontMetrics;
    public boolean autoLineFeed = false;
    /**
     * Rebuilt on every result, and only when autoLineFeed is set.
     */
    public StaticLayout layout;
    public Layout.Alignment alignment;

    public String text;

    public TextElement(Engine engine) {
        super(engine);
        paint = new TextPaint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void setFloatProperty(String key, float value) {
        // A null key is ignored entirely rather than passed to the base class.
        if (key != null&&key.equals("size")) {
            paint.setTextSize(value);
        }else if(key!=null){
            super.setFloatProperty(key,value);
        }
    }

    @Override
    public void onResult(String txt) {
        // A literal "null" result is shown as empty text.
        if (txt.equals("null")) {
            txt = "";
        }
        text = txt;
        if (!autoLineFeed) {
            // One line: the measured width by the font height bottom minus top.
            int textWidth = (int) paint.measureText(text);
            setSize(textWidth, (int) (fontMetrics.bottom - fontMetrics.top));
        } else {
            if(widthExpression.getValue()<=0){
                int textWidth = (int) paint.measureText(text);
                setSize(textWidth, (int) (fontMetrics.bottom - fontMetrics.top));
            }else{
                // The widest single character sets how many characters fit on a line. The loop
                // skips the last character, and empty text takes a width of 1.
                int maxCharWidth=text.length()>0?(int) paint.measureText(text.substring(0,1)):1;
                for(int i=1;i<text.length()-1;i++){
                    int charWidth=(int) paint.measureText(text.substring(i,i+1));
                    if(maxCharWidth<charWidth){
                        maxCharWidth=charWidth;
                    }
                }
                // Characters per line come from the width over the widest character: width 300
                // with a widest character of 20 gives 15. A character wider than the width still
                // gets 1.
                int cellMaxCount=(int)(widthExpression.getValue()/maxCharWidth);
                if(cellMaxCount<=0){
                    cellMaxCount=1;
                }
                // For 40 characters at 15 per line this gives ceil(2.67) = 3 lines, so the height
                // is 3 line heights.
                int lineCount=(int)Math.ceil(text.length()*1f/cellMaxCount);
                setSize((int) widthExpression.getValue(),(int)(fontMetrics.bottom - fontMetrics.top)*lineCount);
            }
            // StaticLayout wraps at the same width, but by its own break rules, apart from the
            // estimate above.
            layout = new StaticLayout(this.text, paint, (int)widthExpression.getValue(), alignment, 1.0f, 0.0f, true);
            forceLayout();
            postInvalidate();
        }

        // Sizes are published in design units: a width of 300 at scale 1.5 becomes the string
        // "200.0".
        if(viewName!=null){
            engineUtil.setVariable(viewName+".text_width",widthExpression.getValue()/engineUtil.scale+"");
            engineUtil.setVariable(viewName+".text_height",heightExpression.getValue()/engineUtil.scale+"");
        }
    }

    public boolean parseAttributes(XmlPullParser parser, String tag) {
        parseBaseAttributes(parser);
        try {
            String col = parser.getAttributeValue(null, "color");
            if (col != null) {
                // Color.parseColor throws on an unknown color. The catch then skips the remaining
                // attributes, but children are still parsed.
                paint.setColor(Color.parseColor(col));
            }
            String size = parser.getAttributeValue(null, "size");
            if (size != null) {
                new Expression(engineUtil,"size", size, 0, this, true);
            }
            // Read after the size attribute is handled and before any text expression exists.
            fontMetrics = paint.getFontMetrics();
            String autoLf = parser.getAttributeValue(null, "autoLineFeed");
            if (autoLf != null && autoLf.equals("true")) {
                autoLineFeed = true;
            } else {
                autoLineFeed = false;
            }
            String align = parser.getAttributeValue(null, "textalign");
            if (align != null && align.equals("center")) {
                alignment = Layout.Alignment.ALIGN_CENTER;
            } else if (align != null && align.equals("right")) {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            } else {
                alignment = Layout.Alignment.ALIGN_NORMAL;
            }
            // Text source precedence: format with paras through TemplateExpression, then textExp,
            // then text.
            if (parser.getAttributeValue(null, "format") != null) {
                new TemplateExpression(engineUtil, parser.getAttributeValue(null, "format"), parser.getAttributeValue(null, "paras"), this);
            } else {
                String txt = parser.getAttributeValue(null, "textExp");
                if (txt == null) {
                    txt = parser.getAttributeValue(null, "text");
                }
                if (txt != null) {
                    new Expression2(engineUtil, txt, this);
                } else {
                    // With no text source, the element fails and its children are not parsed.
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return parseChildren(parser, tag);
    }

    @Override
    public boolean onSetAlpha(int alpha) {
        // Alpha is clamped to 0..255 and applied to the paint. Returning true tells the View that
        // this element applies alpha itself.
        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 255) {
            alpha = 255;
        }
        paint.setAlpha(alpha);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!autoLineFeed) {
            // A baseline at -top puts the top of the tallest glyph at y=0, matching the height set
            // in onResult.
            canvas.drawText(text, 0, -fontMetrics.top, paint);
        } else if (layout != null) {
            layout.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
