/*
 * Implements the g_2 interface as a read-only view of app, device, network and SDK settings, one
 * getter per value. Values come from three places: package-private fields held on the instance,
 * the AdConfig and core object given to the constructor, and static helpers that are queried on
 * every call. Two install-related values are looked up once and then cached in v and w. Several
 * getters read the JSON that aA returns, and aD packs facts about that JSON into a bit mask.
 * Getters that read fields return Java defaults (null or 0) until those fields are assigned, since
 * nothing in this class writes them after construction.
 */
package sg.bigo.ads.cl;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;
import sg.bigo.ads.common.utils.q_2;
import sg.bigo.ads.common.utils.r_2;
import sg.bigo.ads.common.utils.s_2;

public final class d_2 implements sg.bigo.ads.an.g_2 {

    /**
     * Read back by d(); no method here assigns it, so it stays 0 until written from elsewhere in
     * the package. The same holds for the other package-private String, int and long fields read
     * by the getters.
     */
    int f;

    /**
     * Public and not final, so it can be replaced; a(), e(), f(), g() and h() read it on each
     * call, so a replacement shows up at once.
     */
    @NonNull
    public AdConfig a;

    String n;

    String o;

    int p;

    String g;

    String h;

    String i_3;

    String j;

    String k;

    public int l;

    public String m;

    String d;

    String e;

    /**
     * Passed to the static helpers; Y and Z also use its package name for their lookups.
     */
    @NonNull
    final Context b;

    /**
     * Source for most getters that are not backed by fields; its M, L and N results each feed a
     * pair of getters, one reading the info's b and one reading its c.
     */
    @NonNull
    final sg.bigo.ads.ci.e_2 c;

    long q;

    long r;

    int s;

    String t;

    /**
     * Cache for Y: 0 means not fetched yet and -1 means the lookup threw.
     */
    private long v = 0;
    /**
     * Cache for Z, with the same 0 and -1 meanings as v.
     */
    private long w = 0;

    /**
     * Returned by ax; starts at 0 and is not changed in this class.
     */
    int u = 0;

    /**
     * Only stores its arguments and does no lookups, so every derived value is computed later,
     * when its getter is called.
     */
    d_2(@NonNull Context context, @NonNull AdConfig adConfig, @NonNull sg.bigo.ads.ci.e_2 core) {
        this.b = context;
        this.a = adConfig;
        this.c = core;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String A() {
        // Pairs with z(): when M() gives no info, this returns "" while z() returns true.
        sg.bigo.ads.an.a_2 info = this.c.M();
        return info != null ? info.b : "";
    }

    @Override // sg.bigo.ads.an.g_2
    public final String B() {
        return sg.bigo.ads.ap.a_2.a(b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final String C() {
        return this.c.G();
    }

    @Override // sg.bigo.ads.an.g_2
    public final int D() {
        // Divides by 1000 and drops the remainder, so 1999 becomes 1; a quotient above
        // Integer.MAX_VALUE wraps when it is cast to int.
        return (int) (s_2.b() / 1000);
    }

    @Override // sg.bigo.ads.an.g_2
    public final String E() {
        return this.c.j();
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean F() {
        // With no info this reports true, not false; ad() and z() use the same default for their
        // own info sources.
        sg.bigo.ads.an.a_2 info = this.c.L();
        if (info == null) {
            return true;
        }
        return info.c;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String G() {
        sg.bigo.ads.an.a_2 info = this.c.L();
        return info != null ? info.b : "";
    }

    @Override // sg.bigo.ads.an.g_2
    public final String H() {
        return this.n;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String I() {
        return this.o;
    }

    @Override // sg.bigo.ads.an.g_2
    public final int J() {
        return this.p;
    }

    @Override // sg.bigo.ads.an.g_2
    public final long K() {
        return this.q;
    }

    @Override // sg.bigo.ads.an.g_2
    public final long L() {
        return this.r;
    }

    @Override // sg.bigo.ads.an.g_2
    public final long M() {
        return q_2.a(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final long N() {
        return q_2.d();
    }

    @Override // sg.bigo.ads.an.g_2
    public final long O() {
        return q_2.a();
    }

    @Override // sg.bigo.ads.an.g_2
    public final String P() {
        return this.c.l();
    }

    @Override // sg.bigo.ads.an.g_2
    public final String Q() {
        return "";
    }

    @Override // sg.bigo.ads.an.g_2
    public final String R() {
        // R and S send different bz.b_2 lookups through the same r_2.d step; v() tries R's result
        // first.
        return r_2.d(sg.bigo.ads.bz.b_2.e(this.b));
    }

    @Override
    public final String S() {
        return r_2.d(sg.bigo.ads.bz.b_2.c(this.b));
    }

    @Override // sg.bigo.ads.an.g_2
    public final String T() {
        return this.t;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String U() {
        sg.bigo.ads.ci.f_2 core = this.c;
        // Assigns the core to an f_2-typed local, so only methods available on f_2 are called
        // here.
        return core != null ? core.H() : "";
    }

    @Override // sg.bigo.ads.an.g_2
    public final long V() {
        // V and W read e from h_2.a() on every call, so they follow that shared object and do not
        // keep a copy.
        return h_2.a().e.a;
    }

    @Override // sg.bigo.ads.an.g_2
    public final long W() {
        return h_2.a().e.b;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String X() {
        return sg.bigo.ads.bw.a_2.s();
    }

    @Override // sg.bigo.ads.an.g_2
    public final long Y() {
        // Looks the value up lazily on the first call and then serves it from v.
        if (this.v == 0) {
            try {
                this.v = sg.bigo.ads.common.utils.d_2.c(this.b, this.b.getPackageName());
            } catch (Exception unused) {
                // Storing -1 stops a lookup that threw from being retried. A lookup that really
                // returns 0 leaves v at 0, so it runs again on the next call.
                this.v = -1L;
            }
        }
        return this.v;
    }

    @Override // sg.bigo.ads.an.g_2
    public final long Z() {
        // Same lazy caching as Y, stored in w instead.
        if (this.w == 0) {
            try {
                this.w = sg.bigo.ads.common.utils.d_2.d(this.b, this.b.getPackageName());
            } catch (Exception unused) {
                this.w = -1L;
            }
        }
        return this.w;
    }

    @NonNull
    @Override // sg.bigo.ads.an.g_2
    public final String a() {
        return this.a.getAppKey();
    }

    @Override // sg.bigo.ads.an.g_2
    public final JSONObject aA() {
        // Returns null when BigoAdSdk.a gives no SDK instance; aB, aC, aD and aE each treat null
        // as missing config and return their default.
        sg.bigo.ads.a_2 sdk = BigoAdSdk.a(this.b);
        if (sdk != null) {
            return sdk.c;
        }
        return null;
    }

    @Override // sg.bigo.ads.an.g_2
    public final int aB() {
        JSONObject sdkConfigJson = aA();
        if (sdkConfigJson != null) {
            // Returns 0 both when there is no config and when the key is absent.
            return sdkConfigJson.optInt(sg.bigo.ads.a.a_2.d, 0);
        }
        return 0;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String aC() {
        JSONObject sdkConfigJson = aA();
        if (sdkConfigJson != null) {
            return sdkConfigJson.optString(sg.bigo.ads.a.a_2.i, "");
        }
        return "";
    }

    @Override // sg.bigo.ads.an.g_2
    public final int aD() {
        JSONObject sdkConfigJson = aA();
        // A missing key reads as 0, so this is also true whenever the static a_2.a is 0.
        boolean updateMillisMatch = sdkConfigJson != null && sdkConfigJson.optLong("anti_info_update_millis", 0L) == sg.bigo.ads.a_2.a;
        String flagKey = sg.bigo.ads.a.a_2.k;
        // optBoolean gives true only for a key that is present, so flagEnabled implies hasFlag:
        // bit 1 never gets set without bit 11.
        boolean flagEnabled = sdkConfigJson != null && sdkConfigJson.optBoolean(flagKey);
        boolean hasFlag = sdkConfigJson != null && sdkConfigJson.has(flagKey);
        // Null when the config is missing or its entry is not a JSON object; in both cases bits 2
        // to 9 all stay clear.
        JSONObject subConfig = sdkConfigJson != null ? sdkConfigJson.optJSONObject(sg.bigo.ads.a.a_2.F) : null;
        boolean hasQ = subConfig != null && subConfig.has(sg.bigo.ads.a.a_2.q);
        boolean hasE = subConfig != null && subConfig.has(sg.bigo.ads.a.a_2.E);
        boolean hasT = subConfig != null && subConfig.has(sg.bigo.ads.a.a_2.t);
        boolean hasR = subConfig != null && subConfig.has(sg.bigo.ads.a.a_2.r);
        boolean hasC = subConfig != null && subConfig.has(sg.bigo.ads.a.a_2.C);
        boolean hasU = subConfig != null && subConfig.has(sg.bigo.ads.a.a_2.u);
        boolean hasS = subConfig != null && subConfig.has(sg.bigo.ads.a.a_2.s);
        boolean hasB = subConfig != null && subConfig.has(sg.bigo.ads.a.a_2.B);
        // Each entry sets the bit at its index in the result
        boolean[] flags = {updateMillisMatch, flagEnabled, hasQ, hasE, hasT, hasR, hasC, hasU, hasS, hasB, false, hasFlag};
        // Example: updateMillisMatch and hasQ alone give 1 + 4 = 5; flagEnabled alone also sets
        // hasFlag, giving 2 + 2048 = 2050.
        int result = 0;
        // The bound 12 matches the array length. Index 10 is always false, so bit 10 (1024) is
        // never set and the largest result is 4095 - 1024 = 3071.
        for (int bit = 0; bit < 12; bit++) {
            if (flags[bit]) {
                result |= 1 << bit;
            }
        }
        return result;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String aE() {
        JSONObject sdkConfigJson = aA();
        // Yields "0" when the config exists but lacks the key, and "" when there is no config at
        // all, so callers can tell these two cases apart.
        return sdkConfigJson != null ? String.valueOf(sdkConfigJson.optLong("anti_info_update_millis", 0L)) : "";
    }

    @Override // sg.bigo.ads.an.g_2
    public final String aF() {
        return this.c.P;
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean aG() {
        // aG, ay, az, aw and ac all query the same n() switch set, each with its own fixed index.
        return this.c.n().a(30);
    }

    @Override // sg.bigo.ads.an.g_2
    public final String aa() {
        return "official";
    }

    @Override // sg.bigo.ads.an.g_2
    public final int ab() {
        return this.s;
    }

    @Override // sg.bigo.ads.an.g_2
    public final sg.bigo.ads.an.b_2 ac() {
        // When switch 15 is on, returns the bz.b_2.h result; otherwise it calls bz.b_2.j for its
        // effect and returns null.
        if (this.c.n().a(15)) {
            return sg.bigo.ads.bz.b_2.h(this.b);
        }
        sg.bigo.ads.bz.b_2.j(this.b);
        return null;
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean ad() {
        sg.bigo.ads.an.a_2 info = this.c.N();
        if (info == null) {
            return true;
        }
        return info.c;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String ae() {
        sg.bigo.ads.an.a_2 info = this.c.N();
        return info != null ? info.b : "";
    }

    @Override // sg.bigo.ads.an.g_2
    public final Context af() {
        return this.b;
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean ag() {
        return sg.bigo.ads.bz.b_2.k(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final int ah() {
        return sg.bigo.ads.bz.b_2.l(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean ai() {
        return sg.bigo.ads.bz.b_2.c();
    }

    @Override // sg.bigo.ads.an.g_2
    public final float aj() {
        return sg.bigo.ads.bz.b_2.m(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final int ak() {
        return sg.bigo.ads.bz.b_2.o(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final float al() {
        return sg.bigo.ads.bz.b_2.p(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final int am() {
        return sg.bigo.ads.bz.b_2.q(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final int an() {
        return sg.bigo.ads.bz.b_2.r(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean ao() {
        return sg.bigo.ads.bz.b_2.u(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final int ap() {
        return sg.bigo.ads.bz.b_2.s(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final int aq() {
        return sg.bigo.ads.bz.b_2.t(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final long ar() {
        return sg.bigo.ads.bz.b_2.v(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean as() {
        return sg.bigo.ads.bz.b_2.w(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean at() {
        return sg.bigo.ads.bz.b_2.n(this.b);
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean au() {
        return sg.bigo.ads.bz.b_2.d();
    }

    @Override // sg.bigo.ads.an.g_2
    public final int av() {
        return sg.bigo.ads.ai.i.b();
    }

    @Override // sg.bigo.ads.an.g_2
    public final int aw() {
        // Encodes the switch as an int: 2 when index 25 is on, otherwise 0, and never 1.
        return this.c.n().a(25) ? 2 : 0;
    }

    @Override // sg.bigo.ads.an.g_2
    public final int ax() {
        return this.u;
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean ay() {
        return this.c.n().a(27);
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean az() {
        return this.c.n().a(28);
    }

    @Override // sg.bigo.ads.an.g_2
    public final String b() {
        return this.d;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String c() {
        return this.e;
    }

    @Override // sg.bigo.ads.an.g_2
    public final int d() {
        return this.f;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String e() {
        return this.a.getChannel();
    }

    @Override // sg.bigo.ads.an.g_2
    public final int f() {
        return this.a.getAge();
    }

    @Override // sg.bigo.ads.an.g_2
    public final int g() {
        return this.a.getGender();
    }

    @Override // sg.bigo.ads.an.g_2
    public final long h() {
        return this.a.getActivatedTime();
    }

    @Override // sg.bigo.ads.an.g_2
    public final String i() {
        return "android";
    }

    @Override // sg.bigo.ads.an.g_2
    public final String j() {
        return Build.VERSION.RELEASE;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String k() {
        return this.g;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String l() {
        return this.h;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String m() {
        return this.i_3;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String n() {
        return this.j;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String o() {
        return this.k;
    }

    @Override // sg.bigo.ads.an.g_2
    public final int p() {
        return this.l;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String q() {
        return this.m;
    }

    @Override // sg.bigo.ads.an.g_2
    public final String r() {
        // Maps the type code to a label: 1 gives "2g", 2 "3g", 3 "wifi", 4 "4g" and 5 "5g"; any
        // other code, such as 0 or 6, gives "unknown".
        int type = sg.bigo.ads.bz.c_2.a(this.b);
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        return type != 5 ? "unknown" : "5g";
                    }
                    return "4g";
                }
                return "wifi";
            }
            return "3g";
        }
        return "2g";
    }

    @Override // sg.bigo.ads.an.g_2
    public final String s() {
        return r_2.d(sg.bigo.ads.common.utils.d_2.a());
    }

    @Override // sg.bigo.ads.an.g_2
    public final String t() {
        // Uses the core's value when it is non-empty and otherwise falls back to v(); u() returns
        // the core's value with no fallback.
        String k = this.c.k();
        if (!TextUtils.isEmpty(k)) {
            return k;
        }
        return v();
    }

    @Override // sg.bigo.ads.an.g_2
    public final String u() {
        return this.c.k();
    }

    @Override // sg.bigo.ads.an.g_2
    public final String v() {
        if (!TextUtils.isEmpty("")) {
            return "";
        }
        // Returns R's result when it is non-empty; otherwise it returns S's result as is, even if
        // that is empty too.
        String primary = R();
        if (!TextUtils.isEmpty(primary)) {
            return primary;
        }
        return S();
    }

    @Override // sg.bigo.ads.an.g_2
    public final String w() {
        return "";
    }

    @Override // sg.bigo.ads.an.g_2
    public final String x() {
        return "";
    }

    @Override // sg.bigo.ads.an.g_2
    public final String y() {
        return "5.8.0";
    }

    @Override // sg.bigo.ads.an.g_2
    public final boolean z() {
        // When M() gives no info this returns true, matching the fallback used in F() and ad().
        sg.bigo.ads.an.a_2 info = this.c.M();
        if (info == null) {
            return true;
        }
        return info.c;
    }
}
