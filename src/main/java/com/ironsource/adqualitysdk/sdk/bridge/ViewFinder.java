package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public final class ViewFinder {
    private static final Rect scratchRect = new Rect();

    public static <E extends View> void collectViews(View parent, Class<E> isSubclass, boolean visibleOnly, boolean searchInWebViews, List<Integer> restrictedIds, List<String> restrictedClasses, List<E> outputList) {
        collectMatchingViews(parent, isSubclass, (String)null, visibleOnly, searchInWebViews, restrictedIds, restrictedClasses, outputList);
    }

    public static <E extends View> boolean matchesView(View view, Class<E> requestedClass, String classSuffix, List<Integer> ids, List<String> restrictedClasses) {
        return requestedClass.isInstance(view) && (isNullOrEmpty(ids) || ids.contains(view.getId())) && !isExcluded(restrictedClasses, view) && (classSuffix == null || view.getClass().getName().startsWith(classSuffix));
    }

    public static <E extends View> void collectViewsInActivity(Activity activity, Class<E> isSubclass, boolean searchInWebViews, List<Integer> restrictedIds, List<String> restrictedClasses, List<E> outputList) {
        collectViewsFromActivity(activity, isSubclass, -1, (String)null, false, searchInWebViews, restrictedIds, restrictedClasses, outputList);
    }

    public static <E extends View> void collectMatchingViews(View parent, Class<E> isSubclass, String classSuffix, boolean visibleOnly, boolean searchInWebViews, List<Integer> ids, List<String> restrictedClasses, List<E> outputList) {
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)parent;

            for(int index = 0; index < viewGroup.getChildCount(); ++index) {
                View child = viewGroup.getChildAt(index);
                if (matchesView(child, isSubclass, classSuffix, ids, restrictedClasses)) {
                    outputList.add((E) child);
                    if (visibleOnly) {
                        break;
                    }

                    if (searchInWebViews) {
                        collectMatchingViews(child, isSubclass, classSuffix, visibleOnly, searchInWebViews, ids, restrictedClasses, outputList);
                    }
                } else {
                    collectMatchingViews(child, isSubclass, classSuffix, visibleOnly, searchInWebViews, ids, restrictedClasses, outputList);
                    if (outputList != null && outputList.size() > 0 && visibleOnly) {
                        break;
                    }
                }
            }
        }

    }

    private static boolean isExcluded(List<String> restrictedClasses, View view) {
        return restrictedClasses != null && restrictedClasses.contains(view.getClass().getName());
    }

    private static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static View getRootView(View view) {
        for(ViewParent parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
            view = (View)parent;
        }

        return view;
    }

    public static <E extends View> E findFirstView(View parent, Class<E> targetClass, boolean includeInvisible) {
        List<E> resultList = new ArrayList<>();
        collectViews(parent, targetClass, true, includeInvisible, (List<Integer>)null, (List<String>)null, resultList);
        return resultList.isEmpty() ? null : (E) resultList.get(0);
    }

    public static Activity getActivityFromView(View view) {
        if (view != null) {
            View rootView = view;
            while (rootView.getId() != android.R.id.content && rootView.getParent() instanceof View) {
                rootView = (View) rootView.getParent();
            }
            Context context = rootView.getContext();

            for(Context visited = context; visited instanceof ContextWrapper; visited = ((ContextWrapper)visited).getBaseContext()) {
                if (visited instanceof Activity) {
                    return (Activity)visited;
                }
            }

            View decorView = view.findViewById(android.R.id.content);
            if (decorView != null && decorView.getContext() instanceof Activity) {
                return (Activity)decorView.getContext();
            }
        }

        return null;
    }

    public static <E extends View> E findFirstInActivity(Activity activity, Class<E> navClassRef, int defaultId, List<String> excludedClasses, String filterSuffix) {
        ArrayList<E> matchingViews = new ArrayList<>();
        collectViewsFromActivity(activity, navClassRef, defaultId, filterSuffix, true, false, (List<Integer>)null, excludedClasses, matchingViews);
        return matchingViews.size() > 0 ? (E) matchingViews.get(0) : null;
    }

    public static <E extends View> void collectViewsFromActivity(Activity activity, Class<E> navClassRef, int defaultId, String filterSuffix, boolean stopAtFirst, boolean followLinks, List<Integer> restrictedIds, List<String> excludedClasses, List<E> collectedViews) {
        if (defaultId != -1) {
            E defaultNav = (E)activity.findViewById(defaultId);
            if (navClassRef.isInstance(defaultNav)) {
                collectedViews.add(defaultNav);
                if (stopAtFirst) {
                    return;
                }
            }

            collectMatchingViews(defaultNav, navClassRef, filterSuffix, stopAtFirst, followLinks, restrictedIds, excludedClasses, collectedViews);
            if (collectedViews.size() > 0 && stopAtFirst) {
                return;
            }
        }

        View contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            collectViewsFromAncestor(contentView, navClassRef, filterSuffix, stopAtFirst, followLinks, restrictedIds, excludedClasses, collectedViews);
        }

    }

    private static <E extends View> void collectViewsFromAncestor(View startView, Class<E> viewClass, String identifier, boolean returnFirst, boolean siblingSearch, List<Integer> containerIds, List<String> containerClasses, List<E> collectedResults) {
        View topMost;
        for(topMost = startView; topMost.getParent() != null && topMost.getParent() instanceof ViewGroup; topMost = (View)topMost.getParent()) {
        }

        collectMatchingViews(topMost, viewClass, identifier, returnFirst, siblingSearch, containerIds, containerClasses, collectedResults);
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(scratchRect);
        return view.getGlobalVisibleRect(scratchRect);
    }
}
