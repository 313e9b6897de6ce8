/*
 * Wraps a content provider so that each Android callback first logs its JVM descriptor through
 * Logger.d and then checks DexBridge.isSDKEnabled for the analytics key. Only when that check
 * passes does it run the matching safedk_-prefixed body, between StartTimeStats startMeasure and
 * stopMeasure calls. When the check fails, the callback returns a fallback instead: 0 for delete
 * and update, false for onCreate, an early return for attachInfo, and the result of
 * DexBridge.generateEmptyObject for getType, insert and query. The bodies do little: attachInfo
 * rejects one fixed authority, onCreate hands the context to zzga.zza, and the data methods return
 * 0 or null.
 */
package com.google.android.gms.measurement;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.measurement.internal.zzga;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

@Deprecated
public class AppMeasurementContentProvider extends ContentProvider {

    /**
     * Chains through the private constructor so that beginInitMeasure runs before super(). The
     * stopMeasure after it then closes the constructor measurement, and it is called whether or
     * not the SDK check inside beginInitMeasure passed.
     */
    public AppMeasurementContentProvider() {
        this(beginInitMeasure());
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/measurement/AppMeasurementContentProvider;-><init>()V");
    }

    /**
     * The StartTimeStats argument is not stored; it exists only so that beginInitMeasure can be
     * evaluated as a constructor argument ahead of super().
     */
    private AppMeasurementContentProvider(StartTimeStats stats) {
        super();
    }

    // Runs before the superclass constructor; the provider is built the same way whether the SDK is enabled or not.
    private static StartTimeStats beginInitMeasure() {
        Logger.d("FirebaseAnalytics|SafeDK: Execution> Lcom/google/android/gms/measurement/AppMeasurementContentProvider;-><init>()V");
        // The singleton is fetched only to be returned as the constructor argument. The key passed
        // below joins the SDK package and the constructor descriptor with a '|'.
        StartTimeStats instance = StartTimeStats.getInstance();
        Logger.d("FirebaseAnalytics|SafeDK: Execution> Lcom/google/android/gms/measurement/AppMeasurementContentProvider;-><init>()V");
        // The boolean result of startMeasureIfSDKEnabled is ignored here, unlike in the exception
        // class, which uses it to pick a message.
        DexBridge.startMeasureIfSDKEnabled("com.google.firebase.analytics|Lcom/google/android/gms/measurement/AppMeasurementContentProvider;-><init>()V");
        return instance;
    }

    /**
     * When the SDK check fails, the method returns before super.attachInfo is reached, so this
     * path neither attaches the context and provider info nor runs the authority check.
     */
    public void attachInfo(Context context, ProviderInfo providerInfo) {
        Logger.d("FirebaseAnalytics|SafeDK: Execution> Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->attachInfo(Landroid/content/Context;Landroid/content/pm/ProviderInfo;)V");
        if (!DexBridge.isSDKEnabled("com.google.firebase.analytics"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.firebase.analytics", "Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->attachInfo(Landroid/content/Context;Landroid/content/pm/ProviderInfo;)V");
        safedk_AppMeasurementContentProvider_attachInfo_3f3730834e26e19461fa43440afdc24f(context, providerInfo);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->attachInfo(Landroid/content/Context;Landroid/content/pm/ProviderInfo;)V");

    }

    /**
     * Both paths yield 0, because the body always returns 0; only the logging and timing differ.
     */
    public int delete(Uri uri, String str, String[] strArr) {
        Logger.d("FirebaseAnalytics|SafeDK: Execution> Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->delete(Landroid/net/Uri;Ljava/lang/String;[Ljava/lang/String;)I");
        if (!DexBridge.isSDKEnabled("com.google.firebase.analytics"))
            return 0;
        StartTimeStats.getInstance().startMeasure("com.google.firebase.analytics", "Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->delete(Landroid/net/Uri;Ljava/lang/String;[Ljava/lang/String;)I");

        int result = safedk_AppMeasurementContentProvider_delete_62dd207a2cf48199dc1e1e513c8e2646(uri, str, strArr);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->delete(Landroid/net/Uri;Ljava/lang/String;[Ljava/lang/String;)I");
        return result;
    }

    /**
     * When the check fails, the result comes from DexBridge.generateEmptyObject for the String
     * descriptor, while the enabled body returns null, so the value a caller sees depends on the
     * flag.
     */
    public String getType(Uri uri) {
        Logger.d("FirebaseAnalytics|SafeDK: Execution> Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->getType(Landroid/net/Uri;)Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.google.firebase.analytics"))
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        StartTimeStats.getInstance().startMeasure("com.google.firebase.analytics", "Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->getType(Landroid/net/Uri;)Ljava/lang/String;");

        String result = safedk_AppMeasurementContentProvider_getType_bbafde85d578c82f0da2a9bac9fd0c9a(uri);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->getType(Landroid/net/Uri;)Ljava/lang/String;");
        return result;
    }

    public Uri insert(Uri uri, ContentValues contentValues) {
        Logger.d("FirebaseAnalytics|SafeDK: Execution> Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->insert(Landroid/net/Uri;Landroid/content/ContentValues;)Landroid/net/Uri;");
        if (!DexBridge.isSDKEnabled("com.google.firebase.analytics"))
            return (Uri) DexBridge.generateEmptyObject("Landroid/net/Uri;");
        StartTimeStats.getInstance().startMeasure("com.google.firebase.analytics", "Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->insert(Landroid/net/Uri;Landroid/content/ContentValues;)Landroid/net/Uri;");

        Uri result = safedk_AppMeasurementContentProvider_insert_df1df9c69c9da1cd8ffbb12e871a7cf5(uri, contentValues);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->insert(Landroid/net/Uri;Landroid/content/ContentValues;)Landroid/net/Uri;");
        return result;
    }

    /**
     * providerOnCreateBefore is called before the SDK check, so it runs on every create. Both
     * paths then report false, since the enabled body also returns false.
     */
    public boolean onCreate() {
        Logger.d("FirebaseAnalytics|SafeDK: Execution> Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->onCreate()Z");
        DexBridge.providerOnCreateBefore(this);

        if (!DexBridge.isSDKEnabled("com.google.firebase.analytics"))
            return false;
        StartTimeStats.getInstance().startMeasure("com.google.firebase.analytics", "Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->onCreate()Z");

        boolean result = safedk_AppMeasurementContentProvider_onCreate_6d08202c99ae0a11b3ef4e3ed8fa6f8e();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->onCreate()Z");
        return result;
    }

    /**
     * The same pattern as getType applies: a generated empty object when the check fails, and null
     * from the body otherwise.
     */
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Logger.d("FirebaseAnalytics|SafeDK: Execution> Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->query(Landroid/net/Uri;[Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;Ljava/lang/String;)Landroid/database/Cursor;");
        if (!DexBridge.isSDKEnabled("com.google.firebase.analytics"))
            return (Cursor) DexBridge.generateEmptyObject("Landroid/database/Cursor;");
        StartTimeStats.getInstance().startMeasure("com.google.firebase.analytics", "Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->query(Landroid/net/Uri;[Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;Ljava/lang/String;)Landroid/database/Cursor;");

        Cursor result = safedk_AppMeasurementContentProvider_query_5373fe8a10048d4c1ba68cc146209bba(uri, strArr, str, strArr2, str2);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->query(Landroid/net/Uri;[Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;Ljava/lang/String;)Landroid/database/Cursor;");
        return result;
    }

    /**
     * Calls super.attachInfo before the authority check, so the provider is attached even when the
     * check then throws. providerInfo must be non-null because its authority field is read
     * directly. A null authority does not throw, since equals is called on the constant. Only an
     * exact match with the fixed string raises IllegalStateException, which stops the provider
     * from starting.
     */
    public void safedk_AppMeasurementContentProvider_attachInfo_3f3730834e26e19461fa43440afdc24f(Context context, ProviderInfo providerInfo) {
        super.attachInfo(context, providerInfo);
        if ("com.google.android.gms.measurement.google_measurement_service".equals(providerInfo.authority)) {
            throw new IllegalStateException("Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.");
        }
    }

    /**
     * Deletes nothing and reports zero rows regardless of the uri or selection.
     */
    public int safedk_AppMeasurementContentProvider_delete_62dd207a2cf48199dc1e1e513c8e2646(Uri uri, String str, String[] strArr) {
        return 0;
    }

    /**
     * Returns no MIME type for any uri.
     */
    public String safedk_AppMeasurementContentProvider_getType_bbafde85d578c82f0da2a9bac9fd0c9a(Uri uri) {
        return null;
    }

    /**
     * Inserts nothing and returns no uri.
     */
    public Uri safedk_AppMeasurementContentProvider_insert_df1df9c69c9da1cd8ffbb12e871a7cf5(Uri uri, ContentValues contentValues) {
        return null;
    }

    /**
     * Passes the provider's context and a null second argument to zzga.zza, then returns false
     * regardless of what that call does.
     */
    public boolean safedk_AppMeasurementContentProvider_onCreate_6d08202c99ae0a11b3ef4e3ed8fa6f8e() {
        zzga.zza(getContext(), null);
        return false;
    }

    /**
     * Offers no data: every query gets a null cursor.
     */
    public Cursor safedk_AppMeasurementContentProvider_query_5373fe8a10048d4c1ba68cc146209bba(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    /**
     * Updates nothing and reports zero rows for any input.
     */
    public int safedk_AppMeasurementContentProvider_update_b0cd234a8115fd3da32961c0c02090fb(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }

    /**
     * Uses the same guard as delete: 0 when the check fails, and 0 from the body otherwise.
     */
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Logger.d("FirebaseAnalytics|SafeDK: Execution> Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->update(Landroid/net/Uri;Landroid/content/ContentValues;Ljava/lang/String;[Ljava/lang/String;)I");
        if (!DexBridge.isSDKEnabled("com.google.firebase.analytics"))
            return 0;
        StartTimeStats.getInstance().startMeasure("com.google.firebase.analytics", "Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->update(Landroid/net/Uri;Landroid/content/ContentValues;Ljava/lang/String;[Ljava/lang/String;)I");

        int result = safedk_AppMeasurementContentProvider_update_b0cd234a8115fd3da32961c0c02090fb(uri, contentValues, str, strArr);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/measurement/AppMeasurementContentProvider;->update(Landroid/net/Uri;Landroid/content/ContentValues;Ljava/lang/String;[Ljava/lang/String;)I");
        return result;
    }
}
