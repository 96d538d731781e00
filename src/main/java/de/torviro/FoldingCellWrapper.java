/*
 * Wraps a FoldingCell as a view object that can be created from code or from the designer and that
 * raises a click event. Initialize runs _initialize to build the cell, set clipping, attach the
 * click listener and register the event name. It then adds the back and front views as children.
 * DesignerCreateView instead configures the cell from designer properties through init and swaps
 * it in for the base panel. The other methods forward fold, unfold, toggle, elevation and child
 * views to the cell.
 */
package de.torviro;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.ramotion.foldingcell.FoldingCell;

@BA.ShortName("FoldingCell")
@BA.Version(1.11f)
@BA.Author("Sample Author (wrapper)")
public class FoldingCellWrapper extends ViewWrapper<FoldingCell> implements Common.DesignerCustomView {
    private BA ba;
    private String eventName;
    private View backV;
    private View frontV;

    {
        frontV = null;
        backV = null;
    }

    @SuppressWarnings("rawtypes")
	public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Each property is cast to Integer and unboxed into init's int parameters, so a missing
        // key throws a NullPointerException and a value of another type throws a
        // ClassCastException.
        init((Integer)props.Get("animationDuration"), (Integer)props.Get("backSideColor"), (Integer)props.Get("additionalFlipsCount"));
        CustomViewWrapper.replaceBaseWithView(base, this.getObject());
    }
    
    /**
     * The views go into the new FoldingCell: the back view (the content) first, then the front view (the title).
     */
    public void Initialize(final BA ba, final String eventName, View frontV, View backV) {
        this.frontV = frontV;
        this.backV = backV;
        _initialize(ba, null, eventName);
        // Runs after _initialize because only that call sets the FoldingCell; a null view is
        // skipped rather than added.
        if (backV != null)
            getObject().addView(backV);
        if (frontV != null)
            getObject().addView(frontV);
    }

    public void _initialize(final BA ba, final Object baInitializeOnly, final String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    	this.ba = ba;

        FoldingCell foldingCellView = new FoldingCell(ba.context);
        final String eventName2 = eventName.toLowerCase(BA.cul);
        setObject(foldingCellView);
        getObject().setClipChildren(true);
        getObject().setClipToPadding(true);
        getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The handler named eventName_click is looked up on every click; when it is
				// absent, the miss is logged and no event is raised.
				if (!ba.subExists(eventName2+"_click")) {
					BA.Log("lib: NOTFOUND '"+eventName2+"_click");	
				} else {
					BA.Log("lib:Raising.. "+eventName2+"_click()");	
					// Raised with no arguments, and the sender passed is the anonymous listener,
					// not this wrapper.
					ba.raiseEventFromDifferentThread(this, null, 0, eventName2 + "_click", true, new Object[] {});
				}
			}
		});
        innerInitialize(ba, eventName2, true);
    }
    
    public void setElevation(float val) {
    	getObject().setElevation(val);
    }
    
    public void getElevation() {
    	getObject().getElevation();
    }
    
    public void addView(View front, int width, int height) {
    	getObject().addView(front, width, height);
    }
    
    /**
     * Passes the duration, back-side colour and extra flip count to the cell; DesignerCreateView
     * feeds these from the animationDuration, backSideColor and additionalFlipsCount properties.
     */
    public void init(int unfoldingTime, int color, int count){
		getObject().initialize(unfoldingTime, color, count);
	}
    
    public boolean isUnfolded() {
    	return getObject().isUnfolded();
    }
    
    public void unfold(boolean skipAnimation) {
    	getObject().unfold(skipAnimation);
    }
    
    public void fold(boolean skipAnimation) {
    	getObject().fold(skipAnimation);
    }
    
    public void toggle(boolean skipAnimation) {
    	getObject().toggle(skipAnimation);
    }
    
}
