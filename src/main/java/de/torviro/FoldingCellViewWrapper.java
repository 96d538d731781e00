/*
 * Wraps a FoldingCellView, built from a front view and a back view, so it can be used as a view
 * object with designer support. Initialize stores the two views and then calls _initialize, which
 * builds the FoldingCellView from them and sets it as the wrapped object. The with-, get- and
 * animateFrontView methods all forward to that object, so they depend on it having been set first.
 */
package de.torviro;

import android.view.View;
import android.view.animation.Animation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.ramotion.foldingcell.views.FoldingCellView;

@BA.ShortName("FoldingCellView")
public class FoldingCellViewWrapper extends ViewWrapper<FoldingCellView> implements Common.DesignerCustomView {
    private BA ba;
    private String eventName;
    private View backV;
    private View frontV;

    {
        frontV = null;
        backV = null;
    }

    /**
     * Puts the wrapped view in place of the designer's base panel.
     */
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        CustomViewWrapper.replaceBaseWithView(base, this.getObject());
    }
    
    public void Initialize(final BA ba, String eventName, View frontV, View backV) {
        this.frontV = frontV;
        this.backV = backV;
        _initialize(ba, null, eventName);
    }

    public void _initialize(final BA ba, Object baInitializeOnly, String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    	this.ba = ba;

        // frontV and backV are set only by Initialize, so calling _initialize directly builds the
        // cell with both still null from the instance initializer.
        FoldingCellView myView = new FoldingCellView(frontV, backV, ba.context);
        final String eventForwarder = eventName.toLowerCase(BA.cul);
        setObject(myView);
        // The lowercased name is the event prefix registered through innerInitialize.
        innerInitialize(ba, eventForwarder, true);
    }
    
    public FoldingCellViewWrapper withFrontView(View frontView) {
    	getObject().withFrontView(frontView);
    	return this;
    }
    
    public FoldingCellViewWrapper withBackView(View backView) {
    	getObject().withBackView(backView);
    	return this;
    }
    
    public View getBackView() {
    	return getObject().getBackView();
    }
    
    public View getFrontView() {
    	return getObject().getFrontView();
    }
    
    public void animateFrontView(Animation foldAnimation) {
    	getObject().animateFrontView(foldAnimation);
    }
}
