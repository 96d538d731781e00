/*
 * Runs LS_layoutetiqueta.LS_general on an ImageView and a TextView placed in a BALayout, then
 * checks the result. imgetiqueta must span the full 720 width, while the label's width and top are
 * scaled by LayoutBuilder's scale factor. place adds each view at its starting bounds and wraps it
 * in the form the script's view map expects.
 */
package com.LorriRix.designerscripts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesignerScriptTest {
    private static ConcreteViewWrapper place(BALayout parent, View v, int left, int top, int width, int height) {
        parent.addView(v, new BALayout.LayoutParams(left, top, width, height));
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(v);
        return w;
    }

    @Test
    public void labelLayoutScalesItsViewsThenGivesTheLabelImageTheFullWidth() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        BA.applicationContext = c;
        BALayout parent = new BALayout(c);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        views.put("imgetiqueta", new LayoutBuilder.ViewWrapperAndAnchor(place(parent, new ImageView(c), 0, 0, 300, 100)));
        ConcreteViewWrapper label = place(parent, new TextView(c), 10, 20, 200, 50);
        views.put("lbltitulo", new LayoutBuilder.ViewWrapperAndAnchor(label));

        LS_layoutetiqueta.LS_general(views, 720, 1280, 2f);

        // The expected values come from the factor truncated to int; for example, f = 1.5 gives a
        // width of 300 and a top of 30. The f != 1 check makes sure scaled and unscaled results
        // can be told apart.
        LayoutBuilder.setScaleRate(0.3d);
        double f = LayoutBuilder.getScaleFactor();
        assertTrue(f != 1d);
        assertEquals(720, views.get("imgetiqueta").vw.getWidth());
        assertEquals((int) (200 * f), label.getWidth());
        assertEquals((int) (20 * f), label.getTop());
    }
}
