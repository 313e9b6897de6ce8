package com.iab.omid.library.adjoeio;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: puts the OM script into an ad's HTML, first thing in its head or body, or before it. */
public final class ScriptInjector {
    private ScriptInjector() {}

    public static String injectScriptContentIntoHtml(String script, String html) {
        String tag = "<script type=\"text/javascript\">" + script + "</script>";
        String lower = html.toLowerCase();
        for (String anchor : new String[] {"<head", "<body", "<html"}) {
            int start = lower.indexOf(anchor);
            if (start >= 0) {
                int end = html.indexOf('>', start);
                if (end >= 0) return html.substring(0, end + 1) + tag + html.substring(end + 1);
            }
        }
        return tag + html;
    }
}
