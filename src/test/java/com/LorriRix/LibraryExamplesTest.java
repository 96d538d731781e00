/*
 * Exercises three library widgets on a main screen brought up through Screens. The widgets are the
 * low-profile toggle of controls, the slide-out menu of slidingmenu, and the folding cell
 * wrappers. Each test starts main afresh through screen() and builds the widget on main's
 * activityBA and _activity. It then drives the widget as a user would, with clicks, item clicks,
 * unfold and fold. Screens passes virtual time so that slides and animations finish before the
 * assertions. The checks read system UI flags, view visibility or the value handed back to a
 * receiving module.
 */
package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import de.torviro.FoldingCellViewWrapper;
import de.torviro.FoldingCellWrapper;

import ics.margret.controls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welbeno.slidemenu.slidingmenu;

/**
 * Examples of the library classes that no module of the app creates, each doing its job on a screen of the app
 * (main, as the host starts it): ics.margret.controls, welbeno.slidemenu.slidingmenu and de.torviro's FoldingCell.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExamplesTest {
    /**
     * JUnit makes a new instance for each test, so each test drives its own Screens.
     */
    private final Screens s = new Screens();

    /**
     * Starts main with no intent and returns main.mostCurrent, the instance just brought up; the
     * tests need its activityBA and _activity.
     */
    private main screen() {
        s.start(main.class, null);
        return main.mostCurrent;
    }

    /**
     * Masks the window's current layout flags, so other window flags do not change the answer.
     */
    private static boolean fullScreen(main m) {
        return (m.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void controlsEntersAndLeavesLowProfile() throws Exception {
        main m = screen();
        controls c = new controls();
        // Binds controls to main's BA and activity before any profile change; the third argument
        // is passed as null here.
        c._setup(m.activityBA, m._activity, null);
        c._enterlowprofile();
        // assertEquals rather than a bit test: entering low profile leaves exactly
        // SYSTEM_UI_FLAG_LOW_PROFILE as the visibility, and the window also turns full screen.
        assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE, m._activity.getObject().getSystemUiVisibility());
        assertTrue(fullScreen(m));
        c._exitlowprofile();
        // Leaving is not the mirror of entering: the visibility becomes exactly
        // SYSTEM_UI_FLAG_HIDE_NAVIGATION and the full-screen flag is cleared.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, m._activity.getObject().getSystemUiVisibility());
        assertFalse(fullScreen(m));
    }

    /** The module whose BtnSlidingMenu_Click sub receives the value of the menu item clicked. */
    public static class MenuTarget extends B4AClass.ImplB4AClass {
        /**
         * The last value the menu handed over; null until an item is clicked.
         */
        Object clicked;

        MenuTarget(BA parent) {
            // Gives the class its own BA under main's, with this as the object whose subs are
            // raised.
            ba = new BA(parent, this, null, "menutarget");
            // Loads the subs of MenuTarget into the BA, so that the menu's BtnSlidingMenu_Click
            // can reach _btnslidingmenu_click.
            ba.loadHtSubs(MenuTarget.class);
        }

        /**
         * Keeps the value and returns an empty string; the test reads only clicked.
         */
        public String _btnslidingmenu_click(Object value) {
            clicked = value;
            return "";
        }
    }

    @Test
    public void slidingMenuShowsItsItemsAndHandsOnTheOneClicked() throws Exception {
        main m = screen();
        MenuTarget target = new MenuTarget(m.activityBA);
        slidingmenu menu = new slidingmenu();
        // 42 and 240 dip are turned into pixels for the current density before the menu is built.
        menu._initialize(m.activityBA, m._activity, Common.DipToCurrent(42), Common.DipToCurrent(240), Colors.DarkGray, 18, Colors.White);
        menu._addmenuitem("Mi perfil", new CanvasWrapper.BitmapWrapper(), "perfil");
        menu._addmenuitem("Salir", new CanvasWrapper.BitmapWrapper(), "salir");
        menu._addmenuview(m._activity, Colors.White, Colors.Gray, 0, true);
        // target is the module that gets the click sub; the third argument of each _addmenuitem is
        // the value it receives.
        menu._setupmenu(m._activity, target, 300, 150, false);
        // Pressing the menu button starts a slide; the 400 ms that follow let it finish before the
        // panel is checked.
        menu._menubutton.getObject().performClick();
        s.pass(400);
        assertTrue(menu._slidepanel.getVisible());
        ListView list = menu._menulist.getObject();
        // Position 1 is the second item added, so its value "salir" must reach target.
        shadowOf(list).performItemClick(1);
        s.pass(400);
        assertEquals("salir", target.clicked);
        // Choosing an item also closes the panel once its slide is over.
        assertFalse(menu._slidepanel.getVisible());
    }

    @Test
    public void foldingCellUnfoldsToItsContentAndFoldsBackToItsTitle() {
        main m = screen();
        TextView content = new TextView(m);
        content.setText("Póliza 123: vigente hasta 31/12");
        // Content starts GONE, so only the unfold can make it visible.
        content.setVisibility(View.GONE);
        TextView title = new TextView(m);
        title.setText("Póliza 123");
        FoldingCellViewWrapper titleFold = new FoldingCellViewWrapper();
        // The title is wrapped in a FoldingCellViewWrapper, with an empty View as the second view.
        titleFold.Initialize(m.activityBA, "titlefold", title, new View(m));
        FoldingCellWrapper cell = new FoldingCellWrapper();
        // Initialized without views of its own; the assertions show that unfold and fold switch
        // between the two views added below.
        cell.Initialize(m.activityBA, "cell", null, null);
        cell.init(300, Colors.LightGray, 1);
        cell.addView(content, Common.DipToCurrent(300), Common.DipToCurrent(120));
        cell.addView(titleFold.getObject(), Common.DipToCurrent(300), Common.DipToCurrent(40));
        m._activity.AddView(cell.getObject(), 0, 0, Common.DipToCurrent(300), Common.DipToCurrent(120));
        // unfold(false) is followed by 400 ms of virtual time before its state and views are
        // checked.
        cell.unfold(false);
        s.pass(400);
        assertTrue(cell.isUnfolded());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, titleFold.getObject().getVisibility());
        // fold(true) is checked with no time passed: the views are already switched when it
        // returns.
        cell.fold(true);
        assertFalse(cell.isUnfolded());
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, titleFold.getObject().getVisibility());
        TextView front = new TextView(m), back = new TextView(m);
        FoldingCellWrapper given = new FoldingCellWrapper();
        given.Initialize(m.activityBA, "given", front, back); // the views handed to Initialize are the cell's
        // With front and back given to Initialize, unfold(true) shows back and hides front at
        // once.
        given.unfold(true);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(View.GONE, front.getVisibility());
    }
}
