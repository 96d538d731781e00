// Stand-in for the B4A runtime's layout loader. A layout is res/layout/<name lower-cased>.xml: each view's
// android:tag is its designer name; the module's field _<tag lower-cased> gets a wrapper of its type around
// the view, the view's events are named after the tag, and then the layout's designer script runs.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    /**
     * Holds only the wrapper, where B4A's runtime class also carries the view's anchor settings
     * from the designer.
     */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** 1 on a 320 x 480 dip screen; on a larger one, grows by the rate for each whole size of that screen. */
    public static double getScaleFactor() {
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double diagonal = Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density;
        return 1 + scaleRate * (diagonal / Math.hypot(320, 480) - 1);
    }

    /** Scales each view's place, size and text size by getScaleFactor(). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double f = getScaleFactor();
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayout((int) (w.getLeft() * f), (int) (w.getTop() * f), scaleSize(w.getWidth(), f), scaleSize(w.getHeight(), f));
            View view = w.getObject();
            if (view instanceof TextView) {
                TextView t = (TextView) view;
                t.setTextSize(0, (float) (t.getTextSize() * f));
            }
        }
    }

    private static int scaleSize(int size, double f) {
        return size < 0 ? size : (int) (size * f);
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        String lower = name.toLowerCase(BA.cul);
        int id = ba.context.getResources().getIdentifier(lower, "layout", BA.packageName);
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        View root = LayoutInflater.from(ba.context).inflate(id, parent, false);
        ArrayList<View> top = new ArrayList<View>();
        if (root instanceof BALayout) {
            ViewGroup g = (ViewGroup) root;
            while (g.getChildCount() > 0) {
                View c = g.getChildAt(0);
                g.removeViewAt(0);
                top.add(c);
            }
        } else {
            top.add(root);
        }
        for (View c : top)
            parent.addView(c);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (View c : top)
            bind(c, ba, views);
        try {
            Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + lower);
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, parent.getWidth(), parent.getHeight(), Common.Density);
        } catch (ClassNotFoundException e) {
            // a layout with no designer script
        }
    }

    private static void bind(View v, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        if (v instanceof ViewGroup && !(v.getTag() instanceof String && isCustom(ba, (String) v.getTag()))) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(g.getChildAt(i), ba, views);
        }
        if (!(v.getTag() instanceof String))
            return;
        String tag = ((String) v.getTag()).toLowerCase(BA.cul);
        ConcreteViewWrapper cw = new ConcreteViewWrapper();
        cw.setObject(v);
        views.put(tag, new ViewWrapperAndAnchor(cw));
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Field f = field(target, tag);
        Class<?> type = f == null ? wrapperType(v) : f.getType();
        Object w = type.getDeclaredConstructor().newInstance();
        if (w instanceof Common.DesignerCustomView) {
            PanelWrapper base = new PanelWrapper();
            base.setObject((ViewGroup) v);
            w.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(w, ba, null, tag);
            // Props is always empty and the label a new one, where B4A passes the custom
            // properties set in the designer and a label holding the view's text settings.
            Map props = new Map();
            props.Initialize();
            ((Common.DesignerCustomView) w).DesignerCreateView(base, new LabelWrapper(), props);
        } else if (w instanceof B4AClass) {
            PanelWrapper base = new PanelWrapper();
            base.setObject((ViewGroup) v);
            Method init = null;
            for (Method m : type.getMethods())
                if (m.getName().equals("_initialize"))
                    init = m;
            Object[] args = init.getParameterTypes().length == 3 ? new Object[] {ba, target, tag} : new Object[] {ba, target};
            init.invoke(w, args);
            Map props = new Map();
            props.Initialize();
            type.getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class, Map.class)
                    .invoke(w, base, new LabelWrapper(), props);
        } else if (w instanceof ObjectWrapper) {
            AbsObjectWrapper.ConvertToWrapper((ObjectWrapper<?>) w, v);
            if (w instanceof ViewWrapper)
                ((ViewWrapper<?>) w).innerInitialize(ba, tag, true);
        }
        if (f != null)
            f.set(target, w);
    }

    /** The wrapper of a view that the module declares no field for, so that its events still reach the module. */
    private static Class<?> wrapperType(View v) {
        if (v instanceof android.widget.EditText) return anywheresoftware.b4a.objects.EditTextWrapper.class;
        if (v instanceof android.widget.CompoundButton) return anywheresoftware.b4a.objects.CompoundButtonWrapper.class;
        if (v instanceof android.widget.Button) return anywheresoftware.b4a.objects.ButtonWrapper.class;
        if (v instanceof TextView) return LabelWrapper.class;
        if (v instanceof android.widget.Spinner) return anywheresoftware.b4a.objects.SpinnerWrapper.class;
        if (v instanceof android.widget.ListView) return anywheresoftware.b4a.objects.ListViewWrapper.class;
        if (v instanceof android.widget.ImageView) return anywheresoftware.b4a.objects.ImageViewWrapper.class;
        if (v instanceof BALayout) return PanelWrapper.class;
        return ConcreteViewWrapper.class;
    }

    private static boolean isCustom(BA ba, String tag) {
        Field f = field(ba.eventsTarget != null ? ba.eventsTarget : ba.activity, tag.toLowerCase(BA.cul));
        return f != null && (Common.DesignerCustomView.class.isAssignableFrom(f.getType())
                || B4AClass.class.isAssignableFrom(f.getType()));
    }

    private static Field field(Object target, String tag) {
        if (target == null)
            return null;
        try {
            Field f = target.getClass().getField("_" + tag);
            return f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
