/*
 * Provides static helpers for an ad client and a rain-gauge chart screen, plus an abstract
 * activity-result contract that subclasses complete. The Parcel writers share one protocol:
 * beginObjectHeader writes a header and a zero size slot, the value follows, and
 * finishObjectHeader goes back and fills in the byte length. The signal builders turn view
 * geometry, visibility, lock screen and scroll containment into JSONObject fields in dp, using
 * ClientSingleton.INSTANCE.units for the conversion and ClientFlags.INSTANCE.flags to switch
 * optional fields on. Other helpers keep SQLite tables in the expected shape, check that a uid and
 * signature belong to the Google Play services package, parse bounded system properties, style
 * charting-library charts, and wrap Kotlin coroutine intrinsics.
 */
package ads.signal;

import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContract;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.au0;
import com.google.android.gms.internal.ads.c21;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.ov0;
import com.google.android.gms.internal.ads.r11;
import com.google.android.gms.internal.ads.su0;
import com.google.common.util.concurrent.ListenableFuture;

import coroutines.UndispatchedMarker;

import kotlin.ExceptionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.SystemPropsKt;

import format.RainAmountFormatter;

import app.rain.Gauge;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import adclient.AdDebugLogUpdater;
import adclient.ClientFlags;
import adclient.ClientLog;
import adclient.ClientSingleton;
import adclient.DebugLogging;
import adclient.UtilLog;

import adinternal.AdServices;
import adutil.ActivityStarter;

import org.json.JSONException;
import org.json.JSONObject;

import measurement.LogLevel;
import measurement.MeasurementLogger;

/**
 * The static helpers need no instance. Only subclasses that supply createIntent and parseResult
 * can be created.
 */
public abstract class AdsUtils {

    /**
     * A null binder writes nothing at all, not even a header, so a reader finds the field absent
     * rather than empty.
     */
    public static void writeBinder(Parcel parcel, int fieldId, IBinder binder) {
        if (binder == null) {
            return;
        }
        // The returned position sits just past the size slot, and finishObjectHeader needs it to
        // backfill the length.
        int beginObjectHeader = beginObjectHeader(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * The flags are passed straight to writeToParcel. The object's own bytes are framed by the
     * header so that a reader can skip them by size.
     */
    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * A null string is skipped entirely. Otherwise the string is wrapped in a header like every
     * other field.
     */
    public static void writeString(Parcel parcel, int fieldId, String value) {
        if (value == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, fieldId);
        parcel.writeString(value);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * A null array is skipped. An empty array still writes a header and Parcel's own length
     * prefix.
     */
    public static void writeStringArray(Parcel parcel, int fieldId, String[] values) {
        if (values == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, fieldId);
        parcel.writeStringArray(values);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Each list element must be a String or null, because Parcel.writeStringList writes the
     * elements as strings.
     */
    public static void writeStringList(Parcel parcel, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, fieldId);
        parcel.writeStringList(list);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Layout inside the header is the element count, then for each element either a 0 for null or
     * a byte length followed by the element's bytes. For example, {null, item of 12 bytes} gives
     * 2, 0, 12, then the 12 bytes.
     */
    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, fieldId);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Write a placeholder size, the item, then go back and fill in the size.
                int dataPosition = parcel.dataPosition();
                // This 1 only keeps the slot non-zero while the item is written. The slot is
                // overwritten below with the real length.
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int dataPosition3 = parcel.dataPosition();
                // dataPosition3 - dataPosition2 is exactly the bytes writeToParcel produced.
                // Returning to dataPosition3 afterwards makes the next element append after this
                // one instead of overwriting it.
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Same layout as writeParcelableArray, but every element is written with flags 0. An element
     * that is not a Parcelable fails the cast with ClassCastException.
     */
    public static void writeParcelableList(Parcel parcel, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Returns code + 1 for codes 0 through 5 and falls back to 1 for any other code. For example,
     * code 3 matches value 4, and code 9 matches nothing and yields 1.
     */
    public static int findValueForCode(int code) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int valueCode = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueCode == code) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Writes two ints, the header and a size placeholder of 0. Starting at position 0, it leaves
     * the position at 8 and returns 8.
     */
    public static int beginObjectHeader(Parcel parcel, int fieldId) {
        // The upper 16 bits mark a header whose size follows in the next int.
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Does nothing unless fj.a.i() yields true. Only then is the global development setting
     * consulted.
     */
    public static void updateDebugLogging(Context context) {
        boolean booleanValue;
        if (((Boolean) fj.a.i()).booleanValue()) {
            boolean developmentEnabled = false;
            // Reading the setting can fail. The failure is logged and treated as development
            // settings off, so no update is started.
            try {
                if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
                    developmentEnabled = true;
                }
            } catch (Exception e) {
                ClientLog.warn("Fail to determine debug setting.", e);
            }
            if (developmentEnabled) {
                // DebugLogging.enabled is read under DebugLogging.LOCK. The update is started only
                // while it is false.
                synchronized (DebugLogging.LOCK) {
                    booleanValue = DebugLogging.enabled;
                }
                if (!booleanValue) {
                    // The resulting future is passed to ov0.u together with a label string;
                    // nothing here waits on it.
                    ListenableFuture updateTask = new AdDebugLogUpdater(context).updateEnablement();
                    ClientLog.info("Updating ad debug logging enablement.");
                    ov0.u(updateTask, "AdDebugLogUpdater.updateEnablement");
                }
            }
        }
    }

    /**
     * Creates the table when SQLITE_MASTER has no row of that name, then checks its columns.
     * requiredColumns is a comma-separated list, and addColumnPairs alternates a column name with
     * the SQL that adds it, so its length must be even. Columns that are neither required nor
     * listed are only logged as extra. For example, with columns id, name and ts, required
     * "id,name" and pairs {"ts", sqlA, "flag", sqlB}, only sqlB runs and nothing is logged.
     */
    public static void ensureTableColumns(MeasurementLogger service, SQLiteDatabase database, String table, String createSql, String requiredColumns, String[] addColumnPairs) {
        LogLevel log = service.warn;
        Cursor cursor = null;
        boolean tableExists = false;
        try {
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
            tableExists = cursor.moveToFirst();
        } catch (SQLiteException e) {
            log.log(table, e, "Error querying for table");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!tableExists) {
            database.execSQL(createSql);
        }
        try {
            HashSet hashSet = new HashSet();
            // LIMIT 0 returns no rows, but the cursor still reports the table's column names,
            // which is all this step needs.
            Cursor rawQuery = database.rawQuery("SELECT * FROM ".concat(table).concat(" LIMIT 0"), null);
            try {
                Collections.addAll(hashSet, rawQuery.getColumnNames());
            } finally {
                rawQuery.close();
            }
            // The list is split on bare commas with no trimming, so "id, name" would look for a
            // column named " name".
            for (String column : requiredColumns.split(",")) {
                // Removing each matched name from the set is what leaves only the extra columns
                // for the check at the end.
                if (!hashSet.remove(column)) {
                    throw new SQLiteException("Table " + table + " is missing required column: " + column);
                }
            }
            if (addColumnPairs != null) {
                // Pairs of column name and the statement that adds it when missing.
                for (int index = 0; index < addColumnPairs.length; index += 2) {
                    if (!hashSet.remove(addColumnPairs[index])) {
                        database.execSQL(addColumnPairs[index + 1]);
                    }
                }
            }
            if (!hashSet.isEmpty()) {
                log.log(table, TextUtils.join(", ", hashSet), "Table has extra columns. table, columns");
            }
        } catch (SQLiteException e) {
            service.error.log(table, "Failed to verify columns on table that was just created");
            throw e;
        }
    }

    /**
     * True when both are null or the same reference, or when first.equals(second). A null first
     * with a non-null second gives false without calling equals.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return (first == second || (first != null && first.equals(second)));
    }

    /**
     * The constructor's flags argument of 0 is replaced right away by the value read from
     * ClientFlags with fi.e7, so only that value takes effect.
     */
    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 0, 0, -2);
        layoutParams.flags = ((Integer) ClientFlags.INSTANCE.flags.read(fi.e7)).intValue();
        layoutParams.type = 2;
        layoutParams.gravity = 8388659;
        return layoutParams;
    }

    /**
     * headerEnd - 4 is the size slot that beginObjectHeader left as 0. For example, if the header
     * ends at 8 and the value leaves the position at 28, 20 is written at 4 and the position is
     * restored to 28.
     */
    public static void finishObjectHeader(Parcel parcel, int headerEnd) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(headerEnd - 4);
        parcel.writeInt(dataPosition - headerEnd);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Clears read and write for everyone first, then grants them back to the owner only. Reversing
     * the order would strip the owner's access again. Each failed step is logged and does not stop
     * the rest.
     */
    public static void setDatabasePermissions(MeasurementLogger service, SQLiteDatabase database) {
        File file = new File(database.getPath());
        boolean readable = file.setReadable(false, false);
        LogLevel log = service.warn;
        if (!readable) {
            log.log("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            log.log("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            log.log("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            log.log("Failed to turn on database write permission for owner");
        }
    }

    /**
     * Coordinates are converted from pixels to dp. If the inner puts fail, clickJson stays null
     * and Android's JSONObject.put with a null value removes the key, so click_point is simply
     * absent. Any other exception, such as a null point, returns whatever signals holds at that
     * moment.
     */
    public static JSONObject buildClickSignals(String assetId, Context context, Point startPoint, Point clickPoint) {
        JSONObject signals = null;
        try {
            signals = new JSONObject();
            JSONObject clickJson = null;
            JSONObject coordinates = new JSONObject();
            try {
                ClientSingleton client = ClientSingleton.INSTANCE;
                coordinates.put("x", client.units.pixelsToDp(context, clickPoint.x));
                coordinates.put("y", client.units.pixelsToDp(context, clickPoint.y));
                coordinates.put("start_x", client.units.pixelsToDp(context, startPoint.x));
                coordinates.put("start_y", client.units.pixelsToDp(context, startPoint.y));
                clickJson = coordinates;
            } catch (JSONException e) {
                ClientLog.error("Error occurred while putting signals into JSON object.", e);
            }
            signals.put("click_point", clickJson);
            signals.put("asset_id", assetId);
            return signals;
        } catch (Exception e) {
            ClientLog.error("Error occurred while grabbing click signals.", e);
            return signals;
        }
    }

    /**
     * Packs the field id into the low 16 bits and the size into the high 16 bits. For example,
     * fieldId 3 with size 4 gives 0x00040003. A field id above 0xFFFF would run into the size
     * bits.
     */
    public static void writeIntPair(Parcel parcel, int fieldId, int size) {
        parcel.writeInt(fieldId | (size << 16));
    }

    /**
     * Each assetViews value is a WeakReference to a View. Cleared references are skipped. The
     * frame is given in dp relative to adView. For example, an asset at screen (150, 300) inside
     * an ad view at (100, 200) gets x 50 px and y 100 px before conversion. A JSONException drops
     * only that one asset and leaves the others in the result.
     */
    public static JSONObject buildAssetViewSignals(Context context, Map assetViews, Map clickableViews, View adView, ImageView.ScaleType scaleType) {
        JSONObject signals = new JSONObject();
        if (assetViews == null || adView == null) {
            return signals;
        }
        int[] adViewLocation = new int[2];
        adView.getLocationOnScreen(adViewLocation);
        for (Map.Entry entry : (Set<Map.Entry>) assetViews.entrySet()) {
            View assetView = (View) ((WeakReference) entry.getValue()).get();
            if (assetView != null) {
                int[] assetLocation = new int[2];
                assetView.getLocationOnScreen(assetLocation);
                JSONObject assetJson = new JSONObject();
                try {
                    JSONObject frame = new JSONObject();
                    int measuredWidth = assetView.getMeasuredWidth();
                    int measuredHeight = assetView.getMeasuredHeight();
                    ClientSingleton client = ClientSingleton.INSTANCE;
                    frame.put("width", client.units.pixelsToDp(context, measuredWidth));
                    frame.put("height", client.units.pixelsToDp(context, measuredHeight));
                    frame.put("x", client.units.pixelsToDp(context, assetLocation[0] - adViewLocation[0]));
                    frame.put("y", client.units.pixelsToDp(context, assetLocation[1] - adViewLocation[1]));
                    frame.put("relative_to", "ad_view");
                    assetJson.put("frame", frame);
                    Rect rect = new Rect();
                    // getLocalVisibleRect returns false when no part of the view is visible. In
                    // that case a zero-size box at the asset's position relative to adView is used
                    // instead of the rect.
                    if (assetView.getLocalVisibleRect(rect)) {
                        frame = rectToJson(context, rect);
                    } else {
                        JSONObject hiddenBounds = new JSONObject();
                        hiddenBounds.put("width", 0);
                        hiddenBounds.put("height", 0);
                        hiddenBounds.put("x", client.units.pixelsToDp(context, assetLocation[0] - adViewLocation[0]));
                        hiddenBounds.put("y", client.units.pixelsToDp(context, assetLocation[1] - adViewLocation[1]));
                        hiddenBounds.put("relative_to", "ad_view");
                        frame = hiddenBounds;
                    }
                    assetJson.put("visible_bounds", frame);
                    // Only the entry keyed "3010" gets the extra fields below, and each one is
                    // gated by its own flag.
                    if (((String) entry.getKey()).equals("3010")) {
                        ai matrixFlag = fi.Y6;
                        ClientFlags flags = ClientFlags.INSTANCE;
                        if (((Boolean) flags.flags.read(matrixFlag)).booleanValue()) {
                            assetJson.put("mediaview_graphics_matrix", assetView.getMatrix().toShortString());
                        }
                        if (((Boolean) flags.flags.read(fi.Z6)).booleanValue()) {
                            ViewGroup.LayoutParams layoutParams = assetView.getLayoutParams();
                            // getLayoutType minus 1 gives 3 for WRAP_CONTENT, 2 for MATCH_PARENT
                            // and 1 for a fixed size.
                            assetJson.put("view_width_layout_type", getLayoutType(layoutParams.width) - 1);
                            assetJson.put("view_height_layout_type", getLayoutType(layoutParams.height) - 1);
                        }
                        if (((Boolean) flags.flags.read(fi.a7)).booleanValue()) {
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(Integer.valueOf(assetView.getId()));
                            // Collects ids from the asset up through every ancestor that is a
                            // View, stopping at the first parent that is not. An ancestor without
                            // an id contributes View.NO_ID (-1), so a path can read like
                            // "12/-1/5".
                            for (ViewParent parent = assetView.getParent(); parent instanceof View; parent = parent.getParent()) {
                                arrayList.add(Integer.valueOf(((View) parent).getId()));
                            }
                            assetJson.put("view_path", TextUtils.join("/", arrayList));
                        }
                        ai scaleTypeFlag = fi.b7;
                        ClientFlags currentFlags = ClientFlags.INSTANCE;
                        if (((Boolean) currentFlags.flags.read(scaleTypeFlag)).booleanValue() && scaleType != null) {
                            // The scale type is sent as its enum ordinal, not as its name.
                            assetJson.put("mediaview_scale_type", scaleType.ordinal());
                        }
                    }
                    if (assetView instanceof TextView) {
                        TextView textView = (TextView) assetView;
                        assetJson.put("text_color", textView.getCurrentTextColor());
                        assetJson.put("font_size", (double) textView.getTextSize());
                        assetJson.put("text", textView.getText());
                    }
                    boolean clickable = false;
                    if (clickableViews != null) {
                        // An asset counts as clickable only when its key is also in clickableViews
                        // and the view itself reports isClickable.
                        if (clickableViews.containsKey(entry.getKey()) && assetView.isClickable()) {
                            clickable = true;
                        }
                    }
                    assetJson.put("is_clickable", clickable);
                    signals.put((String) entry.getKey(), assetJson);
                } catch (JSONException e) {
                    ClientLog.warn("Unable to get asset views information");
                }
            }
        }
        return signals;
    }

    /**
     * can_show_on_lock_screen comes from ActivityStarter.canShowOnLockScreen. is_keyguard_locked
     * is false whenever context is null or the keyguard service is not a KeyguardManager. A null
     * view returns an empty object.
     */
    public static JSONObject getLockScreenSignals(Context context, View view) {
        KeyguardManager keyguardManager;
        JSONObject signals = new JSONObject();
        if (view == null) {
            return signals;
        }
        try {
            ActivityStarter utils = AdServices.instance.activityStarter;
            signals.put("can_show_on_lock_screen", ActivityStarter.canShowOnLockScreen(view));
            boolean keyguardLocked = false;
            if (context != null) {
                Object systemService = context.getSystemService("keyguard");
                if (systemService instanceof KeyguardManager) {
                    keyguardManager = (KeyguardManager) systemService;
                } else {
                    keyguardManager = null;
                }
                if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                    keyguardLocked = true;
                }
            }
            signals.put("is_keyguard_locked", keyguardLocked);
            return signals;
        } catch (JSONException e) {
            ClientLog.warn("Unable to get lock screen information");
            return signals;
        }
    }

    /**
     * The flag read with fi.X6 picks the test. When it is off, the nearest AdapterView ancestor
     * decides the result, and the answer is whether it finds a position for the view. When it is
     * on, any ScrollView ancestor makes the result true. Any exception is swallowed, and the
     * object may then lack the key.
     */
    public static JSONObject getScrollViewSignals(View view) {
        JSONObject signals = new JSONObject();
        if (view == null) {
            return signals;
        }
        try {
            ai scrollViewFlag = fi.X6;
            ClientFlags flags = ClientFlags.INSTANCE;
            if (!((Boolean) flags.flags.read(scrollViewFlag)).booleanValue()) {
                ActivityStarter utils = AdServices.instance.activityStarter;
                boolean inAdapterView = false;
                for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                    // The search ends at the first AdapterView. A view it cannot place (position
                    // -1) reports false even if a farther ancestor could place it.
                    if (parent instanceof AdapterView) {
                        AdapterView adapterView = (AdapterView) parent;
                        int positionForView = adapterView.getPositionForView(view);
                        if (positionForView != -1) {
                            inAdapterView = true;
                        }
                        signals.put("contained_in_scroll_view", inAdapterView);
                        return signals;
                    }
                }
                signals.put("contained_in_scroll_view", false);
                return signals;
            }
            ActivityStarter utils = AdServices.instance.activityStarter;
            ViewParent scrollParent = null;
            boolean inScrollView = false;
            // The walk continues to the root, so scrollParent ends up as the outermost ScrollView;
            // only whether one was found matters.
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (parent instanceof ScrollView) {
                    scrollParent = parent;
                }
            }
            if (scrollParent != null) {
                inScrollView = true;
            }
            signals.put("contained_in_scroll_view", inScrollView);
            return signals;
        } catch (Exception e) {
        }
        return signals;
    }

    /**
     * Builds frame and visible-bounds fields, an optional native template type and optional layout
     * types. A failure in the bounds part is logged and skipped, and the two later parts still
     * run. x and y come from getLocationOnScreen and are converted to dp.
     */
    public static JSONObject buildNativeViewSignals(Context context, View view) {
        JSONObject visibleBounds;
        JSONObject signals = new JSONObject();
        if (view == null) {
            return signals;
        }
        try {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int maxVisibleWidth = view.getMeasuredWidth();
            int maxVisibleHeight = view.getMeasuredHeight();
            // The maximum visible size is the minimum of the view's measured size and that of
            // every ViewGroup ancestor. For example, a 400x900 view under a 360x640 parent inside
            // a 1080x1920 root gives 360x640 px.
            for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
                ViewGroup viewGroup = (ViewGroup) parent;
                maxVisibleWidth = Math.min(viewGroup.getMeasuredWidth(), maxVisibleWidth);
                maxVisibleHeight = Math.min(viewGroup.getMeasuredHeight(), maxVisibleHeight);
            }
            JSONObject frame = new JSONObject();
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            ClientSingleton client = ClientSingleton.INSTANCE;
            frame.put("width", client.units.pixelsToDp(context, measuredWidth));
            frame.put("height", client.units.pixelsToDp(context, measuredHeight));
            frame.put("x", client.units.pixelsToDp(context, location[0]));
            frame.put("y", client.units.pixelsToDp(context, location[1]));
            frame.put("maximum_visible_width", client.units.pixelsToDp(context, maxVisibleWidth));
            frame.put("maximum_visible_height", client.units.pixelsToDp(context, maxVisibleHeight));
            frame.put("relative_to", "window");
            signals.put("frame", frame);
            Rect rect = new Rect();
            // getGlobalVisibleRect returns false when nothing of the view is visible. A zero-size
            // box at the view's location is used instead.
            if (view.getGlobalVisibleRect(rect)) {
                visibleBounds = rectToJson(context, rect);
            } else {
                JSONObject hiddenBounds = new JSONObject();
                hiddenBounds.put("width", 0);
                hiddenBounds.put("height", 0);
                hiddenBounds.put("x", client.units.pixelsToDp(context, location[0]));
                hiddenBounds.put("y", client.units.pixelsToDp(context, location[1]));
                hiddenBounds.put("relative_to", "window");
                visibleBounds = hiddenBounds;
            }
            signals.put("visible_bounds", visibleBounds);
        } catch (Exception e) {
            ClientLog.warn("Unable to get native ad view bounding box");
        }
        ai templateFlag = fi.y5;
        ClientFlags flags = ClientFlags.INSTANCE;
        if (((Boolean) flags.flags.read(templateFlag)).booleanValue()) {
            ViewParent templateParent = view.getParent();
            String templateName = "";
            if (templateParent != null) {
                try {
                    // The template name is read by reflection from a public getTemplateTypeName
                    // method on the direct parent. A parent without that method yields "" and so
                    // type 0.
                    templateName = (String) templateParent.getClass().getMethod("getTemplateTypeName").invoke(templateParent);
                } catch (NoSuchMethodException e) {
                    templateName = "";
                } catch (SecurityException | IllegalAccessException | InvocationTargetException e) {
                    ClientLog.error("Cannot access method getTemplateTypeName: ", e);
                    templateName = "";
                }
            }
            int templateType;
            // "small_template" maps to 1, "medium_template" maps to 2, and every other name,
            // including "", maps to 0.
            switch (templateName) {
                case "small_template":
                    templateType = 1;
                    break;
                case "medium_template":
                    templateType = 2;
                    break;
                default:
                    templateType = 0;
                    break;
            }
            try {
                signals.put("native_template_type", templateType);
            } catch (JSONException e) {
                ClientLog.error("Could not log native template signal to JSON", e);
            }
        }
        // This uses the same flag and the same encoding as the layout types in
        // buildAssetViewSignals.
        if (((Boolean) flags.flags.read(fi.Z6)).booleanValue()) {
            try {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                signals.put("view_width_layout_type", getLayoutType(layoutParams.width) - 1);
                signals.put("view_height_layout_type", getLayoutType(layoutParams.height) - 1);
            } catch (Exception e) {
                UtilLog.warn("Unable to get native ad view layout types");
            }
        }
        return signals;
    }

    /**
     * Returns false unless adInfo.N is true. When the flag read with fi.c7 is on, the value of
     * fi.f7 decides alone. Otherwise the result is true only if some entry the iterator yields
     * from the fi.d7 string equals the app's package name exactly.
     */
    public static boolean isPackageInAllowList(Context context, su0 adInfo) {
        if (!adInfo.N) {
            return false;
        }
        ai overrideFlag = fi.c7;
        ClientFlags flags = ClientFlags.INSTANCE;
        if (((Boolean) flags.flags.read(overrideFlag)).booleanValue()) {
            return ((Boolean) flags.flags.read(fi.f7)).booleanValue();
        }
        String allowList = (String) flags.flags.read(fi.d7);
        // An empty allow list or a null context gives false without iterating.
        if (!allowList.isEmpty() && context != null) {
            String packageName = context.getPackageName();
            Iterator iterator = au0.e(new r11(';')).i(allowList);
            while (((c21) iterator).a()) {
                if (((String) ((c21) iterator).b()).equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the check flag fi.Y2 is off, or the flag fi.Z2 is on, or the version is at most
     * 15299999. For example, 15300000 with fi.Y2 on and fi.Z2 off gives false.
     */
    public static boolean isVersionSupported(int version) {
        ai versionCheckFlag = fi.Y2;
        ClientFlags flags = ClientFlags.INSTANCE;
        return !((Boolean) flags.flags.read(versionCheckFlag)).booleanValue() || ((Boolean) flags.flags.read(fi.Z2)).booleanValue() || version <= 15299999;
    }

    /**
     * Width and height are right - left and bottom - top, in dp. For example, Rect(10, 20, 110,
     * 70) gives 100 by 50 px before conversion, placed at (10, 20).
     */
    public static JSONObject rectToJson(Context context, Rect rect) throws JSONException {
        JSONObject rectJson = new JSONObject();
        int right = rect.right;
        int left = rect.left;
        ClientSingleton client = ClientSingleton.INSTANCE;
        rectJson.put("width", client.units.pixelsToDp(context, right - left));
        rectJson.put("height", client.units.pixelsToDp(context, rect.bottom - rect.top));
        rectJson.put("x", client.units.pixelsToDp(context, rect.left));
        rectJson.put("y", client.units.pixelsToDp(context, rect.top));
        rectJson.put("relative_to", "self");
        return rectJson;
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT and gives 4. -1 is MATCH_PARENT and gives 3. Any
     * other value, meaning an explicit size, gives 2. Callers subtract 1 before sending.
     */
    public static int getLayoutType(int size) {
        if (size == -2) {
            return 4;
        }
        return size != -1 ? 2 : 3;
    }

    /**
     * The dispatcher is itself a CoroutineContext element, so the new scope runs on it.
     */
    public static final CoroutineScope createCoroutineScope(CoroutineDispatcher context) {
        // A Job() element is added only when the context has no Job element; otherwise the context
        // is used as is.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Throws ClassCastException for a non-null value that fails the arity check. The message names
     * the actual class, such as "MyLambda cannot be cast to kotlin.jvm.functions.Function2".
     */
    public static void checkFunction2Type(Function2 function) {
        boolean wrongArity;
        if (function != null) {
            if (function instanceof FunctionBase) {
                // Only FunctionBase instances are checked by arity and must report 2. Function0 and
                // Function1 instances are always rejected. Null and all other types pass.
                wrongArity = ((FunctionBase) function).getArity() != 2;
            } else if ((function instanceof Function0) || (function instanceof Function1)) {
                wrongArity = true;
            } else {
                wrongArity = false;
            }
            if (wrongArity) {
                StringBuilder message = new StringBuilder();
                message.append(function.getClass().getName());
                message.append(" cannot be cast to kotlin.jvm.functions.Function2");
                ClassCastException classCastException = new ClassCastException(message.toString());
                TypeIntrinsics.throwCce(classCastException);
                throw classCastException;
            }
        }
    }

    /**
     * Confirms that radix 10 lies in 2..36, the range Character.digit accepts.
     * getSystemPropertyLong calls this before parsing in base 10.
     */
    public static final void checkRadixRange() {
        if (!new IntRange(2, 36).contains(10)) {
            throw new IllegalArgumentException("radix " + 10 + " was not in valid range " + new IntRange(2, 36));
        }
    }

    /**
     * A null argument is ignored and an IOException from close is discarded. Other exceptions
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Copies in chunks of up to 1024 bytes and returns the total. For example, a 2500-byte input
     * is read as 1024, 1024 and 452 and returns 2500. When closeStreams is true, both streams are
     * closed even if a read or write throws, and that exception still reaches the caller.
     */
    public static long copyStream(InputStream inputStream, OutputStream outputStream, boolean closeStreams) throws IOException {
        byte[] buffer = new byte[1024];
        long total = 0;
        try {
            while (true) {
                int read = inputStream.read(buffer, 0, 1024);
                if (read == -1) {
                    return total;
                }
                total += (long) read;
                outputStream.write(buffer, 0, read);
            }
        } finally {
            if (closeStreams) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }

    /**
     * The coroutine is created but not started and not intercepted; resuming the returned
     * continuation runs block with receiver, and its result goes to completion.
     */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /**
     * Follows the same rule as objectsEqual: both null or equal by first.equals.
     */
    public static boolean valuesEqual(Object first, Object second) {
        return (first == second || (first != null && first.equals(second)));
    }

    /**
     * Maps a primitive Java class to its boxed class, for example int to Integer.class, and
     * returns any other class unchanged.
     */
    public static final Class getWrapperClass(KClass type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Class javaClass = ((ClassBasedDeclarationContainer) type).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "short":
                return Short.class;
            default:
                return javaClass;
        }
    }

    /**
     * Every platform handler gets the exception in turn. Afterwards the exception also goes to the
     * current thread's uncaught exception handler, which falls back to the thread group when none
     * is set.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                Throwable reported;
                // A handler that rethrows the same exception reports it as is. Any other failure
                // is wrapped, with the original attached as suppressed, so neither is lost.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    ExceptionsKt.addSuppressed(reported, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            // The diagnostic exception records the coroutine context on the exception. Failure to
            // attach it is ignored so the report below still happens.
            ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable e) {
        }
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }

    /**
     * gauge.color must be hex digits without a leading '#', or Color.parseColor throws
     * IllegalArgumentException. The all-gauges case uses a fixed color instead.
     */
    public static void setupBarChart(HorizontalBarChart horizontalBarChart, BarDataSet barDataSet, int labelCount, Context context, Gauge gauge) {
        Intrinsics.checkNotNullParameter(barDataSet, "barDataSet");
        BarData barData = new BarData(new BarDataSet[]{barDataSet});
        barData.barWidth = 0.85f;
        if (gauge.isAllGauges()) {
            barDataSet.setColor(Color.parseColor("#00BFFF"));
        } else {
            barDataSet.setColor(Color.parseColor("#" + gauge.color));
        }
        RainAmountFormatter rainAmountFormatter = new RainAmountFormatter(context);
        Iterator iterator = barData.dataSets.iterator();
        while (iterator.hasNext()) {
            ((DataSet) iterator.next()).valueFormatter = rainAmountFormatter;
        }
        for (IDataSet dataSet : (ArrayList<IDataSet>) barData.dataSets) {
            DataSet styledSet = (DataSet) dataSet;
            styledSet.valueTextSize = Utils.convertDpToPixel(11.0f);
        }
        // The value color list is cleared before black is added, so every value label is black
        // rather than cycling through earlier colors.
        for (IDataSet dataSet : (ArrayList<IDataSet>) barData.dataSets) {
            DataSet styledSet = (DataSet) dataSet;
            styledSet.valueColors.clear();
            styledSet.valueColors.add(Color.BLACK);
        }
        horizontalBarChart.setScaleEnabled(false);
        horizontalBarChart.getDescription().enabled = false;
        horizontalBarChart.getLegend().enabled = false;
        horizontalBarChart.setExtraLeftOffset(10.0f);
        horizontalBarChart.setExtraTopOffset(10.0f);
        horizontalBarChart.setExtraRightOffset(80.0f);
        horizontalBarChart.setExtraBottomOffset(10.0f);
        com.github.mikephil.charting.components.YAxis axisLeft = horizontalBarChart.getAxisLeft();
        axisLeft.drawGridLines = false;
        axisLeft.drawZeroLine = false;
        axisLeft.drawLabels = false;
        axisLeft.drawAxisLine = false;
        // A minimum of 0 on both value axes makes bars start from zero whatever the data range.
        axisLeft.setAxisMinimum(0f);
        com.github.mikephil.charting.components.YAxis axisRight = horizontalBarChart.getAxisRight();
        axisRight.drawGridLines = false;
        axisRight.drawZeroLine = false;
        axisRight.drawAxisLine = false;
        axisRight.drawLabels = false;
        axisRight.setAxisMinimum(0f);
        com.github.mikephil.charting.components.XAxis xAxis = horizontalBarChart.getXAxis();
        xAxis.drawGridLines = false;
        xAxis.position = 2;
        xAxis.textSize = Utils.convertDpToPixel(11.0f);
        xAxis.textColor = Color.BLACK;
        xAxis.drawAxisLine = true;
        // Label count is kept between 2 and 25.
        if (labelCount > 25) {
            labelCount = 25;
        }
        // For example, a request of 1 becomes 2, 12 stays 12, and 40 becomes 25.
        xAxis.labelCount = labelCount >= 2 ? labelCount : 2;
        horizontalBarChart.setData(barData);
        // invalidate makes the chart redraw with the data and styling just set.
        horizontalBarChart.invalidate();
    }

    public static Continuation intercepted(Continuation continuation) {
        // The result is cached, so later calls return the same object. Without an interceptor in
        // the context, the continuation stands for itself.
        return IntrinsicsKt.intercepted(continuation);
    }

    public static boolean isApiLevel30OrHigher() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /**
     * First requires the uid to own the Google Play services package. Then the installed package
     * must pass the signature check. A missing package or a null PackageInfo gives false.
     */
    public static boolean verifyGmsPackage(Context context, int uid) {
        if (!isOpAllowed(uid, context, "com.google.android.gms")) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
        } catch (PackageManager.NameNotFoundException e) {
            // The debug message is written only when the UidVerifier tag is loggable at that
            // level.
            if (Log.isLoggable("UidVerifier", 3)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }
        GoogleSignatureVerifier verifier = GoogleSignatureVerifier.getInstance(context);
        boolean verified = false;
        if (packageInfo != null) {
            // The first check is tried with false. The second, with true, counts only if
            // honorsDebugCertificates accepts it for this context; otherwise a warning is logged.
            if (GoogleSignatureVerifier.isGoogleSigned(packageInfo, false)) {
                verified = true;
            } else if (GoogleSignatureVerifier.isGoogleSigned(packageInfo, true)) {
                if (GooglePlayServicesUtilLight.honorsDebugCertificates(verifier.context)) {
                    verified = true;
                } else {
                    Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                }
            }
        }
        return verified;
    }

    /**
     * Same color rule as setupBarChart. Values and circles are hidden, the line is 2.5 dp wide,
     * and the left axis shows rain-amount labels from 0. A null labelCount leaves the chart's own
     * label count; otherwise it is kept within 2..25, so 30 becomes 25.
     */
    public static void setupLineChart(LineChart lineChart, LineDataSet dataSet, Integer labelCount, Context context, Gauge gauge) {
        Intrinsics.checkNotNullParameter(dataSet, "dataSet");
        LineData lineData = new LineData(new LineDataSet[]{dataSet});
        if (gauge.isAllGauges()) {
            dataSet.setColor(Color.parseColor("#00BFFF"));
        } else {
            dataSet.setColor(Color.parseColor("#" + gauge.color));
        }
        dataSet.drawValues = false;
        dataSet.drawCircles = false;
        dataSet.lineWidth = Utils.convertDpToPixel(2.5f);
        lineChart.setScaleEnabled(false);
        lineChart.getDescription().enabled = false;
        lineChart.getLegend().enabled = false;
        lineChart.setExtraLeftOffset(0.0f);
        lineChart.setExtraTopOffset(10.0f);
        lineChart.setExtraRightOffset(10.0f);
        lineChart.setExtraBottomOffset(10.0f);
        com.github.mikephil.charting.components.AxisBase axisLeft = lineChart.getAxisLeft();
        axisLeft.valueFormatter = new RainAmountFormatter(context);
        axisLeft.setAxisMinimum(0f);
        com.github.mikephil.charting.components.YAxis axisRight = lineChart.getAxisRight();
        axisRight.drawGridLines = false;
        axisRight.drawZeroLine = false;
        axisRight.drawAxisLine = false;
        axisRight.drawLabels = false;
        axisRight.setAxisMinimum(0f);
        com.github.mikephil.charting.components.XAxis xAxis = lineChart.getXAxis();
        xAxis.drawGridLines = false;
        xAxis.position = 2;
        xAxis.textSize = Utils.convertDpToPixel(11.0f);
        xAxis.textColor = Color.BLACK;
        xAxis.drawAxisLine = true;
        if (labelCount != null) {
            com.github.mikephil.charting.components.AxisBase xAxis2 = lineChart.getXAxis();
            int intValue = labelCount.intValue();
            if (intValue > 25) {
                intValue = 25;
            }
            xAxis2.labelCount = intValue >= 2 ? intValue : 2;
        }
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Gives a capacity that holds expectedSize entries under a 0.75 load factor. For example, 12
     * gives 12 / 0.75 + 1 = 17, 3 gives 5, and 2 gives 3. Negative sizes are returned unchanged,
     * and sizes of 2^30 or more give Integer.MAX_VALUE.
     */
    public static int growCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize >= 3) {
            if (expectedSize >= 1073741824) {
                return Integer.MAX_VALUE;
            }
            return (int) ((((float) expectedSize) / 0.75f) + 1.0f);
        }
        return expectedSize + 1;
    }

    /**
     * plus merges the two contexts; an element of context replaces any element of base with the
     * same key.
     */
    public static CoroutineContext addContext(CoroutineContext base, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // When context equals EmptyCoroutineContext, base is returned unchanged.
        return context == EmptyCoroutineContext.INSTANCE ? base : base.plus(context);
    }

    /**
     * An unset property, or one hidden by a SecurityException, returns defaultValue with no range
     * check. A set value must be an optional '+' or '-' followed by base-10 digits that fit in a
     * long. Anything else, including an empty string, a lone sign or a leading space, throws
     * IllegalStateException. The parsed value must then lie in minValue..maxValue inclusive.
     */
    public static final long getSystemPropertyLong(String name, long defaultValue, long minValue, long maxValue) {
        int propsValue = SystemPropsKt.getAVAILABLE_PROCESSORS();
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
        }
        if (value != null) {
            checkRadixRange();
            int length = value.length();
            Long parsed = null;
            if (length != 0) {
                int index = 0;
                char firstChar = value.charAt(0);
                // Digits are accumulated as a negative number so that Long.MIN_VALUE fits.
                boolean negative = true;
                // For a non-negative input the accumulated negative value may reach
                // -Long.MAX_VALUE; a leading '-' lowers the floor to Long.MIN_VALUE.
                long limit = -9223372036854775807L;
                boolean validStart = true;
                if (firstChar < '0') {
                    if (length == 1) {
                        validStart = false;
                    } else if (firstChar == '-') {
                        limit = Long.MIN_VALUE;
                        index = 1;
                    } else if (firstChar == '+') {
                        negative = false;
                        index = 1;
                    } else {
                        validStart = false;
                    }
                } else {
                    negative = false;
                }
                if (validStart) {
                    long result = 0;
                    long limitForMaxRadix = -256204778801521550L;
                    long limitBeforeMultiply = limitForMaxRadix;
                    while (true) {
                        if (index >= length) {
                            // negative stays true only after a '-' sign, when the accumulated
                            // value already has the right sign. For example, "-12" accumulates -1
                            // then -12 and is kept. "42" accumulates -4 then -42 and is negated to
                            // 42.
                            parsed = Long.valueOf(negative ? result : -result);
                            break;
                        }
                        int digit = Character.digit((int) value.charAt(index), 10);
                        if (digit < 0) {
                            break;
                        }
                        // limitBeforeMultiply starts as a looser bound. Once the result passes it,
                        // the exact bound limit / 10 is computed once, and passing that too means
                        // the next multiply would overflow.
                        if (result < limitBeforeMultiply) {
                            if (limitBeforeMultiply != limitForMaxRadix) {
                                break;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (result < limitBeforeMultiply) {
                                break;
                            }
                        }
                        long shifted = result * 10;
                        long digitValue = digit;
                        // The multiply is safe, but subtracting the digit could still go below
                        // limit. Stopping here leaves parsed null, so the value is reported as
                        // unrecognized.
                        if (shifted < limit + digitValue) {
                            break;
                        }
                        result = shifted - digitValue;
                        index++;
                    }
                }
            }
            if (parsed == null) {
                throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
            }
            defaultValue = parsed.longValue();
            if (minValue > defaultValue || defaultValue > maxValue) {
                throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue
                        + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    /**
     * Bit 4 of mask raises the minimum to 1, ignoring minValue, and bit 8 lifts the maximum to
     * Integer.MAX_VALUE. Because both bounds are ints, any accepted value survives the cast back
     * to int. For example, with bit 4 set, a property of "0" throws.
     */
    public static int getSystemPropertyInt(String name, int defaultValue, int minValue, int maxValue, int mask) {
        int min;
        long defaultLong = (long) defaultValue;
        if ((mask & 4) != 0) {
            min = 1;
        } else {
            min = minValue;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return (int) getSystemPropertyLong(name, defaultLong, (long) min, (long) maxValue);
    }

    /**
     * Takes the first entry in insertion order and returns it as an immutable one-entry map. An
     * empty map makes iterator().next() throw NoSuchElementException.
     */
    public static final Map singletonFirstEntry(LinkedHashMap linkedHashMap) {
        Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * AppOpsManager.checkPackage throws SecurityException when the uid does not own the package,
     * so true means ownership was confirmed. A missing app-ops service raises
     * NullPointerException, which is not caught here.
     */
    public static boolean isOpAllowed(int uid, Context context, String packageName) {
        PackageManagerWrapper wrapper = Wrappers.packageManager(context);
        boolean allowed = false;
        try {
            AppOpsManager appOpsManager = (AppOpsManager) wrapper.context.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(uid, packageName);
            allowed = true;
        } catch (SecurityException e) {
        }
        return allowed;
    }

    /**
     * Returns at once for a continuation that is not a CoroutineStackFrame. Otherwise, when the
     * context holds an UndispatchedMarker element, it walks the caller frame chain to its end.
     */
    public static final void releaseIntercepted(Continuation continuation, CoroutineContext context) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return;
        }
        if (context.get(UndispatchedMarker.INSTANCE) != null) {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
            do {
                frame = frame.getCallerFrame();
            } while (frame != null);
        }
    }

    /**
     * A null bundle is skipped. Otherwise Parcel.writeBundle's output is framed by a header like
     * the other fields.
     */
    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, fieldId);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * A null array is skipped. A non-null array, even an empty one, gets a header and Parcel's own
     * length prefix.
     */
    public static void writeByteArray(Parcel parcel, int fieldId, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, fieldId);
        parcel.writeByteArray(bytes);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Subclasses build the Intent that launches the activity for the given input.
     */
    public abstract Intent createIntent(Context context, Object input);

    /**
     * After requiring a non-null context, returns null, which tells the activity-result framework
     * there is no immediate result, so the activity is launched. Subclasses may override this to
     * answer without launching.
     */
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    /**
     * Subclasses turn the activity's result code and returned Intent, which may be null, into the
     * output value.
     */
    public abstract Object parseResult(int resultCode, Intent intent);
}
