/*
 * Scales all views at rate 0.3, then sets imgetiqueta to the full layout width.
 */
package com.LorriRix.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layoutetiquetaap {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);

		// Set after scaleAll so scaling does not change it; a missing key makes get return null
		// and throw here.
		views.get("imgetiqueta").vw.setWidth((int)(width*(1.0d)));
	}
}
