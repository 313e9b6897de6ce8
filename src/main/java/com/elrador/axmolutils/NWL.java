/*
 * Shows and hides named full-screen loading overlays: a layer holding a 70% opaque black backdrop
 * and a centered indeterminate spinner. The layouts map is read and written only inside
 * runOnUiThread tasks. cpp_s does nothing while the name is shown; cpp_h drops the name from the
 * map and fades the view out over 300 ms before RemoveOnEndListener detaches it.
 */
package com.elrador.axmolutils;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import dev.axmol.lib.AxmolActivity;

import java.util.HashMap;

public class NWL {
    private static HashMap layouts = new HashMap();

    public static void cpp_h(String name){
        ((AxmolActivity) AxmolActivity.getContext()).runOnUiThread(()->{
            if(layouts.containsKey(name)){
                FrameLayout removing = (FrameLayout) layouts.get(name);
                // Dropped before the fade starts, so a cpp_s with the same name during the fade
                // builds a new overlay.
                layouts.remove(name);
                removing.animate().setDuration(300).alpha(0).setListener(new RemoveOnEndListener(removing));
            }
        });
    }

    public static void cpp_s(String name){
        final AxmolActivity activity = (AxmolActivity) AxmolActivity.getContext();
        activity.runOnUiThread(()->{
            if(!layouts.containsKey(name)) {
                ViewGroup rootLayout = (ViewGroup) activity.findViewById(android.R.id.content);

                FrameLayout topLayout = new FrameLayout(AxmolActivity.getContext());
                FrameLayout.LayoutParams topLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                topLayout.setLayoutParams(topLayoutParams);
                // Clickable so touches stop at the overlay instead of reaching the views below.
                topLayout.setClickable(true);

                FrameLayout fl = new FrameLayout(AxmolActivity.getContext());
                fl.setLayoutParams(topLayoutParams);
                fl.setBackgroundColor(Color.BLACK);
                fl.setAlpha(0.7f);

                ProgressBar spinner = new ProgressBar(AxmolActivity.getContext(),null, android.R.attr.progressBarStyleLarge);
                spinner.setIndeterminate(true);
                spinner.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams spinnerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                spinnerLayoutParams.gravity = Gravity.CENTER;
                spinner.setLayoutParams(spinnerLayoutParams);

                topLayout.addView(fl);
                topLayout.addView(spinner);

                layouts.put(name, topLayout);
                rootLayout.addView(topLayout);

                // Starts fully transparent and fades in over 300 ms.
                topLayout.setAlpha(0f);
                topLayout.setVisibility(View.VISIBLE);
                topLayout.animate().setDuration(300).alpha(1);
            }
        });
    }
}
