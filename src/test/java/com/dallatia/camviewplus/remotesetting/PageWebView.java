/*
 * Reads the asset HTML file from src/main/assets and builds one Rhino scope from the DOM prelude,
 * one element per id-bearing tag, and the page's inline script. It keeps that scope for every
 * later script. loadUrl must come first, because it creates the scope; before that,
 * evaluateJavascript only records what the app sends. run, click, choose, type and text all
 * evaluate in the same scope, so state set by one is seen by the next. Every argument they splice
 * in goes through JSONObject.quote, so it arrives as a JavaScript string literal.
 */
package com.dallatia.camviewplus.remotesetting;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A WebView that runs the asset page it loads, as the device's browser would: the page's script runs
 * in Rhino with the app's "Android" interface, the scripts the app evaluates run in it, and the
 * client hears that the page finished. The DOM is a small stand-in for the calls the page makes:
 * the elements of the page that carry an id, and those its script creates.
 */
@Implements(WebView.class)
public class PageWebView extends ShadowWebView {
    /**
     * A select takes the value of its first appended option, so a freshly filled channel list
     * reads as its first choice. Setting innerHTML only empties children. querySelectorAll handles
     * only the form '#id tag', keeping descendants of that id's element whose tagName matches.
     * find walks every registered element and all its descendants and returns the first match, or
     * undefined if none. atob and btoa map each character to one byte through ISO-8859-1.
     */
    private static final String DOM = String.join("\n",
            "function Element(tag, text) { this.tagName = tag; this.children = []; this.value = ''; this.textContent = text || ''; }",
            "Element.prototype.appendChild = function (child) { this.children.push(child);",
            "  if (this.tagName == 'select' && this.children.length == 1) { this.value = String(child.value); } return child; };",
            "Element.prototype.blur = function () {};",
            "Object.defineProperty(Element.prototype, 'innerHTML', { set: function () { this.children = []; } });",
            "function below(e) { var all = []; e.children.forEach(function (c) { all.push(c); all = all.concat(below(c)); }); return all; }",
            "var document = { ids: {}, createElement: function (tag) { return new Element(tag); },",
            "  getElementById: function (id) { return this.ids[id] || null; },",
            "  querySelectorAll: function (s) { var p = s.split(' ');",
            "    return below(this.ids[p[0].substring(1)]).filter(function (e) { return e.tagName == p[1]; }); } };",
            "function find(test) { var all = [];",
            "  for (var id in document.ids) { all.push(document.ids[id]); all = all.concat(below(document.ids[id])); }",
            "  return all.filter(test)[0]; }",
            "function atob(s) { return String(new java.lang.String(java.util.Base64.getDecoder().decode(s), 'ISO-8859-1')); }",
            "function btoa(s) { return String(java.util.Base64.getEncoder().encodeToString(new java.lang.String(s).getBytes('ISO-8859-1'))); }");
    /**
     * Captures tag name, id and the text up to the next '<': for example, <span
     * id="result">Ready</span> gives span, result and Ready. A tag whose first attribute is not
     * id, or whose id has characters outside \w, is not registered.
     */
    private static final Pattern ELEMENT = Pattern.compile("<(\\w+) id=\"(\\w+)\"[^>]*>([^<]*)");

    @RealObject
    private WebView view;
    /**
     * Null until the first loadUrl, and replaced by each later load, so scripts always run against
     * the last page loaded.
     */
    private Scriptable scope;

    @Implementation
    protected void loadUrl(String url) {
        // super keeps the shadow's record of the last loaded URL, which the tests read back with
        // getLastLoadedUrl.
        super.loadUrl(url);
        String html;
        try {
            // Drops the android_asset prefix and any query string, so a URL ending in
            // index.html?x=1 reads index.html under src/main/assets, relative to the working
            // directory.
            html = new String(Files.readAllBytes(Paths.get("src/main/assets",
                    url.replaceFirst("^file:///android_asset/", "").replaceFirst("\\?.*", ""))), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset fails the load at once instead of leaving the scope unset.
            throw new IllegalStateException(e);
        }
        Context cx = Context.enter();
        try {
            // Level -1 makes Rhino interpret the script instead of compiling it.
            cx.setOptimizationLevel(-1);
            scope = cx.initStandardObjects();
            // Must be set before the page script runs, since its top-level code may already call
            // Android; it exposes whatever the app registered under that name.
            ScriptableObject.putProperty(scope, "Android", Context.javaToJS(getJavascriptInterface("Android"), scope));
            StringBuilder page = new StringBuilder(DOM);
            for (Matcher m = ELEMENT.matcher(html); m.find(); ) {
                // The id is pasted unquoted as a property name, which the \w-only pattern keeps
                // valid; the text is trimmed and then quoted.
                page.append("\ndocument.ids.").append(m.group(2)).append(" = new Element('").append(m.group(1))
                        .append("', ").append(JSONObject.quote(m.group(3).trim())).append(");");
            }
            // The page must hold a <script>…</script> block; the 8 skips the opening tag itself,
            // and only the first block is taken.
            page.append(html.substring(html.indexOf("<script>") + 8, html.indexOf("</script>")));
            // Prelude, elements and script run as one source, so the page's top-level code already
            // finds document filled.
            cx.evaluateString(scope, page.toString(), url, 1, null);
        } finally {
            Context.exit();
        }
        // Posted rather than called inline, so onPageFinished fires only once the test idles the
        // main looper, after loadUrl has returned and the scope exists.
        new Handler(Looper.getMainLooper()).post(() -> getWebViewClient().onPageFinished(view, url));
    }

    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        // super records the script as the last evaluated one, which the tests read to see what the
        // app told the page.
        super.evaluateJavascript(script, callback);
        if (scope != null) {
            run(script);
        }
    }

    /** Runs a script in the page and gives its value as text. */
    public String run(String script) {
        Context cx = Context.enter();
        try {
            cx.setOptimizationLevel(-1);
            // Context.toString gives JavaScript's text form, so a count reads as "0", a flag as
            // "true" and a missing value as "undefined".
            return Context.toString(cx.evaluateString(scope, script, "test", 1, null));
        } finally {
            Context.exit();
        }
    }

    /** Clicks the page's button with the given text. */
    public void click(String text) {
        // Needs both the exact label and an onclick handler; if nothing matches, find gives
        // undefined and the call throws inside Rhino.
        run("find(function (e) { return e.textContent == " + JSONObject.quote(text) + " && e.onclick; }).onclick()");
    }

    /** Chooses a value in the select of the given id, as a person's choice fires its change. */
    public void choose(String id, String value) {
        // value is set before onchange runs, so the handler reads the new choice; the id must
        // exist, or s is null and the script throws.
        run("var s = document.getElementById(" + JSONObject.quote(id) + "); s.value = " + JSONObject.quote(value)
                + "; if (s.onchange) { s.onchange(); }");
    }

    /** Enters a value in the field of the given name. */
    public void type(String name, String value) {
        // Only elements the page's script created can carry name, since elements parsed from the
        // HTML get none.
        run("find(function (e) { return e.name == " + JSONObject.quote(name) + "; }).value = " + JSONObject.quote(value));
    }

    /** The field's value, or the text of the element with that id. */
    public String text(String nameOrId) {
        String q = JSONObject.quote(nameOrId);
        // A named field wins over an id. The fallback reads textContent, so an id that is also
        // missing throws.
        return run("var e = find(function (e) { return e.name == " + q + "; }); e ? e.value : document.getElementById(" + q + ").textContent");
    }
}
