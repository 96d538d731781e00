// Stand-in for the B4A runtime: the base wrapper of every view, with its events and its place.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the view of this wrapper's kind; each kind overrides it. */
    protected T createView(BA ba) {
        throw new RuntimeException("No view to create for " + getClass().getSimpleName());
    }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba));
        innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(BA.cul), false);
    }

    /** Hooks the view's click and long-click to the subs named after eventName. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        final View v = getObject();
        if (v.getTag() == null)
            v.setTag(eventName);
        if (ba.subExists(eventName + "_click")) {
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
        }
        if (ba.subExists(eventName + "_longclick")) {
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(v, eventName + "_longclick");
                    return true;
                }
            });
        }
    }

    protected BALayout.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) p;
        BALayout.LayoutParams n = new BALayout.LayoutParams(getObject().getLeft(), getObject().getTop(),
                p == null ? getObject().getWidth() : p.width, p == null ? getObject().getHeight() : p.height);
        getObject().setLayoutParams(n);
        return n;
    }

    protected void relayout() {
        getObject().requestLayout();
    }

    public int getLeft() { return lp().left; }
    public void setLeft(int v) { lp().left = v; relayout(); }
    public int getTop() { return lp().top; }
    public void setTop(int v) { lp().top = v; relayout(); }
    public int getWidth() { int w = lp().width; return w < 0 ? getObject().getWidth() : w; }
    public void setWidth(int v) { lp().width = v; relayout(); }
    public int getHeight() { int h = lp().height; return h < 0 ? getObject().getHeight() : h; }
    public void setHeight(int v) { lp().height = v; relayout(); }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = lp();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        relayout();
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean v) { getObject().setVisibility(v ? View.VISIBLE : View.GONE); }
    public boolean getEnabled() { return getObject().isEnabled(); }
    public void setEnabled(boolean v) { getObject().setEnabled(v); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public void setColor(int color) { getObject().setBackgroundColor(color); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public void setElevation(float e) { getObject().setElevation(e); }

    public void SetBackgroundImage(Bitmap b) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), b));
    }

    public Drawable SetBackgroundImageNew(Bitmap b) {
        BitmapDrawable d = new BitmapDrawable(getObject().getResources(), b);
        getObject().setBackground(d);
        return d;
    }

    public void BringToFront() {
        getObject().bringToFront();
        ViewParent p = getObject().getParent();
        if (p instanceof View)
            ((View) p).invalidate();
    }

    public void RemoveView() {
        ViewParent p = getObject().getParent();
        if (p instanceof ViewGroup)
            ((ViewGroup) p).removeView(getObject());
    }

}
